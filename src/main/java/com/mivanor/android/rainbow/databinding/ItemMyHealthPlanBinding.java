/*
 * Binds the views of the item_my_health_plan layout to typed fields so callers can reach a plan
 * card's progress bar, image, text views and two Groups without repeated lookups. A caller either
 * inflates the layout through one of the inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which resolves every child by its ID and fails fast if any is
 * absent. The binding only holds references fixed at construction, so it keeps no state beyond the
 * view tree it points into.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;

public final class ItemMyHealthPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the bound root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the Group references in
   * the layout, so this field and groupPlanDetail let callers show or hide a set of views as one.
   */
  @NonNull
  public final Group groupAddPlan;

  @NonNull
  public final Group groupPlanDetail;

  @NonNull
  public final HorizontalProgressBar hpbProgress;

  @NonNull
  public final AppCompatImageView ivPlanBg;

  @NonNull
  public final AppCompatTextView tvAddPlan;

  @NonNull
  public final AppCompatTextView tvExecutionTimeTitle;

  @NonNull
  public final AppCompatTextView tvExecutionTimeValue;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanSchedule;

  @NonNull
  public final AppCompatTextView tvTargetTitle;

  @NonNull
  public final AppCompatTextView tvTargetValue;

  @NonNull
  public final View vAddPlanStrokeBg;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private ItemMyHealthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAddPlan, @NonNull Group groupPlanDetail,
      @NonNull HorizontalProgressBar hpbProgress, @NonNull AppCompatImageView ivPlanBg,
      @NonNull AppCompatTextView tvAddPlan, @NonNull AppCompatTextView tvExecutionTimeTitle,
      @NonNull AppCompatTextView tvExecutionTimeValue, @NonNull AppCompatTextView tvPlanName,
      @NonNull AppCompatTextView tvPlanSchedule, @NonNull AppCompatTextView tvTargetTitle,
      @NonNull AppCompatTextView tvTargetValue, @NonNull View vAddPlanStrokeBg) {
    this.rootView = rootView;
    this.groupAddPlan = groupAddPlan;
    this.groupPlanDetail = groupPlanDetail;
    this.hpbProgress = hpbProgress;
    this.ivPlanBg = ivPlanBg;
    this.tvAddPlan = tvAddPlan;
    this.tvExecutionTimeTitle = tvExecutionTimeTitle;
    this.tvExecutionTimeValue = tvExecutionTimeValue;
    this.tvPlanName = tvPlanName;
    this.tvPlanSchedule = tvPlanSchedule;
    this.tvTargetTitle = tvTargetTitle;
    this.tvTargetValue = tvTargetValue;
    this.vAddPlanStrokeBg = vAddPlanStrokeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no layout params from a container; use the
   * three-argument form when the item goes into a list or other parent.
   */
  @NonNull
  public static ItemMyHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs to cast; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_my_health_plan, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in a fixed order and returns a binding only when all are found.
   * For example, if hpb_progress is absent, the third check breaks out, the nine later lookups are
   * skipped, and the exception names hpb_progress. A view that has an expected ID but another type
   * is not treated as missing: the generic lookup is cast to the assigned type, so it throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ItemMyHealthPlanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.group_add_plan;
      Group groupAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (groupAddPlan == null) {
        break missingId;
      }

      id = R.id.group_plan_detail;
      Group groupPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupPlanDetail == null) {
        break missingId;
      }

      id = R.id.hpb_progress;
      HorizontalProgressBar hpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (hpbProgress == null) {
        break missingId;
      }

      id = R.id.iv_plan_bg;
      AppCompatImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      AppCompatTextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_execution_time_title;
      AppCompatTextView tvExecutionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_execution_time_value;
      AppCompatTextView tvExecutionTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_schedule;
      AppCompatTextView tvPlanSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSchedule == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      AppCompatTextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      id = R.id.v_add_plan_stroke_bg;
      View vAddPlanStrokeBg = ViewBindings.findChildViewById(rootView, id);
      if (vAddPlanStrokeBg == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ItemMyHealthPlanBinding((ConstraintLayout) rootView, groupAddPlan, groupPlanDetail,
          hpbProgress, ivPlanBg, tvAddPlan, tvExecutionTimeTitle, tvExecutionTimeValue, tvPlanName,
          tvPlanSchedule, tvTargetTitle, tvTargetValue, vAddPlanStrokeBg);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
