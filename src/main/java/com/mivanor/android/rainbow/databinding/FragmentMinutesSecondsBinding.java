/*
 * Binds the fragment_minutes_seconds layout, whose root is a ShadowLayout from an external
 * library, to a DataTimePickerViewV2, three AppCompatTextViews and a plain View. Either inflate
 * overload produces the tree and hands it to bind, which checks the five children in order and
 * throws naming the first absent one.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV2;

public final class FragmentMinutesSecondsBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final DataTimePickerViewV2 datePick;

  @NonNull
  public final AppCompatTextView tvDateLeft;

  @NonNull
  public final AppCompatTextView tvDateRight;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentMinutesSecondsBinding(@NonNull ShadowLayout rootView,
      @NonNull DataTimePickerViewV2 datePick, @NonNull AppCompatTextView tvDateLeft,
      @NonNull AppCompatTextView tvDateRight, @NonNull AppCompatTextView tvDateTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.datePick = datePick;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvDateTitle = tvDateTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinutesSecondsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinutesSecondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's ShadowLayout rather than the
    // parent, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.fragment_minutes_seconds, parent, false);
    // The explicit addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinutesSecondsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On failure control breaks past the block's final return to the throw, keeping id at the
    // lookup that failed: a missing tvDateRight, after datePick and tvDateLeft were found, reports
    // R.id.tvDateRight.
    missingId: {
      id = R.id.datePick;
      DataTimePickerViewV2 datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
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

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs a ShadowLayout root, otherwise ClassCastException.
      return new FragmentMinutesSecondsBinding((ShadowLayout) rootView, datePick, tvDateLeft,
          tvDateRight, tvDateTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
