/*
 * Wraps the inflated fragment_health_management layout in one object with final, typed references
 * to its ConstraintLayout root and 13 child views. inflate, with or without a parent, creates the
 * view tree from this layout and hands it to bind. bind looks up each id in turn and calls the
 * private constructor only once all 13 are found. An absent id ends binding with a
 * NullPointerException naming it, so a returned instance never holds a null field.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;

public final class FragmentHealthManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProgressBar hpbPanelIndicator;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayoutCompat layAddPlan;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final RecyclerView rvTodolist;

  /**
   * The two Space views draw nothing but are still required ids, so removing either from the
   * layout makes bind fail.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottom2;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvBgHealthManagementTitle;

  @NonNull
  public final TextView tvTodoTitle;

  @NonNull
  public final TextView tvTodoTitleValue;

  /**
   * Both pagers are ViewPager2, which takes its pages from a RecyclerView.Adapter; the binding
   * itself sets no adapter.
   */
  @NonNull
  public final ViewPager2 vpPlanPanel;

  @NonNull
  public final ViewPager2 vpWeekChartPanel;

  /**
   * Parameter order matches the field order and the argument order in bind. The two RecyclerViews,
   * two Spaces, four TextViews and two pagers share types, so a swap compiles without error.
   */
  private FragmentHealthManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgressBar hpbPanelIndicator, @NonNull ImageView ivService,
      @NonNull LinearLayoutCompat layAddPlan, @NonNull RecyclerView rvSubmenu,
      @NonNull RecyclerView rvTodolist, @NonNull Space spaceBottom, @NonNull Space spaceBottom2,
      @NonNull TextView tvAddPlan, @NonNull TextView tvBgHealthManagementTitle,
      @NonNull TextView tvTodoTitle, @NonNull TextView tvTodoTitleValue,
      @NonNull ViewPager2 vpPlanPanel, @NonNull ViewPager2 vpWeekChartPanel) {
    this.rootView = rootView;
    this.hpbPanelIndicator = hpbPanelIndicator;
    this.ivService = ivService;
    this.layAddPlan = layAddPlan;
    this.rvSubmenu = rvSubmenu;
    this.rvTodolist = rvTodolist;
    this.spaceBottom = spaceBottom;
    this.spaceBottom2 = spaceBottom2;
    this.tvAddPlan = tvAddPlan;
    this.tvBgHealthManagementTitle = tvBgHealthManagementTitle;
    this.tvTodoTitle = tvTodoTitle;
    this.tvTodoTitleValue = tvTodoTitleValue;
    this.vpPlanPanel = vpPlanPanel;
    this.vpWeekChartPanel = vpWeekChartPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, so the returned
    // view is the layout root. Attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_health_management, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthManagementBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Ids are checked alphabetically by field name. If both rv_submenu and vp_plan_panel are
      // absent, the message names only rv_submenu.
      id = R.id.hpb_panel_indicator;
      HorizontalProgressBar hpbPanelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hpbPanelIndicator == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // This id and tvAddPlan are camelCase while the other ids are snake_case; each constant must
      // match the layout's id exactly.
      id = R.id.layAddPlan;
      LinearLayoutCompat layAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (layAddPlan == null) {
        break missingId;
      }

      id = R.id.rv_submenu;
      RecyclerView rvSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmenu == null) {
        break missingId;
      }

      id = R.id.rv_todolist;
      RecyclerView rvTodolist = ViewBindings.findChildViewById(rootView, id);
      if (rvTodolist == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // The layout id space_bottom_2 maps to the field spaceBottom2.
      id = R.id.space_bottom_2;
      Space spaceBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom2 == null) {
        break missingId;
      }

      id = R.id.tvAddPlan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_bg_health_management_title;
      TextView tvBgHealthManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBgHealthManagementTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_title;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo_title_value;
      TextView tvTodoTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitleValue == null) {
        break missingId;
      }

      id = R.id.vp_plan_panel;
      ViewPager2 vpPlanPanel = ViewBindings.findChildViewById(rootView, id);
      if (vpPlanPanel == null) {
        break missingId;
      }

      id = R.id.vp_week_chart_panel;
      ViewPager2 vpWeekChartPanel = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekChartPanel == null) {
        break missingId;
      }

      // Reachable only after all 13 lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHealthManagementBinding((ConstraintLayout) rootView, hpbPanelIndicator,
          ivService, layAddPlan, rvSubmenu, rvTodolist, spaceBottom, spaceBottom2, tvAddPlan,
          tvBgHealthManagementTitle, tvTodoTitle, tvTodoTitleValue, vpPlanPanel, vpWeekChartPanel);
    }
    // id still holds the value from the failing lookup. An absent iv_service yields a message
    // ending in id/iv_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
