/*
 * Gives typed access to the views of the dialog_modify_step_goal layout under a ConstraintLayout
 * root: two FrameLayouts, an AppCompatSeekBar, four text views and two line views. The static
 * inflate methods inflate the layout and delegate to bind, which looks up every child by id and
 * passes them all to the private constructor. As a result, every public field of an instance
 * refers to a view that exists in the tree. Callers place getRoot in their dialog and read or
 * change the seek bar and text views through the fields.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class DialogModifyStepGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flSure;

  @NonNull
  public final AppCompatSeekBar sbStepValue;

  @NonNull
  public final AppCompatTextView tvCurrentValue;

  @NonNull
  public final AppCompatTextView tvStepInitialValue;

  @NonNull
  public final AppCompatTextView tvStepMaximumValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private DialogModifyStepGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull FrameLayout flSure,
      @NonNull AppCompatSeekBar sbStepValue, @NonNull AppCompatTextView tvCurrentValue,
      @NonNull AppCompatTextView tvStepInitialValue, @NonNull AppCompatTextView tvStepMaximumValue,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.flSure = flSure;
    this.sbStepValue = sbStepValue;
    this.tvCurrentValue = tvCurrentValue;
    this.tvStepInitialValue = tvStepInitialValue;
    this.tvStepMaximumValue = tvStepMaximumValue;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element are not turned into
    // layout parameters. The caller must set these when it adds the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, so adding the view is a separate step done only on
    // request. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_modify_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyStepGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that was not found, and the
    // constructor call is skipped. For example, if sb_step_value is missing, flCancel and flSure
    // are found, id is set to R.id.sb_step_value, and the search stops before tv_current_value.
    missingId: {
      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_sure;
      FrameLayout flSure = ViewBindings.findChildViewById(rootView, id);
      if (flSure == null) {
        break missingId;
      }

      id = R.id.sb_step_value;
      AppCompatSeekBar sbStepValue = ViewBindings.findChildViewById(rootView, id);
      if (sbStepValue == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      AppCompatTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_step_initial_value;
      AppCompatTextView tvStepInitialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInitialValue == null) {
        break missingId;
      }

      id = R.id.tv_step_maximum_value;
      AppCompatTextView tvStepMaximumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMaximumValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_vertical_line;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      // All nine children were found, so none of the fields can be null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogModifyStepGoalBinding((ConstraintLayout) rootView, flCancel, flSure,
          sbStepValue, tvCurrentValue, tvStepInitialValue, tvStepMaximumValue, tvTitle,
          vHorizontalLine, vVerticalLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
