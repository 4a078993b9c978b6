/*
 * Wraps the inflated drinking-water record screen layout and holds a typed reference to each view
 * in it that the binding lists, so callers avoid repeated ID lookups. The two inflate methods
 * build the view tree from R.layout.fragment_drinking_water_record and pass its root to bind. bind
 * looks up every listed view beneath that root, in a fixed order, and throws as soon as one is
 * absent. Only when all lookups succeed does it call the private constructor, so every public
 * field of a returned instance is non-null. The instance keeps no other state and runs no logic
 * after construction.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CircularProgressBar;
import com.mivanor.android.rainbow.components.DateSelectView;
import com.mivanor.android.rainbow.components.SlideHorizontallyLayout;
import com.mivanor.android.rainbow.components.calendar.CalendarView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

/**
 * Implements ViewBinding, so generic code can reach the screen's top view through getRoot.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentDrinkingWaterRecordBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot; bind casts the
   * root it receives to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helpers own no drawing; changing a Group's visibility applies it to
   * every view the Group references. These fields hand the caller that toggle for the month, week
   * and year sets.
   */
  @NonNull
  public final Group ChartGroupMonth;

  @NonNull
  public final Group ChartGroupWeek;

  @NonNull
  public final Group ChartGroupYear;

  /**
   * MPAndroidChart bar charts, one for each period. The binding only finds them; axes, data sets
   * and styling are left to the caller.
   */
  @NonNull
  public final BarChart barchartDrinkRecordMonth;

  @NonNull
  public final BarChart barchartDrinkRecordWeek;

  @NonNull
  public final BarChart barchartDrinkRecordYear;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout conBarchartYear;

  @NonNull
  public final ConstraintLayout conDrinkDay;

  @NonNull
  public final ConstraintLayout conDrinkMonth;

  @NonNull
  public final ConstraintLayout conDrinkWeek;

  @NonNull
  public final ConstraintLayout conDrinkYear;

  @NonNull
  public final ConstraintLayout conShadow;

  @NonNull
  public final CircularProgressBar cpbHeadDrinkingWater;

  @NonNull
  public final CalendarView cvDrinkWater;

  /**
   * Four distinct DateSelectView instances share a type, so each must be read through its own
   * field; they do not share state through the binding.
   */
  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final DateSelectView dateSelectViewMonth;

  @NonNull
  public final DateSelectView dateSelectViewWeek;

  @NonNull
  public final DateSelectView dateSelectViewYear;

  /**
   * Another Group helper, separate from the three chart groups above, so its visibility is toggled
   * independently of them.
   */
  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final LinearLayout llHeadDrinkingWaterTarget;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llViewMonth;

  @NonNull
  public final LinearLayout llViewYear;

  @NonNull
  public final MaterialButton mbRemember;

  @NonNull
  public final AppBarView rabDrinkingWater;

  /**
   * A RecyclerView lays out no rows until a layout manager and an adapter are attached, and the
   * binding attaches neither.
   */
  @NonNull
  public final RecyclerView rvDrinkWater;

  @NonNull
  public final SlideHorizontallyLayout shlBarchartMonth;

  @NonNull
  public final SlideHorizontallyLayout shlBarchartWeek;

  @NonNull
  public final SlideHorizontallyLayout shlBarchartYear;

  /**
   * TabLayout found by ID only; tabs and listeners, if any, are added after binding.
   */
  @NonNull
  public final TabLayout tlDrinkWaterRecord;

  @NonNull
  public final TextView tvBarTimeFour;

  @NonNull
  public final TextView tvBarTimeMonthOne;

  @NonNull
  public final TextView tvBarTimeMonthThree;

  @NonNull
  public final TextView tvBarTimeMonthTwo;

  @NonNull
  public final AppCompatTextView tvCompleteProgress;

  @NonNull
  public final AppCompatTextView tvDrinkCountMonth;

  @NonNull
  public final AppCompatTextView tvDrinkCountWeek;

  @NonNull
  public final AppCompatTextView tvDrinkCountYear;

  @NonNull
  public final ExcludeFontPaddingTextView tvHeadDrinkingWaterTarget;

  @NonNull
  public final ExcludeFontPaddingTextView tvIngestedQuantity;

  @NonNull
  public final AppCompatTextView tvIngestedQuantityUnit;

  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterFrontPart;

  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterMiddlePart;

  @NonNull
  public final ExcludeFontPaddingTextView tvNeedWaterRearPart;

  @NonNull
  public final AppCompatTextView tvTimeMonth;

  @NonNull
  public final AppCompatTextView tvTimeWeek;

  @NonNull
  public final AppCompatTextView tvTimeYear;

  @NonNull
  public final AppCompatTextView tvTodayDrinkWaterRecord;

  @NonNull
  public final ConstraintLayout vHeadDrinkingWaterBg;

  @NonNull
  public final AppCompatTextView view1Month;

  @NonNull
  public final AppCompatTextView view1Week;

  @NonNull
  public final AppCompatTextView view1Year;

  @NonNull
  public final AppCompatTextView view2Month;

  @NonNull
  public final AppCompatTextView view2Week;

  @NonNull
  public final AppCompatTextView view2Year;

  /**
   * Stores one already-checked reference per view. The parameters come in the same order as the
   * lookups in bind, and bind passes only values it has checked for null, which is what the
   * NonNull annotations record.
   */
  private FragmentDrinkingWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ChartGroupMonth, @NonNull Group ChartGroupWeek, @NonNull Group ChartGroupYear,
      @NonNull BarChart barchartDrinkRecordMonth, @NonNull BarChart barchartDrinkRecordWeek,
      @NonNull BarChart barchartDrinkRecordYear, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout conBarchartYear, @NonNull ConstraintLayout conDrinkDay,
      @NonNull ConstraintLayout conDrinkMonth, @NonNull ConstraintLayout conDrinkWeek,
      @NonNull ConstraintLayout conDrinkYear, @NonNull ConstraintLayout conShadow,
      @NonNull CircularProgressBar cpbHeadDrinkingWater, @NonNull CalendarView cvDrinkWater,
      @NonNull DateSelectView dateSelectView, @NonNull DateSelectView dateSelectViewMonth,
      @NonNull DateSelectView dateSelectViewWeek, @NonNull DateSelectView dateSelectViewYear,
      @NonNull Group groupCalendar, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llDrink, @NonNull LinearLayout llHeadDrinkingWaterTarget,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llView,
      @NonNull LinearLayout llViewMonth, @NonNull LinearLayout llViewYear,
      @NonNull MaterialButton mbRemember, @NonNull AppBarView rabDrinkingWater,
      @NonNull RecyclerView rvDrinkWater, @NonNull SlideHorizontallyLayout shlBarchartMonth,
      @NonNull SlideHorizontallyLayout shlBarchartWeek,
      @NonNull SlideHorizontallyLayout shlBarchartYear, @NonNull TabLayout tlDrinkWaterRecord,
      @NonNull TextView tvBarTimeFour, @NonNull TextView tvBarTimeMonthOne,
      @NonNull TextView tvBarTimeMonthThree, @NonNull TextView tvBarTimeMonthTwo,
      @NonNull AppCompatTextView tvCompleteProgress, @NonNull AppCompatTextView tvDrinkCountMonth,
      @NonNull AppCompatTextView tvDrinkCountWeek, @NonNull AppCompatTextView tvDrinkCountYear,
      @NonNull ExcludeFontPaddingTextView tvHeadDrinkingWaterTarget,
      @NonNull ExcludeFontPaddingTextView tvIngestedQuantity,
      @NonNull AppCompatTextView tvIngestedQuantityUnit,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterFrontPart,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterMiddlePart,
      @NonNull ExcludeFontPaddingTextView tvNeedWaterRearPart,
      @NonNull AppCompatTextView tvTimeMonth, @NonNull AppCompatTextView tvTimeWeek,
      @NonNull AppCompatTextView tvTimeYear, @NonNull AppCompatTextView tvTodayDrinkWaterRecord,
      @NonNull ConstraintLayout vHeadDrinkingWaterBg, @NonNull AppCompatTextView view1Month,
      @NonNull AppCompatTextView view1Week, @NonNull AppCompatTextView view1Year,
      @NonNull AppCompatTextView view2Month, @NonNull AppCompatTextView view2Week,
      @NonNull AppCompatTextView view2Year) {
    // Plain field assignments with no checks or copies; the fields are final, so a binding always
    // points at the one view tree it was built from.
    this.rootView = rootView;
    this.ChartGroupMonth = ChartGroupMonth;
    this.ChartGroupWeek = ChartGroupWeek;
    this.ChartGroupYear = ChartGroupYear;
    this.barchartDrinkRecordMonth = barchartDrinkRecordMonth;
    this.barchartDrinkRecordWeek = barchartDrinkRecordWeek;
    this.barchartDrinkRecordYear = barchartDrinkRecordYear;
    this.clCalendar = clCalendar;
    this.conBarchartYear = conBarchartYear;
    this.conDrinkDay = conDrinkDay;
    this.conDrinkMonth = conDrinkMonth;
    this.conDrinkWeek = conDrinkWeek;
    this.conDrinkYear = conDrinkYear;
    this.conShadow = conShadow;
    this.cpbHeadDrinkingWater = cpbHeadDrinkingWater;
    this.cvDrinkWater = cvDrinkWater;
    this.dateSelectView = dateSelectView;
    this.dateSelectViewMonth = dateSelectViewMonth;
    this.dateSelectViewWeek = dateSelectViewWeek;
    this.dateSelectViewYear = dateSelectViewYear;
    this.groupCalendar = groupCalendar;
    this.llBottom = llBottom;
    this.llDrink = llDrink;
    this.llHeadDrinkingWaterTarget = llHeadDrinkingWaterTarget;
    this.llRecord = llRecord;
    this.llView = llView;
    this.llViewMonth = llViewMonth;
    this.llViewYear = llViewYear;
    this.mbRemember = mbRemember;
    this.rabDrinkingWater = rabDrinkingWater;
    this.rvDrinkWater = rvDrinkWater;
    this.shlBarchartMonth = shlBarchartMonth;
    this.shlBarchartWeek = shlBarchartWeek;
    this.shlBarchartYear = shlBarchartYear;
    this.tlDrinkWaterRecord = tlDrinkWaterRecord;
    this.tvBarTimeFour = tvBarTimeFour;
    this.tvBarTimeMonthOne = tvBarTimeMonthOne;
    this.tvBarTimeMonthThree = tvBarTimeMonthThree;
    this.tvBarTimeMonthTwo = tvBarTimeMonthTwo;
    this.tvCompleteProgress = tvCompleteProgress;
    this.tvDrinkCountMonth = tvDrinkCountMonth;
    this.tvDrinkCountWeek = tvDrinkCountWeek;
    this.tvDrinkCountYear = tvDrinkCountYear;
    this.tvHeadDrinkingWaterTarget = tvHeadDrinkingWaterTarget;
    this.tvIngestedQuantity = tvIngestedQuantity;
    this.tvIngestedQuantityUnit = tvIngestedQuantityUnit;
    this.tvNeedWaterFrontPart = tvNeedWaterFrontPart;
    this.tvNeedWaterMiddlePart = tvNeedWaterMiddlePart;
    this.tvNeedWaterRearPart = tvNeedWaterRearPart;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTimeWeek = tvTimeWeek;
    this.tvTimeYear = tvTimeYear;
    this.tvTodayDrinkWaterRecord = tvTodayDrinkWaterRecord;
    this.vHeadDrinkingWaterBg = vHeadDrinkingWaterBg;
    this.view1Month = view1Month;
    this.view1Week = view1Week;
    this.view1Year = view1Year;
    this.view2Month = view2Month;
    this.view2Week = view2Week;
    this.view2Year = view2Year;
  }

  /**
   * Returns the same root object on every call; narrowing the return type to ConstraintLayout lets
   * callers skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater has no ViewGroup to
   * build layout parameters for the root, so the caller that later adds the root decides them.
   */
  @NonNull
  public static FragmentDrinkingWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by a separate addView call, not by the inflater, so bind always
   * receives the layout's own root and never the parent. When attachToParent is true, parent is
   * dereferenced and must be non-null.
   */
  @NonNull
  public static FragmentDrinkingWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent's type while keeping the root detached and returned as-is.
    View root = inflater.inflate(R.layout.fragment_drinking_water_record, parent, false);
    // The tree is attached before binding; bind searches beneath root either way, so attaching
    // does not change what is found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views surface here as an exception from bind, after any addView above has already
    // run.
    return bind(root);
  }

  /**
   * Accepts any view, but in practice the root produced from this layout. The search runs only
   * beneath rootView, so an ID carried by rootView itself is not matched. After all lookups
   * succeed, rootView is cast to ConstraintLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentDrinkingWaterRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for a flag: each failed lookup breaks to the code after the block,
    // while full success returns from inside it, so the throw below runs only on a break.
    missingId: {
      // Lookups run in this fixed order, which fixes the name reported when several views are
      // missing. Each result takes its type from the variable it is assigned to, so a view whose
      // class does not match fails with a ClassCastException, not with the null check.
      id = R.id.ChartGroupMonth;
      Group ChartGroupMonth = ViewBindings.findChildViewById(rootView, id);
      if (ChartGroupMonth == null) {
        break missingId;
      }

      id = R.id.ChartGroupWeek;
      Group ChartGroupWeek = ViewBindings.findChildViewById(rootView, id);
      if (ChartGroupWeek == null) {
        break missingId;
      }

      id = R.id.ChartGroupYear;
      Group ChartGroupYear = ViewBindings.findChildViewById(rootView, id);
      if (ChartGroupYear == null) {
        break missingId;
      }

      id = R.id.barchartDrinkRecordMonth;
      BarChart barchartDrinkRecordMonth = ViewBindings.findChildViewById(rootView, id);
      if (barchartDrinkRecordMonth == null) {
        break missingId;
      }

      id = R.id.barchartDrinkRecordWeek;
      BarChart barchartDrinkRecordWeek = ViewBindings.findChildViewById(rootView, id);
      if (barchartDrinkRecordWeek == null) {
        break missingId;
      }

      id = R.id.barchartDrinkRecordYear;
      BarChart barchartDrinkRecordYear = ViewBindings.findChildViewById(rootView, id);
      if (barchartDrinkRecordYear == null) {
        break missingId;
      }

      // Resource IDs written in snake case, such as cl_calendar, map to camelCase fields such as
      // clCalendar, so grep for the ID form when tracing a field back to the layout.
      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.conBarchartYear;
      ConstraintLayout conBarchartYear = ViewBindings.findChildViewById(rootView, id);
      if (conBarchartYear == null) {
        break missingId;
      }

      id = R.id.conDrinkDay;
      ConstraintLayout conDrinkDay = ViewBindings.findChildViewById(rootView, id);
      if (conDrinkDay == null) {
        break missingId;
      }

      id = R.id.conDrinkMonth;
      ConstraintLayout conDrinkMonth = ViewBindings.findChildViewById(rootView, id);
      if (conDrinkMonth == null) {
        break missingId;
      }

      id = R.id.conDrinkWeek;
      ConstraintLayout conDrinkWeek = ViewBindings.findChildViewById(rootView, id);
      if (conDrinkWeek == null) {
        break missingId;
      }

      id = R.id.conDrinkYear;
      ConstraintLayout conDrinkYear = ViewBindings.findChildViewById(rootView, id);
      if (conDrinkYear == null) {
        break missingId;
      }

      id = R.id.conShadow;
      ConstraintLayout conShadow = ViewBindings.findChildViewById(rootView, id);
      if (conShadow == null) {
        break missingId;
      }

      // If a layout reused an ID, findChildViewById returns whichever match the search reaches
      // first, and that view is bound here.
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

      id = R.id.dateSelectViewMonth;
      DateSelectView dateSelectViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectViewMonth == null) {
        break missingId;
      }

      id = R.id.dateSelectViewWeek;
      DateSelectView dateSelectViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectViewWeek == null) {
        break missingId;
      }

      id = R.id.dateSelectViewYear;
      DateSelectView dateSelectViewYear = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectViewYear == null) {
        break missingId;
      }

      id = R.id.group_calendar;
      Group groupCalendar = ViewBindings.findChildViewById(rootView, id);
      if (groupCalendar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The layout may hold other LinearLayout views. Only views whose IDs appear in this sequence
      // get fields, and each is fetched exactly once.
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

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llViewMonth;
      LinearLayout llViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (llViewMonth == null) {
        break missingId;
      }

      id = R.id.llViewYear;
      LinearLayout llViewYear = ViewBindings.findChildViewById(rootView, id);
      if (llViewYear == null) {
        break missingId;
      }

      id = R.id.mb_remember;
      MaterialButton mbRemember = ViewBindings.findChildViewById(rootView, id);
      if (mbRemember == null) {
        break missingId;
      }

      id = R.id.rab_drinking_water;
      AppBarView rabDrinkingWater = ViewBindings.findChildViewById(rootView, id);
      if (rabDrinkingWater == null) {
        break missingId;
      }

      id = R.id.rv_drink_water;
      RecyclerView rvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (rvDrinkWater == null) {
        break missingId;
      }

      id = R.id.shlBarchartMonth;
      SlideHorizontallyLayout shlBarchartMonth = ViewBindings.findChildViewById(rootView, id);
      if (shlBarchartMonth == null) {
        break missingId;
      }

      id = R.id.shlBarchartWeek;
      SlideHorizontallyLayout shlBarchartWeek = ViewBindings.findChildViewById(rootView, id);
      if (shlBarchartWeek == null) {
        break missingId;
      }

      id = R.id.shlBarchartYear;
      SlideHorizontallyLayout shlBarchartYear = ViewBindings.findChildViewById(rootView, id);
      if (shlBarchartYear == null) {
        break missingId;
      }

      id = R.id.tlDrinkWaterRecord;
      TabLayout tlDrinkWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (tlDrinkWaterRecord == null) {
        break missingId;
      }

      // tvBarTimeFour and the three tvBarTimeMonth labels are plain TextView fields, so they carry
      // no AppCompat-specific methods.
      id = R.id.tvBarTimeFour;
      TextView tvBarTimeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeFour == null) {
        break missingId;
      }

      id = R.id.tvBarTimeMonthOne;
      TextView tvBarTimeMonthOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeMonthOne == null) {
        break missingId;
      }

      id = R.id.tvBarTimeMonthThree;
      TextView tvBarTimeMonthThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeMonthThree == null) {
        break missingId;
      }

      id = R.id.tvBarTimeMonthTwo;
      TextView tvBarTimeMonthTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTimeMonthTwo == null) {
        break missingId;
      }

      id = R.id.tv_complete_progress;
      AppCompatTextView tvCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProgress == null) {
        break missingId;
      }

      id = R.id.tvDrinkCountMonth;
      AppCompatTextView tvDrinkCountMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkCountMonth == null) {
        break missingId;
      }

      id = R.id.tvDrinkCountWeek;
      AppCompatTextView tvDrinkCountWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkCountWeek == null) {
        break missingId;
      }

      id = R.id.tvDrinkCountYear;
      AppCompatTextView tvDrinkCountYear = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkCountYear == null) {
        break missingId;
      }

      // ExcludeFontPaddingTextView is a project class; the binding only finds it by ID and passes
      // it through unchanged.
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

      id = R.id.tvNeedWaterMiddlePart;
      ExcludeFontPaddingTextView tvNeedWaterMiddlePart = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWaterMiddlePart == null) {
        break missingId;
      }

      id = R.id.tv_need_water_rear_part;
      ExcludeFontPaddingTextView tvNeedWaterRearPart = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWaterRearPart == null) {
        break missingId;
      }

      id = R.id.tvTimeMonth;
      AppCompatTextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tvTimeWeek;
      AppCompatTextView tvTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWeek == null) {
        break missingId;
      }

      id = R.id.tvTimeYear;
      AppCompatTextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_today_drink_water_record;
      AppCompatTextView tvTodayDrinkWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDrinkWaterRecord == null) {
        break missingId;
      }

      // Despite its v prefix, this ID is looked up as a ConstraintLayout, so the layout element
      // for it must be a ConstraintLayout or a subclass.
      id = R.id.v_head_drinking_water_bg;
      ConstraintLayout vHeadDrinkingWaterBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadDrinkingWaterBg == null) {
        break missingId;
      }

      id = R.id.view1Month;
      AppCompatTextView view1Month = ViewBindings.findChildViewById(rootView, id);
      if (view1Month == null) {
        break missingId;
      }

      id = R.id.view1Week;
      AppCompatTextView view1Week = ViewBindings.findChildViewById(rootView, id);
      if (view1Week == null) {
        break missingId;
      }

      id = R.id.view1Year;
      AppCompatTextView view1Year = ViewBindings.findChildViewById(rootView, id);
      if (view1Year == null) {
        break missingId;
      }

      id = R.id.view2Month;
      AppCompatTextView view2Month = ViewBindings.findChildViewById(rootView, id);
      if (view2Month == null) {
        break missingId;
      }

      id = R.id.view2Week;
      AppCompatTextView view2Week = ViewBindings.findChildViewById(rootView, id);
      if (view2Week == null) {
        break missingId;
      }

      // This is the last of the sixty-one lookups. Reaching the constructor below means every
      // earlier check passed, so none of its arguments can be null.
      id = R.id.view2Year;
      AppCompatTextView view2Year = ViewBindings.findChildViewById(rootView, id);
      if (view2Year == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only now, after every child is known to
      // exist. A root of the wrong type with all children present fails with a ClassCastException,
      // while a missing child is reported first as a missing view.
      return new FragmentDrinkingWaterRecordBinding((ConstraintLayout) rootView, ChartGroupMonth,
          ChartGroupWeek, ChartGroupYear, barchartDrinkRecordMonth, barchartDrinkRecordWeek,
          barchartDrinkRecordYear, clCalendar, conBarchartYear, conDrinkDay, conDrinkMonth,
          conDrinkWeek, conDrinkYear, conShadow, cpbHeadDrinkingWater, cvDrinkWater, dateSelectView,
          dateSelectViewMonth, dateSelectViewWeek, dateSelectViewYear, groupCalendar, llBottom,
          llDrink, llHeadDrinkingWaterTarget, llRecord, llView, llViewMonth, llViewYear,
          mbRemember, rabDrinkingWater, rvDrinkWater, shlBarchartMonth, shlBarchartWeek,
          shlBarchartYear, tlDrinkWaterRecord, tvBarTimeFour, tvBarTimeMonthOne,
          tvBarTimeMonthThree, tvBarTimeMonthTwo, tvCompleteProgress, tvDrinkCountMonth,
          tvDrinkCountWeek, tvDrinkCountYear, tvHeadDrinkingWaterTarget, tvIngestedQuantity,
          tvIngestedQuantityUnit, tvNeedWaterFrontPart, tvNeedWaterMiddlePart,
          tvNeedWaterRearPart, tvTimeMonth, tvTimeWeek, tvTimeYear, tvTodayDrinkWaterRecord,
          vHeadDrinkingWaterBg, view1Month, view1Week, view1Year, view2Month, view2Week, view2Year);
    }
    // id still holds the ID of the lookup that broke out of the block, because every lookup
    // assigns id before searching. getResourceName gives the package:type/entry form. If
    // conDrinkDay were the first missing view, id would be R.id.conDrinkDay and the name would end
    // in :id/conDrinkDay.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException names the first absent view. Following the example above, the message
    // reads "Missing required view with ID: " followed by the name ending in :id/conDrinkDay, and
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
