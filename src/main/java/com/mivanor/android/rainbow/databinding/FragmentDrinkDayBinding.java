/*
 * Wraps the fragment_drink_day layout and keeps typed references to twenty required descendant
 * views: layouts, a calendar, a date selector, a circular progress bar, a RecyclerView, text views
 * and a ConstraintLayout Group. inflate creates the hierarchy detached, optionally attaches it by
 * hand, and hands the root to bind. bind resolves each id in declaration order and either passes
 * all twenty views plus the root to the private constructor or throws at the first absent id.
 * After that the fields never change, so callers can hold the binding for as long as the view
 * lives.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.CircularProgressBar;
import com.mivanor.android.rainbow.components.DateSelectView;
import com.mivanor.android.rainbow.components.calendar.CalendarView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class FragmentDrinkDayBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout conShadow;

  @NonNull
  public final CircularProgressBar cpbHeadDrinkingWater;

  @NonNull
  public final CalendarView cvDrinkWater;

  @NonNull
  public final DateSelectView dateSelectView;

  /**
   * A ConstraintLayout helper, found by id like any other view. Changing its visibility also
   * changes the visibility of the views it references in the layout.
   */
  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final LinearLayout llHeadDrinkingWaterTarget;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rvDrinkWater;

  @NonNull
  public final AppCompatTextView tvCompleteProgress;

  @NonNull
  public final ExcludeFontPaddingTextView tvHeadDrinkingWaterTarget;

  @NonNull
  public final ExcludeFontPaddingTextView tvIngestedQuantity;

  @NonNull
  public final AppCompatTextView tvIngestedQuantityUnit;

  /**
   * These three text views are held separately rather than as one, so each part can be filled in
   * on its own.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterFrontPart;

  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterMiddlePart;

  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterRearPart;

  @NonNull
  public final AppCompatTextView tvTodayDrinkWaterRecord;

  /**
   * Typed as ConstraintLayout despite the v prefix. The element with this id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout vHeadDrinkingWaterBg;

  /**
   * Typed as plain View, so any view class carrying the id v_mask passes the lookup.
   */
  @NonNull
  public final View vMask;

  /**
   * Private. Only bind calls it, with all twenty children already checked non-null and the root
   * already cast.
   */
  private FragmentDrinkDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout conShadow,
      @NonNull CircularProgressBar cpbHeadDrinkingWater, @NonNull CalendarView cvDrinkWater,
      @NonNull DateSelectView dateSelectView, @NonNull Group groupCalendar,
      @NonNull LinearLayout llDrink, @NonNull LinearLayout llHeadDrinkingWaterTarget,
      @NonNull LinearLayout llRecord, @NonNull RecyclerView rvDrinkWater,
      @NonNull AppCompatTextView tvCompleteProgress,
      @NonNull ExcludeFontPaddingTextView tvHeadDrinkingWaterTarget,
      @NonNull ExcludeFontPaddingTextView tvIngestedQuantity,
      @NonNull AppCompatTextView tvIngestedQuantityUnit,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterFrontPart,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterMiddlePart,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterRearPart,
      @NonNull AppCompatTextView tvTodayDrinkWaterRecord,
      @NonNull ConstraintLayout vHeadDrinkingWaterBg, @NonNull View vMask) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.conShadow = conShadow;
    this.cpbHeadDrinkingWater = cpbHeadDrinkingWater;
    this.cvDrinkWater = cvDrinkWater;
    this.dateSelectView = dateSelectView;
    this.groupCalendar = groupCalendar;
    this.llDrink = llDrink;
    this.llHeadDrinkingWaterTarget = llHeadDrinkingWaterTarget;
    this.llRecord = llRecord;
    this.rvDrinkWater = rvDrinkWater;
    this.tvCompleteProgress = tvCompleteProgress;
    this.tvHeadDrinkingWaterTarget = tvHeadDrinkingWaterTarget;
    this.tvIngestedQuantity = tvIngestedQuantity;
    this.tvIngestedQuantityUnit = tvIngestedQuantityUnit;
    this.tvNeedWaterFrontPart = tvNeedWaterFrontPart;
    this.tvNeedWaterMiddlePart = tvNeedWaterMiddlePart;
    this.tvNeedWaterRearPart = tvNeedWaterRearPart;
    this.tvTodayDrinkWaterRecord = tvTodayDrinkWaterRecord;
    this.vHeadDrinkingWaterBg = vHeadDrinkingWaterBg;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root and never the parent.
    // bind depends on that for its cast and id lookups.
    View root = inflater.inflate(R.layout.fragment_drink_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the id that was missing. The
      // order below decides which id is reported when several are absent; for example, if both
      // cl_calendar and v_mask were missing, only cl_calendar would appear.
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      // Ids here mix snake_case (cl_calendar) with camelCase (conShadow, dateSelectView, llDrink).
      // Each R.id name must match the layout's id exactly.
      id = R.id.conShadow;
      ConstraintLayout conShadow = ViewBindings.findChildViewById(rootView, id);
      if (conShadow == null) {
        break missingId;
      }

      id = R.id.cpb_head_drinking_water;
      CircularProgressBar cpbHeadDrinkingWater = ViewBindings.findChildViewById(rootView, id);
      if (cpbHeadDrinkingWater == null) {
        break missingId;
      }

      id = R.id.cv_drink_water;
      CalendarView cvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (cvDrinkWater == null) {
        break missingId;
      }

      id = R.id.dateSelectView;
      DateSelectView dateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.group_calendar;
      // The variable's declared type fixes what the lookup returns. A view with this id that is
      // not a Group throws ClassCastException here rather than producing the missing-view error.
      Group groupCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendar == null) {
        break missingId;
      }

      id = R.id.llDrink;
      LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.llHeadDrinkingWaterTarget;
      LinearLayout llHeadDrinkingWaterTarget = ViewBindings.findChildViewById(rootView, id);
      if (llHeadDrinkingWaterTarget == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rv_drink_water;
      RecyclerView rvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (rvDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_complete_progress;
      AppCompatTextView tvCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProgress == null) {
        break missingId;
      }

      id = R.id.tvHeadDrinkingWaterTarget;
      ExcludeFontPaddingTextView tvHeadDrinkingWaterTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDrinkingWaterTarget == null) {
        break missingId;
      }

      id = R.id.tv_ingested_quantity;
      ExcludeFontPaddingTextView tvIngestedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIngestedQuantity == null) {
        break missingId;
      }

      id = R.id.tv_ingested_quantity_unit;
      AppCompatTextView tvIngestedQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIngestedQuantityUnit == null) {
        break missingId;
      }

      id = R.id.tv_need_water_front_part;
      ExcludeFontPaddingTextView tvNeedWaterFrontPart = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWaterFrontPart == null) {
        break missingId;
      }

      id = R.id.tv_need_water_middle_part;
      ExcludeFontPaddingTextView tvNeedWaterMiddlePart = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWaterMiddlePart == null) {
        break missingId;
      }

      id = R.id.tv_need_water_rear_part;
      ExcludeFontPaddingTextView tvNeedWaterRearPart = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWaterRearPart == null) {
        break missingId;
      }

      id = R.id.tv_today_drink_water_record;
      AppCompatTextView tvTodayDrinkWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDrinkWaterRecord == null) {
        break missingId;
      }

      id = R.id.v_head_drinking_water_bg;
      // Same rule as for Group above: the lookup result is cast to ConstraintLayout on assignment.
      ConstraintLayout vHeadDrinkingWaterBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadDrinkingWaterBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view. The argument order must match the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new FragmentDrinkDayBinding((ConstraintLayout) rootView, clCalendar, conShadow,
          cpbHeadDrinkingWater, cvDrinkWater, dateSelectView, groupCalendar, llDrink,
          llHeadDrinkingWaterTarget, llRecord, rvDrinkWater, tvCompleteProgress,
          tvHeadDrinkingWaterTarget, tvIngestedQuantity, tvIngestedQuantityUnit,
          tvNeedWaterFrontPart, tvNeedWaterMiddlePart, tvNeedWaterRearPart,
          tvTodayDrinkWaterRecord, vHeadDrinkingWaterBg, vMask);
    }
    // Turns the leftover numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
