/*
 * Binds the popup_custom_list_bottom_select layout: a ConstraintLayout root with a
 * StringPickerView, a TextView, two AppCompatTextViews and a View. inflate creates the tree and
 * passes its root to bind. bind sets body to the root itself, looks up the other five views by id,
 * and fails with NullPointerException on the first absent one. body and getRoot therefore return
 * the same view.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.dataTimePicker.StringPickerView;

public final class PopupCustomListBottomSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final StringPickerView pvCustomPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDateLeft;

  @NonNull
  public final AppCompatTextView tvDateRight;

  @NonNull
  public final View vLine;

  private PopupCustomListBottomSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull StringPickerView pvCustomPicker,
      @NonNull TextView title, @NonNull AppCompatTextView tvDateLeft,
      @NonNull AppCompatTextView tvDateRight, @NonNull View vLine) {
    this.rootView = rootView;
    this.body = body;
    this.pvCustomPicker = pvCustomPicker;
    this.title = title;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomListBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it; the
   * root is bound only after any attach.
   */
  @NonNull
  public static PopupCustomListBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_custom_list_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomListBottomSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // body has no lookup and no id, so it can never appear in the missing-view message. A root
      // of another class throws ClassCastException here, before any child is checked.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.pvCustomPicker;
      StringPickerView pvCustomPicker = ViewBindings.findChildViewById(rootView, id);
      if (pvCustomPicker == null) {
        break missingId;
      }

      // For example, if pvCustomPicker is found but title is not, id holds R.id.title at the break
      // and the message names that id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDateLeft;
      AppCompatTextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tvDateRight;
      AppCompatTextView tvDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so the constructor never receives
      // null.
      return new PopupCustomListBottomSelectBinding((ConstraintLayout) rootView, body,
          pvCustomPicker, title, tvDateLeft, tvDateRight, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
