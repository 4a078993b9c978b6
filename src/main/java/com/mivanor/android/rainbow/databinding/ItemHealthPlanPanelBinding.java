/*
 * Holds typed references to the root and the seventeen child views of the plan panel layout, so
 * callers can set text, progress and visibility without searching the tree. Both inflate methods
 * end in bind. bind searches the root for every required ID in a fixed order and stops at the
 * first absent one with an exception naming it. Only a full set of matches reaches the private
 * constructor. The root stays private behind getRoot and is cast to ConstraintLayout only after
 * all lookups succeed.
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
import com.mivanor.android.rainbow.components.SweepCircularProgressBar;

/**
 * All references are final and fixed at construction; callers read the public fields directly and
 * nothing in the class reassigns them.
 */
public final class ItemHealthPlanPanelBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SweepCircularProgressBar cpbWeightProgress;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references, so
   * one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupAddPlan;

  @NonNull
  public final Group groupPlanDetail;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivTargetIcon;

  @NonNull
  public final AppCompatTextView tvAddPlan;

  @NonNull
  public final AppCompatTextView tvCurrentWeightForwardDes;

  @NonNull
  public final AppCompatTextView tvCurrentWeightMiddleDes;

  @NonNull
  public final AppCompatTextView tvCurrentWeightRearDes;

  @NonNull
  public final AppCompatTextView tvInitWeightTitle;

  @NonNull
  public final AppCompatTextView tvInitWeightValue;

  @NonNull
  public final AppCompatTextView tvPlanType;

  @NonNull
  public final AppCompatTextView tvTargetWeightTitle;

  @NonNull
  public final AppCompatTextView tvTargetWeightValue;

  /**
   * Typed only as View, so a view of any class with this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vAddPlanBackground;

  @NonNull
  public final View vAddPlanForeground;

  @NonNull
  public final View vAddPlanStrokeBg;

  /**
   * Private and called only from bind after every lookup succeeds, so no field can hold null.
   */
  private ItemHealthPlanPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SweepCircularProgressBar cpbWeightProgress, @NonNull Group groupAddPlan,
      @NonNull Group groupPlanDetail, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivTargetIcon, @NonNull AppCompatTextView tvAddPlan,
      @NonNull AppCompatTextView tvCurrentWeightForwardDes,
      @NonNull AppCompatTextView tvCurrentWeightMiddleDes,
      @NonNull AppCompatTextView tvCurrentWeightRearDes,
      @NonNull AppCompatTextView tvInitWeightTitle, @NonNull AppCompatTextView tvInitWeightValue,
      @NonNull AppCompatTextView tvPlanType, @NonNull AppCompatTextView tvTargetWeightTitle,
      @NonNull AppCompatTextView tvTargetWeightValue, @NonNull View vAddPlanBackground,
      @NonNull View vAddPlanForeground, @NonNull View vAddPlanStrokeBg) {
    this.rootView = rootView;
    this.cpbWeightProgress = cpbWeightProgress;
    this.groupAddPlan = groupAddPlan;
    this.groupPlanDetail = groupPlanDetail;
    this.ivRight = ivRight;
    this.ivTargetIcon = ivTargetIcon;
    this.tvAddPlan = tvAddPlan;
    this.tvCurrentWeightForwardDes = tvCurrentWeightForwardDes;
    this.tvCurrentWeightMiddleDes = tvCurrentWeightMiddleDes;
    this.tvCurrentWeightRearDes = tvCurrentWeightRearDes;
    this.tvInitWeightTitle = tvInitWeightTitle;
    this.tvInitWeightValue = tvInitWeightValue;
    this.tvPlanType = tvPlanType;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTargetWeightValue = tvTargetWeightValue;
    this.vAddPlanBackground = vAddPlanBackground;
    this.vAddPlanForeground = vAddPlanForeground;
    this.vAddPlanStrokeBg = vAddPlanStrokeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHealthPlanPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root to parent afterwards when asked, so bind receives
   * the new root and not the parent; a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemHealthPlanPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_plan_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself and works on any view built from this layout. The root's type is not
   * checked until the final cast, so a root of another type that has every ID throws
   * ClassCastException at construction rather than the missing-view exception.
   */
  @NonNull
  public static ItemHealthPlanPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first absent ID in this sequence
      // is the one reported even if later ones are missing too: with both iv_right and
      // tv_plan_type absent, only iv_right is named.
      id = R.id.cpb_weight_progress;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // of another class throws ClassCastException here.
      SweepCircularProgressBar cpbWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbWeightProgress == null) {
        break missingId;
      }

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

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_target_icon;
      AppCompatImageView ivTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      AppCompatTextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_forward_des;
      AppCompatTextView tvCurrentWeightForwardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightForwardDes == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_middle_des;
      AppCompatTextView tvCurrentWeightMiddleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightMiddleDes == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_rear_des;
      AppCompatTextView tvCurrentWeightRearDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightRearDes == null) {
        break missingId;
      }

      id = R.id.tv_init_weight_title;
      AppCompatTextView tvInitWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_init_weight_value;
      AppCompatTextView tvInitWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInitWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      AppCompatTextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      AppCompatTextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_value;
      AppCompatTextView tvTargetWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightValue == null) {
        break missingId;
      }

      // This lookup and the two after it accept any View subtype, so only a missing view, not its
      // type, can make them fail.
      id = R.id.v_add_plan_background;
      View vAddPlanBackground = ViewBindings.findChildViewById(rootView, id);
      if (vAddPlanBackground == null) {
        break missingId;
      }

      id = R.id.v_add_plan_foreground;
      View vAddPlanForeground = ViewBindings.findChildViewById(rootView, id);
      if (vAddPlanForeground == null) {
        break missingId;
      }

      id = R.id.v_add_plan_stroke_bg;
      View vAddPlanStrokeBg = ViewBindings.findChildViewById(rootView, id);
      if (vAddPlanStrokeBg == null) {
        break missingId;
      }

      // Runs only when none of the seventeen lookups broke out of the block.
      return new ItemHealthPlanPanelBinding((ConstraintLayout) rootView, cpbWeightProgress,
          groupAddPlan, groupPlanDetail, ivRight, ivTargetIcon, tvAddPlan, tvCurrentWeightForwardDes,
          tvCurrentWeightMiddleDes, tvCurrentWeightRearDes, tvInitWeightTitle, tvInitWeightValue,
          tvPlanType, tvTargetWeightTitle, tvTargetWeightValue, vAddPlanBackground,
          vAddPlanForeground, vAddPlanStrokeBg);
    }
    // id still holds the ID tried last, which is the missing one, so the message reads, for
    // example, "Missing required view with ID: <package>:id/tv_plan_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
