/*
 * Binds the two-wheel string picker layout. `inflate` builds the view tree and passes its root to
 * `bind`, which finds a unit-label `TextView` and two `Wheel2View` wheels by id, then hands all of
 * them with the root to the private constructor. The two wheels are separate fields, so callers
 * address the first and second wheel independently. Any missing view makes `bind` throw, so fields
 * are never null.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.wheelview.Wheel2View;

/**
 * Uses the same `R.id.tvUnit` id as the single-wheel picker; ids are app-wide, so renaming it in
 * one layout affects lookups in both bindings.
 */
public final class WidgetStringTwoPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final Wheel2View wvStringOne;

  @NonNull
  public final Wheel2View wvStringTwo;

  /**
   * Private, so `bind` is the only producer and the order of wheel arguments, first then second,
   * must match the field assignments.
   */
  private WidgetStringTwoPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnit,
      @NonNull Wheel2View wvStringOne, @NonNull Wheel2View wvStringTwo) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.wvStringOne = wvStringOne;
    this.wvStringTwo = wvStringTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStringTwoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStringTwoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that `bind` gets this layout's root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_string_two_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStringTwoPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Checked after `tvUnit` and before the second wheel; for example, if both wheels are
      // missing, the error names `wv_string_one`.
      id = R.id.wv_string_one;
      Wheel2View wvStringOne = ViewBindings.findChildViewById(rootView, id);
      if (wvStringOne == null) {
        break missingId;
      }

      id = R.id.wv_string_two;
      Wheel2View wvStringTwo = ViewBindings.findChildViewById(rootView, id);
      if (wvStringTwo == null) {
        break missingId;
      }

      // Throws `ClassCastException` when the root is not a `ConstraintLayout`.
      return new WidgetStringTwoPickerBinding((ConstraintLayout) rootView, tvUnit, wvStringOne,
          wvStringTwo);
    }
    // Resolves the failing integer id to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
