/*
 * Wraps the step-record screen layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree from fragment_step_record, bind resolves every required id under
 * that root in a fixed order, and the constructor only stores what bind found. A binding exists
 * only if every lookup succeeds, so each public field is non-null for the object's whole life. A
 * missing id instead ends in a NullPointerException that names it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CircularProgressBar;
import com.mivanor.android.rainbow.components.SlideHorizontallyLayout;
import com.mivanor.android.rainbow.components.TextViewMarquee;
import com.mivanor.android.rainbow.components.calendar.CalendarView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

/**
 * Holds the root plus one final reference per required child view. The constructor is private, so
 * every instance comes out of bind after all of its null checks have passed.
 */
public final class FragmentStepRecordBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the view it is given to that
   * type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned exactly once, in the constructor, from bind's lookups, and is
   * never reassigned, so callers can hold and use these references without null checks.
   */
  @NonNull
  public final BarChart barchartStepRecord;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final CircularProgressBar cpbHeadStepCount;

  @NonNull
  public final CalendarView cvStepRecord;

  /**
   * A ConstraintLayout Group is a helper, not a container: changing its visibility applies that
   * visibility to every view it references at once.
   */
  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final AppCompatImageButton ibAfter;

  @NonNull
  public final AppCompatImageButton ibBefore;

  @NonNull
  public final LinearLayout llHeadStepCountTarget;

  @NonNull
  public final LinearLayout llStepQu;

  @NonNull
  public final AppBarView rabStepRecord;

  @NonNull
  public final SlideHorizontallyLayout shlBarchart;

  @NonNull
  public final TabLayout tlTailStepCount;

  @NonNull
  public final ExcludeFontPaddingTextView tvAverageDailySteps;

  @NonNull
  public final ExcludeFontPaddingTextView tvAverageDailyStepsNumber;

  @NonNull
  public final AppCompatTextView tvCompleteProgress;

  @NonNull
  public final AppCompatTextView tvHeadStepCountConsumeKcalFrontPart;

  @NonNull
  public final AppCompatTextView tvHeadStepCountConsumeKcalMiddlePart;

  @NonNull
  public final AppCompatTextView tvHeadStepCountConsumeKcalRearPart;

  @NonNull
  public final ExcludeFontPaddingTextView tvHeadStepCountTarget;

  @NonNull
  public final AppCompatTextView tvHeadStepCountTitle;

  @NonNull
  public final TextViewMarquee tvMarqueeTips;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final ExcludeFontPaddingTextView tvStepCountValue;

  @NonNull
  public final ExcludeFontPaddingTextView tvStepQuantity;

  @NonNull
  public final AppCompatTextView tvStepUnit;

  @NonNull
  public final AppCompatTextView tvTailStepCount;

  @NonNull
  public final AppCompatTextView tvTailStepCountStartAndEndTime;

  @NonNull
  public final ExcludeFontPaddingTextView tvTotalSteps;

  @NonNull
  public final ExcludeFontPaddingTextView tvTotalStepsNumber;

  /**
   * Declared as plain View, so any widget carrying this id satisfies the lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final View vStepCountDetailCenterBg;

  /**
   * Stores references without checking them and relies on bind having rejected every null
   * beforehand. The argument order must match the order bind passes them in. Several neighbours
   * share a type, for example tvAverageDailySteps and tvAverageDailyStepsNumber, so swapping two
   * arguments would still compile but wire the wrong views.
   */
  private FragmentStepRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barchartStepRecord, @NonNull ConstraintLayout clCalendar,
      @NonNull CircularProgressBar cpbHeadStepCount, @NonNull CalendarView cvStepRecord,
      @NonNull Group groupCalendar, @NonNull AppCompatImageButton ibAfter,
      @NonNull AppCompatImageButton ibBefore, @NonNull LinearLayout llHeadStepCountTarget,
      @NonNull LinearLayout llStepQu, @NonNull AppBarView rabStepRecord,
      @NonNull SlideHorizontallyLayout shlBarchart, @NonNull TabLayout tlTailStepCount,
      @NonNull ExcludeFontPaddingTextView tvAverageDailySteps,
      @NonNull ExcludeFontPaddingTextView tvAverageDailyStepsNumber,
      @NonNull AppCompatTextView tvCompleteProgress,
      @NonNull AppCompatTextView tvHeadStepCountConsumeKcalFrontPart,
      @NonNull AppCompatTextView tvHeadStepCountConsumeKcalMiddlePart,
      @NonNull AppCompatTextView tvHeadStepCountConsumeKcalRearPart,
      @NonNull ExcludeFontPaddingTextView tvHeadStepCountTarget,
      @NonNull AppCompatTextView tvHeadStepCountTitle, @NonNull TextViewMarquee tvMarqueeTips,
      @NonNull AppCompatTextView tvSelectDate,
      @NonNull ExcludeFontPaddingTextView tvStepCountValue,
      @NonNull ExcludeFontPaddingTextView tvStepQuantity, @NonNull AppCompatTextView tvStepUnit,
      @NonNull AppCompatTextView tvTailStepCount,
      @NonNull AppCompatTextView tvTailStepCountStartAndEndTime,
      @NonNull ExcludeFontPaddingTextView tvTotalSteps,
      @NonNull ExcludeFontPaddingTextView tvTotalStepsNumber, @NonNull View vMask,
      @NonNull View vStepCountDetailCenterBg) {
    this.rootView = rootView;
    this.barchartStepRecord = barchartStepRecord;
    this.clCalendar = clCalendar;
    this.cpbHeadStepCount = cpbHeadStepCount;
    this.cvStepRecord = cvStepRecord;
    this.groupCalendar = groupCalendar;
    this.ibAfter = ibAfter;
    this.ibBefore = ibBefore;
    this.llHeadStepCountTarget = llHeadStepCountTarget;
    this.llStepQu = llStepQu;
    this.rabStepRecord = rabStepRecord;
    this.shlBarchart = shlBarchart;
    this.tlTailStepCount = tlTailStepCount;
    this.tvAverageDailySteps = tvAverageDailySteps;
    this.tvAverageDailyStepsNumber = tvAverageDailyStepsNumber;
    this.tvCompleteProgress = tvCompleteProgress;
    this.tvHeadStepCountConsumeKcalFrontPart = tvHeadStepCountConsumeKcalFrontPart;
    this.tvHeadStepCountConsumeKcalMiddlePart = tvHeadStepCountConsumeKcalMiddlePart;
    this.tvHeadStepCountConsumeKcalRearPart = tvHeadStepCountConsumeKcalRearPart;
    this.tvHeadStepCountTarget = tvHeadStepCountTarget;
    this.tvHeadStepCountTitle = tvHeadStepCountTitle;
    this.tvMarqueeTips = tvMarqueeTips;
    this.tvSelectDate = tvSelectDate;
    this.tvStepCountValue = tvStepCountValue;
    this.tvStepQuantity = tvStepQuantity;
    this.tvStepUnit = tvStepUnit;
    this.tvTailStepCount = tvTailStepCount;
    this.tvTailStepCountStartAndEndTime = tvTailStepCountStartAndEndTime;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsNumber = tvTotalStepsNumber;
    this.vMask = vMask;
    this.vStepCountDetailCenterBg = vStepCountDetailCenterBg;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java allows as a
   * covariant override, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * Use the three-argument form when a container's sizing rules should apply.
   */
  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root's layout_ attributes become LayoutParams of
   * that parent type. Attaching is kept as a separate step under the caller's control.
   */
  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than parent, and
    // that root is what bind needs. Passing true here would hand bind the parent and break every
    // cast.
    View root = inflater.inflate(R.layout.fragment_step_record, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as letting the inflater attach, while root
      // keeps pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child id below rootView in the order written, stopping at the first one
   * that is absent. It also works on a view tree inflated elsewhere, as long as that tree carries
   * the same ids.
   */
  @NonNull
  public static FragmentStepRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Labelled block: each break skips the return and lands on the error code, with id still
    // holding the id that failed, so exactly one missing view is reported.
    missingId: {
      // id is reassigned before every lookup so the code after the block can name the failure.
      // Example: if barchartStepRecord is found but cl_calendar is not, the second check breaks
      // with id equal to R.id.cl_calendar, and the later lookups never run.
      id = R.id.barchartStepRecord;
      // The generic result is cast to the declared type at this call. A view with the right id but
      // the wrong class throws ClassCastException here instead of reaching the null check.
      BarChart barchartStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (barchartStepRecord == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cpb_head_step_count;
      CircularProgressBar cpbHeadStepCount = ViewBindings.findChildViewById(rootView, id);
      if (cpbHeadStepCount == null) {
        break missingId;
      }

      id = R.id.cv_step_record;
      CalendarView cvStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (cvStepRecord == null) {
        break missingId;
      }

      id = R.id.group_calendar;
      Group groupCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendar == null) {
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

      // Ids here mix camelCase (llHeadStepCountTarget) and snake_case (cl_calendar), while the
      // fields are always camelCase. Each R.id must be spelled exactly as it is in the layout.
      id = R.id.llHeadStepCountTarget;
      LinearLayout llHeadStepCountTarget = ViewBindings.findChildViewById(rootView, id);
      if (llHeadStepCountTarget == null) {
        break missingId;
      }

      id = R.id.llStepQu;
      LinearLayout llStepQu = ViewBindings.findChildViewById(rootView, id);
      if (llStepQu == null) {
        break missingId;
      }

      id = R.id.rabStepRecord;
      AppBarView rabStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (rabStepRecord == null) {
        break missingId;
      }

      id = R.id.shl_barchart;
      SlideHorizontallyLayout shlBarchart = ViewBindings.findChildViewById(rootView, id);
      if (shlBarchart == null) {
        break missingId;
      }

      id = R.id.tl_tail_step_count;
      TabLayout tlTailStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tlTailStepCount == null) {
        break missingId;
      }

      id = R.id.tv_average_daily_steps;
      ExcludeFontPaddingTextView tvAverageDailySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDailySteps == null) {
        break missingId;
      }

      id = R.id.tv_average_daily_steps_number;
      ExcludeFontPaddingTextView tvAverageDailyStepsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDailyStepsNumber == null) {
        break missingId;
      }

      id = R.id.tv_complete_progress;
      AppCompatTextView tvCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProgress == null) {
        break missingId;
      }

      id = R.id.tv_head_step_count_consume_kcal_front_part;
      AppCompatTextView tvHeadStepCountConsumeKcalFrontPart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStepCountConsumeKcalFrontPart == null) {
        break missingId;
      }

      id = R.id.tv_head_step_count_consume_kcal_middle_part;
      AppCompatTextView tvHeadStepCountConsumeKcalMiddlePart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStepCountConsumeKcalMiddlePart == null) {
        break missingId;
      }

      id = R.id.tv_head_step_count_consume_kcal_rear_part;
      AppCompatTextView tvHeadStepCountConsumeKcalRearPart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStepCountConsumeKcalRearPart == null) {
        break missingId;
      }

      id = R.id.tvHeadStepCountTarget;
      ExcludeFontPaddingTextView tvHeadStepCountTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStepCountTarget == null) {
        break missingId;
      }

      id = R.id.tv_head_step_count_title;
      AppCompatTextView tvHeadStepCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStepCountTitle == null) {
        break missingId;
      }

      id = R.id.tvMarqueeTips;
      TextViewMarquee tvMarqueeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTips == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      AppCompatTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_step_count_value;
      ExcludeFontPaddingTextView tvStepCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCountValue == null) {
        break missingId;
      }

      id = R.id.tv_step_quantity;
      ExcludeFontPaddingTextView tvStepQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStepQuantity == null) {
        break missingId;
      }

      id = R.id.tv_step_unit;
      AppCompatTextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_tail_step_count;
      AppCompatTextView tvTailStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTailStepCount == null) {
        break missingId;
      }

      id = R.id.tv_tail_step_count_start_and_end_time;
      AppCompatTextView tvTailStepCountStartAndEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTailStepCountStartAndEndTime == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      ExcludeFontPaddingTextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tv_total_steps_number;
      ExcludeFontPaddingTextView tvTotalStepsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsNumber == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view was found, so the
      // constructor below never receives a null.
      id = R.id.v_step_count_detail_center_bg;
      View vStepCountDetailCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (vStepCountDetailCenterBg == null) {
        break missingId;
      }

      // The root cast is checked only at run time, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException even when every child is present.
      return new FragmentStepRecordBinding((ConstraintLayout) rootView, barchartStepRecord,
          clCalendar, cpbHeadStepCount, cvStepRecord, groupCalendar, ibAfter, ibBefore,
          llHeadStepCountTarget, llStepQu, rabStepRecord, shlBarchart, tlTailStepCount,
          tvAverageDailySteps, tvAverageDailyStepsNumber, tvCompleteProgress,
          tvHeadStepCountConsumeKcalFrontPart, tvHeadStepCountConsumeKcalMiddlePart,
          tvHeadStepCountConsumeKcalRearPart, tvHeadStepCountTarget, tvHeadStepCountTitle,
          tvMarqueeTips, tvSelectDate, tvStepCountValue, tvStepQuantity, tvStepUnit,
          tvTailStepCount, tvTailStepCountStartAndEndTime, tvTotalSteps, tvTotalStepsNumber, vMask,
          vStepCountDetailCenterBg);
    }
    // getResourceName turns the stored int into a full name of the form package:type/entry, so the
    // message reads id/cl_calendar rather than a raw number. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind and both inflate methods promise a
    // non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
