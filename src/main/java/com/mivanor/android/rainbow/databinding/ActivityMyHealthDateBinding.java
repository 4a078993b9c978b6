/*
 * Holds typed references to the children of the activity_my_health_date layout: the app bar, three
 * section containers, the submenu rows, a divider view and the section titles. Callers get an
 * instance either by inflating through one of the two inflate methods, which both end in bind, or
 * by passing an existing view tree straight to bind. bind looks up all twenty-two required
 * children in a fixed order and builds an instance only once each has been found, so every public
 * field of a returned object is non-null. The root has to be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, which
 * ties each binding to the single view tree it was built from.
 */
public final class ActivityMyHealthDateBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and handed out by getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apMyHealthPlan;

  @NonNull
  public final MaterialCardView mcActivityStatistics;

  @NonNull
  public final ConstraintLayout mcDailyRecord;

  @NonNull
  public final ConstraintLayout mcHealthStatistics;

  @NonNull
  public final SubmenuButton sbBloodGlucoseManagement;

  @NonNull
  public final SubmenuButton sbBloodPressureManagement;

  @NonNull
  public final SubmenuButton sbBodyTemperature;

  @NonNull
  public final SubmenuButton sbCalorieStatistics;

  @NonNull
  public final SubmenuButton sbDrinkWaterRecord;

  @NonNull
  public final SubmenuButton sbElectrocardiogram;

  @NonNull
  public final SubmenuButton sbFoodRecord;

  @NonNull
  public final SubmenuButton sbHeartData;

  @NonNull
  public final SubmenuButton sbPhysiologicalCycle;

  /**
   * Typed as plain View, unlike the neighbouring SubmenuButton rows, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View sbPhysiologicalCycleLine;

  @NonNull
  public final SubmenuButton sbPressureData;

  @NonNull
  public final SubmenuButton sbSleepData;

  @NonNull
  public final SubmenuButton sbSportRecord;

  @NonNull
  public final SubmenuButton sbStepRecord;

  @NonNull
  public final SubmenuButton sbWeightManagement;

  @NonNull
  public final AppCompatTextView tvActivityStatistics;

  @NonNull
  public final AppCompatTextView tvDailyRecord;

  @NonNull
  public final AppCompatTextView tvHealthStatistics;

  /**
   * Stores each reference exactly as given and checks nothing itself; it relies on bind having
   * already rejected any missing child.
   */
  private ActivityMyHealthDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apMyHealthPlan, @NonNull MaterialCardView mcActivityStatistics,
      @NonNull ConstraintLayout mcDailyRecord, @NonNull ConstraintLayout mcHealthStatistics,
      @NonNull SubmenuButton sbBloodGlucoseManagement,
      @NonNull SubmenuButton sbBloodPressureManagement, @NonNull SubmenuButton sbBodyTemperature,
      @NonNull SubmenuButton sbCalorieStatistics, @NonNull SubmenuButton sbDrinkWaterRecord,
      @NonNull SubmenuButton sbElectrocardiogram, @NonNull SubmenuButton sbFoodRecord,
      @NonNull SubmenuButton sbHeartData, @NonNull SubmenuButton sbPhysiologicalCycle,
      @NonNull View sbPhysiologicalCycleLine, @NonNull SubmenuButton sbPressureData,
      @NonNull SubmenuButton sbSleepData, @NonNull SubmenuButton sbSportRecord,
      @NonNull SubmenuButton sbStepRecord, @NonNull SubmenuButton sbWeightManagement,
      @NonNull AppCompatTextView tvActivityStatistics, @NonNull AppCompatTextView tvDailyRecord,
      @NonNull AppCompatTextView tvHealthStatistics) {
    this.rootView = rootView;
    this.apMyHealthPlan = apMyHealthPlan;
    this.mcActivityStatistics = mcActivityStatistics;
    this.mcDailyRecord = mcDailyRecord;
    this.mcHealthStatistics = mcHealthStatistics;
    this.sbBloodGlucoseManagement = sbBloodGlucoseManagement;
    this.sbBloodPressureManagement = sbBloodPressureManagement;
    this.sbBodyTemperature = sbBodyTemperature;
    this.sbCalorieStatistics = sbCalorieStatistics;
    this.sbDrinkWaterRecord = sbDrinkWaterRecord;
    this.sbElectrocardiogram = sbElectrocardiogram;
    this.sbFoodRecord = sbFoodRecord;
    this.sbHeartData = sbHeartData;
    this.sbPhysiologicalCycle = sbPhysiologicalCycle;
    this.sbPhysiologicalCycleLine = sbPhysiologicalCycleLine;
    this.sbPressureData = sbPressureData;
    this.sbSleepData = sbSleepData;
    this.sbSportRecord = sbSportRecord;
    this.sbStepRecord = sbStepRecord;
    this.sbWeightManagement = sbWeightManagement;
    this.tvActivityStatistics = tvActivityStatistics;
    this.tvDailyRecord = tvDailyRecord;
    this.tvHealthStatistics = tvHealthStatistics;
  }

  /**
   * Returns the same root instance that bind received, narrowed from View to ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not applied
   * until the caller attaches the view somewhere.
   */
  @NonNull
  public static ActivityMyHealthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHealthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true, so that root is
    // the layout's own top view rather than the parent, which is the view bind must search; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_my_health_date, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; ViewBindings.findChildViewById returns null rather than
   * throwing when an id is absent, so the null checks below decide the outcome.
   */
  @NonNull
  public static ActivityMyHealthDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The labelled block is the single exit for failure: each failed lookup breaks out with id
    // still set to the id it was seeking, and success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // Lookups run in declaration order, which decides the id that gets reported when several are
      // missing: if ap_my_health_plan is present but both mc_activityStatistics and tv_dailyRecord
      // are absent, the second check breaks with id equal to R.id.mc_activityStatistics, and that
      // is the name in the exception.
      id = R.id.ap_my_health_plan;
      AppBarView apMyHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (apMyHealthPlan == null) {
        break missingId;
      }

      id = R.id.mc_activityStatistics;
      MaterialCardView mcActivityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mcActivityStatistics == null) {
        break missingId;
      }

      id = R.id.mc_dailyRecord;
      ConstraintLayout mcDailyRecord = ViewBindings.findChildViewById(rootView, id);
      if (mcDailyRecord == null) {
        break missingId;
      }

      id = R.id.mc_healthStatistics;
      ConstraintLayout mcHealthStatistics = ViewBindings.findChildViewById(rootView, id);
      if (mcHealthStatistics == null) {
        break missingId;
      }

      id = R.id.sb_blood_glucose_management;
      SubmenuButton sbBloodGlucoseManagement = ViewBindings.findChildViewById(rootView, id);
      if (sbBloodGlucoseManagement == null) {
        break missingId;
      }

      id = R.id.sb_blood_pressure_management;
      SubmenuButton sbBloodPressureManagement = ViewBindings.findChildViewById(rootView, id);
      if (sbBloodPressureManagement == null) {
        break missingId;
      }

      id = R.id.sb_body_temperature;
      SubmenuButton sbBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (sbBodyTemperature == null) {
        break missingId;
      }

      id = R.id.sb_calorie_statistics;
      SubmenuButton sbCalorieStatistics = ViewBindings.findChildViewById(rootView, id);
      if (sbCalorieStatistics == null) {
        break missingId;
      }

      id = R.id.sb_drink_water_record;
      SubmenuButton sbDrinkWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbDrinkWaterRecord == null) {
        break missingId;
      }

      id = R.id.sb_electrocardiogram;
      SubmenuButton sbElectrocardiogram = ViewBindings.findChildViewById(rootView, id);
      if (sbElectrocardiogram == null) {
        break missingId;
      }

      id = R.id.sb_food_record;
      SubmenuButton sbFoodRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbFoodRecord == null) {
        break missingId;
      }

      id = R.id.sb_heart_data;
      SubmenuButton sbHeartData = ViewBindings.findChildViewById(rootView, id);
      if (sbHeartData == null) {
        break missingId;
      }

      id = R.id.sb_physiological_cycle;
      SubmenuButton sbPhysiologicalCycle = ViewBindings.findChildViewById(rootView, id);
      if (sbPhysiologicalCycle == null) {
        break missingId;
      }

      // This id is just as required as the others, even though its field is only typed as View.
      id = R.id.sb_physiological_cycle_line;
      View sbPhysiologicalCycleLine = ViewBindings.findChildViewById(rootView, id);
      if (sbPhysiologicalCycleLine == null) {
        break missingId;
      }

      id = R.id.sb_pressure_data;
      SubmenuButton sbPressureData = ViewBindings.findChildViewById(rootView, id);
      if (sbPressureData == null) {
        break missingId;
      }

      id = R.id.sb_sleep_data;
      SubmenuButton sbSleepData = ViewBindings.findChildViewById(rootView, id);
      if (sbSleepData == null) {
        break missingId;
      }

      id = R.id.sb_sport_record;
      SubmenuButton sbSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbSportRecord == null) {
        break missingId;
      }

      id = R.id.sb_step_record;
      SubmenuButton sbStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (sbStepRecord == null) {
        break missingId;
      }

      id = R.id.sb_weight_management;
      SubmenuButton sbWeightManagement = ViewBindings.findChildViewById(rootView, id);
      if (sbWeightManagement == null) {
        break missingId;
      }

      id = R.id.tv_activityStatistics;
      AppCompatTextView tvActivityStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityStatistics == null) {
        break missingId;
      }

      id = R.id.tv_dailyRecord;
      AppCompatTextView tvDailyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyRecord == null) {
        break missingId;
      }

      id = R.id.tv_healthStatistics;
      AppCompatTextView tvHealthStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthStatistics == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded; the cast throws
      // ClassCastException if the root is any type other than ConstraintLayout.
      return new ActivityMyHealthDateBinding((ConstraintLayout) rootView, apMyHealthPlan,
          mcActivityStatistics, mcDailyRecord, mcHealthStatistics, sbBloodGlucoseManagement,
          sbBloodPressureManagement, sbBodyTemperature, sbCalorieStatistics, sbDrinkWaterRecord,
          sbElectrocardiogram, sbFoodRecord, sbHeartData, sbPhysiologicalCycle,
          sbPhysiologicalCycleLine, sbPressureData, sbSleepData, sbSportRecord, sbStepRecord,
          sbWeightManagement, tvActivityStatistics, tvDailyRecord, tvHealthStatistics);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message names the missing child instead of a raw integer;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
