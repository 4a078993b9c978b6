/*
 * Binds the views of the layout_sport_statistics_week layout to typed fields, so callers reach its
 * bar chart, tab layout, image buttons, linear layouts, divider and text views without their own
 * lookups. Both inflate overloads end in bind. bind resolves each child id under the root in a
 * fixed order and passes the results to the private constructor, so every instance comes from
 * bind, directly or through inflate. A missing view stops bind with a NullPointerException naming
 * that id, which means a binding that exists has every field filled. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.SlideHorizontallyLayout;
import com.mivanor.android.rainbow.customView.DividerView;

/**
 * Keeps no state beyond the root and the views found under it; every field is final, so a binding
 * stays tied to the one hierarchy passed to bind.
 */
public final class LayoutSportStatisticsWeekBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot; it is the same object bind cast
   * from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. bind returns only after every lookup
   * has found a view, so none of these fields is null in a built binding.
   */
  @NonNull
  public final BarChart barchartSportRecord;

  @NonNull
  public final DividerView dashLine;

  @NonNull
  public final AppCompatImageButton ibAfter;

  @NonNull
  public final AppCompatImageButton ibBefore;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llKcal;

  @NonNull
  public final LinearLayout lltime;

  @NonNull
  public final SlideHorizontallyLayout shlBarchart;

  @NonNull
  public final TabLayout tlStatistics;

  @NonNull
  public final TextView tvAllHeatHint;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final TextView tvSportAllCount;

  @NonNull
  public final TextView tvSportAllKcal;

  @NonNull
  public final TextView tvSportAllTime;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final AppCompatTextView tvStatisticsStartAndEndTime;

  @NonNull
  public final TextView tvTimeLongHint;

  /**
   * Called only from bind, with views already checked for null. It stores each argument as given
   * and does no lookups of its own, so several arguments share a type, such as TextView, and a
   * swapped order would point fields at the wrong views.
   */
  private LayoutSportStatisticsWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barchartSportRecord, @NonNull DividerView dashLine,
      @NonNull AppCompatImageButton ibAfter, @NonNull AppCompatImageButton ibBefore,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llKcal, @NonNull LinearLayout lltime,
      @NonNull SlideHorizontallyLayout shlBarchart, @NonNull TabLayout tlStatistics,
      @NonNull TextView tvAllHeatHint, @NonNull AppCompatTextView tvSelectDate,
      @NonNull TextView tvSportAllCount, @NonNull TextView tvSportAllKcal,
      @NonNull TextView tvSportAllTime, @NonNull TextView tvSportCount,
      @NonNull AppCompatTextView tvStatisticsStartAndEndTime, @NonNull TextView tvTimeLongHint) {
    this.rootView = rootView;
    this.barchartSportRecord = barchartSportRecord;
    this.dashLine = dashLine;
    this.ibAfter = ibAfter;
    this.ibBefore = ibBefore;
    this.llDistance = llDistance;
    this.llKcal = llKcal;
    this.lltime = lltime;
    this.shlBarchart = shlBarchart;
    this.tlStatistics = tlStatistics;
    this.tvAllHeatHint = tvAllHeatHint;
    this.tvSelectDate = tvSelectDate;
    this.tvSportAllCount = tvSportAllCount;
    this.tvSportAllKcal = tvSportAllKcal;
    this.tvSportAllTime = tvSportAllTime;
    this.tvSportCount = tvSportCount;
    this.tvStatisticsStartAndEndTime = tvStatisticsStartAndEndTime;
    this.tvTimeLongHint = tvTimeLongHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSportStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params can be built, with false so the
   * inflater never attaches it. When attachToParent is true the root is added here instead, and
   * parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutSportStatisticsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_statistics_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the listed order, and each found view is assigned to a typed local. A view
   * of another class under a matching id therefore fails with ClassCastException at that
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static LayoutSportStatisticsWeekBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that it still holds the failing id at a break. For example,
    // if ib_before were absent, the first three lookups pass, id equals R.id.ib_before at the
    // break, and the message ends with a name of the form package:id/ib_before.
    missingId: {
      id = R.id.barchartSportRecord;
      BarChart barchartSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (barchartSportRecord == null) {
        break missingId;
      }

      id = R.id.dashLine;
      DividerView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.ib_after;
      AppCompatImageButton ibAfter = ViewBindings.findChildViewById(rootView, id);
      if (ibAfter == null) {
        break missingId;
      }

      id = R.id.ib_before;
      AppCompatImageButton ibBefore = ViewBindings.findChildViewById(rootView, id);
      if (ibBefore == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llKcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.lltime;
      LinearLayout lltime = ViewBindings.findChildViewById(rootView, id);
      if (lltime == null) {
        break missingId;
      }

      id = R.id.shl_barchart;
      SlideHorizontallyLayout shlBarchart = ViewBindings.findChildViewById(rootView, id);
      if (shlBarchart == null) {
        break missingId;
      }

      id = R.id.tlStatistics;
      TabLayout tlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tlStatistics == null) {
        break missingId;
      }

      id = R.id.tvAllHeatHint;
      TextView tvAllHeatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHeatHint == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      AppCompatTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSportAllCount;
      TextView tvSportAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllCount == null) {
        break missingId;
      }

      id = R.id.tvSportAllKcal;
      TextView tvSportAllKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllKcal == null) {
        break missingId;
      }

      id = R.id.tvSportAllTime;
      TextView tvSportAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllTime == null) {
        break missingId;
      }

      id = R.id.tvSportCount;
      TextView tvSportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tvStatisticsStartAndEndTime;
      AppCompatTextView tvStatisticsStartAndEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsStartAndEndTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLongHint;
      TextView tvTimeLongHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLongHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast of rootView is the last
      // check, and it throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutSportStatisticsWeekBinding((ConstraintLayout) rootView, barchartSportRecord,
          dashLine, ibAfter, ibBefore, llDistance, llKcal, lltime, shlBarchart, tlStatistics,
          tvAllHeatHint, tvSelectDate, tvSportAllCount, tvSportAllKcal, tvSportAllTime,
          tvSportCount, tvStatisticsStartAndEndTime, tvTimeLongHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing id is reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
