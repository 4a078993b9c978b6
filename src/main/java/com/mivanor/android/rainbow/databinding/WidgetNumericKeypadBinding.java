/*
 * Binds the numeric keypad layout to typed fields. `inflate` builds the view tree and hands its
 * root to `bind`, which looks up twelve `FrameLayout` key cells and seven plain divider views by
 * id and passes them, with the root, to the private constructor. Callers then reach each key
 * through public final fields that are fixed once built, and `getRoot` returns the
 * `ConstraintLayout` to place on screen. `bind` throws before construction if any lookup fails, so
 * no field is ever null, and the layout file and these ids must change together.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * Holds view references only; it adds no listeners or state, so any key handling is set up by
 * whoever owns the binding.
 */
public final class WidgetNumericKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flEight;

  @NonNull
  public final FrameLayout flFive;

  @NonNull
  public final FrameLayout flFour;

  @NonNull
  public final FrameLayout flNine;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flPoint;

  @NonNull
  public final FrameLayout flSeven;

  @NonNull
  public final FrameLayout flSix;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final FrameLayout flZero;

  /**
   * The divider lines are bound just like the keys, so removing any of them from the layout makes
   * `bind` throw even though nothing may read these fields.
   */
  @NonNull
  public final View vHorizontalLine1;

  @NonNull
  public final View vHorizontalLine2;

  @NonNull
  public final View vHorizontalLine3;

  @NonNull
  public final View vHorizontalLine4;

  @NonNull
  public final View vHorizontalLine5;

  @NonNull
  public final View vVerticalLine1;

  @NonNull
  public final View vVerticalLine2;

  /**
   * Private, so `bind` is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private WidgetNumericKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDel,
      @NonNull FrameLayout flEight, @NonNull FrameLayout flFive, @NonNull FrameLayout flFour,
      @NonNull FrameLayout flNine, @NonNull FrameLayout flOne, @NonNull FrameLayout flPoint,
      @NonNull FrameLayout flSeven, @NonNull FrameLayout flSix, @NonNull FrameLayout flThree,
      @NonNull FrameLayout flTwo, @NonNull FrameLayout flZero, @NonNull View vHorizontalLine1,
      @NonNull View vHorizontalLine2, @NonNull View vHorizontalLine3, @NonNull View vHorizontalLine4,
      @NonNull View vHorizontalLine5, @NonNull View vVerticalLine1, @NonNull View vVerticalLine2) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.flEight = flEight;
    this.flFive = flFive;
    this.flFour = flFour;
    this.flNine = flNine;
    this.flOne = flOne;
    this.flPoint = flPoint;
    this.flSeven = flSeven;
    this.flSix = flSix;
    this.flThree = flThree;
    this.flTwo = flTwo;
    this.flZero = flZero;
    this.vHorizontalLine1 = vHorizontalLine1;
    this.vHorizontalLine2 = vHorizontalLine2;
    this.vHorizontalLine3 = vHorizontalLine3;
    this.vHorizontalLine4 = vHorizontalLine4;
    this.vHorizontalLine5 = vHorizontalLine5;
    this.vVerticalLine1 = vVerticalLine1;
    this.vVerticalLine2 = vVerticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to `bind`, not a copy.
    return rootView;
  }

  @NonNull
  public static WidgetNumericKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's `layout_` attributes into
    // `LayoutParams`, so the container the caller later adds it to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNumericKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching `LayoutParams`; attaching is done
    // separately because inflating with attach set to true would return the parent, and `bind`
    // needs the keypad's own root.
    View root = inflater.inflate(R.layout.widget_numeric_keypad, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever `attachToParent` is true; otherwise this call throws
      // a `NullPointerException`.
      parent.addView(root);
    }
    // Throws at this point if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static WidgetNumericKeypadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, and the first one that fails is the one reported; for
    // example, if both `fl_del` and `fl_zero` are missing, the message names `fl_del` only.
    missingId: {
      id = R.id.fl_del;
      FrameLayout flDel = ViewBindings.findChildViewById(rootView, id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.fl_eight;
      FrameLayout flEight = ViewBindings.findChildViewById(rootView, id);
      if (flEight == null) {
        break missingId;
      }

      id = R.id.fl_five;
      FrameLayout flFive = ViewBindings.findChildViewById(rootView, id);
      if (flFive == null) {
        break missingId;
      }

      id = R.id.fl_four;
      FrameLayout flFour = ViewBindings.findChildViewById(rootView, id);
      if (flFour == null) {
        break missingId;
      }

      id = R.id.fl_nine;
      FrameLayout flNine = ViewBindings.findChildViewById(rootView, id);
      if (flNine == null) {
        break missingId;
      }

      id = R.id.fl_one;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }

      id = R.id.fl_point;
      FrameLayout flPoint = ViewBindings.findChildViewById(rootView, id);
      if (flPoint == null) {
        break missingId;
      }

      id = R.id.fl_seven;
      FrameLayout flSeven = ViewBindings.findChildViewById(rootView, id);
      if (flSeven == null) {
        break missingId;
      }

      id = R.id.fl_six;
      FrameLayout flSix = ViewBindings.findChildViewById(rootView, id);
      if (flSix == null) {
        break missingId;
      }

      id = R.id.fl_three;
      FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
      if (flThree == null) {
        break missingId;
      }

      id = R.id.fl_two;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }

      id = R.id.fl_zero;
      FrameLayout flZero = ViewBindings.findChildViewById(rootView, id);
      if (flZero == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line1;
      View vHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line2;
      View vHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line3;
      View vHorizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine3 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line4;
      View vHorizontalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine4 == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line5;
      View vHorizontalLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine5 == null) {
        break missingId;
      }

      id = R.id.v_vertical_line1;
      View vVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.v_vertical_line2;
      View vVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a `ConstraintLayout`, so binding a view of any
      // other type throws `ClassCastException` even after every child was found.
      return new WidgetNumericKeypadBinding((ConstraintLayout) rootView, flDel, flEight, flFive,
          flFour, flNine, flOne, flPoint, flSeven, flSix, flThree, flTwo, flZero,
          vHorizontalLine1, vHorizontalLine2, vHorizontalLine3, vHorizontalLine4, vHorizontalLine5,
          vVerticalLine1, vVerticalLine2);
    }
    // `getResourceName` gives the full "package:type/entry" form, such as
    // `com.mivanor.android.rainbow:id/fl_del`, which is more readable in the message than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is used to signal a missing required view, so callers catching a
    // layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
