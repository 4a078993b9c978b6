/*
 * Binds the popup_distance_select layout: a ConstraintLayout root with a StringPickerView, a
 * TextView, two AppCompatTextViews and a View. inflate builds the views and hands the root to
 * bind. bind reuses the root as body, looks up the other five ids in order, and throws
 * NullPointerException naming the first missing one, so a returned binding has every field set.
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

public final class PopupDistanceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root, not a child. bind assigns it from the cast root, so body and getRoot() are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final StringPickerView pvDistance;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDateLeft;

  @NonNull
  public final AppCompatTextView tvDateRight;

  @NonNull
  public final View vLine;

  private PopupDistanceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull StringPickerView pvDistance, @NonNull TextView title,
      @NonNull AppCompatTextView tvDateLeft, @NonNull AppCompatTextView tvDateRight,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.body = body;
    this.pvDistance = pvDistance;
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

  /**
   * Inflates detached with no parent; the root gets no layout params from a parent and must be
   * added by the caller.
   */
  @NonNull
  public static PopupDistanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDistanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching is done by the addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.popup_distance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDistanceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a ConstraintLayout throws ClassCastException,
      // and no missing-id message is built.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.pvDistance;
      StringPickerView pvDistance = ViewBindings.findChildViewById(rootView, id);
      if (pvDistance == null) {
        break missingId;
      }

      // If pvDistance is found but title is not, id equals R.id.title at the break, and the
      // message names title even if later views are missing too.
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
      return new PopupDistanceSelectBinding((ConstraintLayout) rootView, body, pvDistance, title,
          tvDateLeft, tvDateRight, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
