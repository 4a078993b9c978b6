/*
 * Binds one inflated item_health_weekly_chart_child_panel layout to typed fields: for each of the
 * seven day names, a DoubleCircularProgressBar, two AppCompatTextViews and a plain View, plus one
 * Guideline. inflate builds the view tree, optionally adds it to a parent, then hands the new root
 * to bind; callers that already hold the tree call bind directly. bind looks up all 29 children in
 * a fixed order and builds the object only when every one is present, so a returned instance never
 * holds a null field. The first missing child stops the bind with a NullPointerException that
 * names its id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.DoubleCircularProgressBar;

public final class ItemHealthWeeklyChartChildPanelBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; it stays private and is reached through
   * getRoot, while every child field below is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven progress bars found by the dcpb_ ids; nothing in this class sets their values.
   */
  @NonNull
  public final DoubleCircularProgressBar dcpbFriday;

  @NonNull
  public final DoubleCircularProgressBar dcpbMonday;

  @NonNull
  public final DoubleCircularProgressBar dcpbSaturday;

  @NonNull
  public final DoubleCircularProgressBar dcpbSunday;

  @NonNull
  public final DoubleCircularProgressBar dcpbThursday;

  @NonNull
  public final DoubleCircularProgressBar dcpbTuesday;

  @NonNull
  public final DoubleCircularProgressBar dcpbWednesday;

  /**
   * Required like every other child even though nothing in this class reads it, so removing
   * guideline_text_bottom from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineTextBottom;

  /**
   * Each day has two required text views, tv_ plus the day and the same id with a _date suffix, so
   * a layout without the date line cannot be bound here.
   */
  @NonNull
  public final AppCompatTextView tvFriday;

  @NonNull
  public final AppCompatTextView tvFridayDate;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvMondayDate;

  @NonNull
  public final AppCompatTextView tvSaturday;

  @NonNull
  public final AppCompatTextView tvSaturdayDate;

  @NonNull
  public final AppCompatTextView tvSunday;

  @NonNull
  public final AppCompatTextView tvSundayDate;

  @NonNull
  public final AppCompatTextView tvThursday;

  @NonNull
  public final AppCompatTextView tvThursdayDate;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvTuesdayDate;

  @NonNull
  public final AppCompatTextView tvWednesday;

  @NonNull
  public final AppCompatTextView tvWednesdayDate;

  @NonNull
  public final View vFriday;

  @NonNull
  public final View vMonday;

  @NonNull
  public final View vSaturday;

  @NonNull
  public final View vSunday;

  @NonNull
  public final View vThursday;

  @NonNull
  public final View vTuesday;

  @NonNull
  public final View vWednesday;

  /**
   * Reachable only through bind. The order of its arguments must match the order of these
   * parameters, because many of them share a type and a swap would still compile.
   */
  private ItemHealthWeeklyChartChildPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleCircularProgressBar dcpbFriday, @NonNull DoubleCircularProgressBar dcpbMonday,
      @NonNull DoubleCircularProgressBar dcpbSaturday,
      @NonNull DoubleCircularProgressBar dcpbSunday,
      @NonNull DoubleCircularProgressBar dcpbThursday,
      @NonNull DoubleCircularProgressBar dcpbTuesday,
      @NonNull DoubleCircularProgressBar dcpbWednesday, @NonNull Guideline guidelineTextBottom,
      @NonNull AppCompatTextView tvFriday, @NonNull AppCompatTextView tvFridayDate,
      @NonNull AppCompatTextView tvMonday, @NonNull AppCompatTextView tvMondayDate,
      @NonNull AppCompatTextView tvSaturday, @NonNull AppCompatTextView tvSaturdayDate,
      @NonNull AppCompatTextView tvSunday, @NonNull AppCompatTextView tvSundayDate,
      @NonNull AppCompatTextView tvThursday, @NonNull AppCompatTextView tvThursdayDate,
      @NonNull AppCompatTextView tvTuesday, @NonNull AppCompatTextView tvTuesdayDate,
      @NonNull AppCompatTextView tvWednesday, @NonNull AppCompatTextView tvWednesdayDate,
      @NonNull View vFriday, @NonNull View vMonday, @NonNull View vSaturday, @NonNull View vSunday,
      @NonNull View vThursday, @NonNull View vTuesday, @NonNull View vWednesday) {
    this.rootView = rootView;
    this.dcpbFriday = dcpbFriday;
    this.dcpbMonday = dcpbMonday;
    this.dcpbSaturday = dcpbSaturday;
    this.dcpbSunday = dcpbSunday;
    this.dcpbThursday = dcpbThursday;
    this.dcpbTuesday = dcpbTuesday;
    this.dcpbWednesday = dcpbWednesday;
    this.guidelineTextBottom = guidelineTextBottom;
    this.tvFriday = tvFriday;
    this.tvFridayDate = tvFridayDate;
    this.tvMonday = tvMonday;
    this.tvMondayDate = tvMondayDate;
    this.tvSaturday = tvSaturday;
    this.tvSaturdayDate = tvSaturdayDate;
    this.tvSunday = tvSunday;
    this.tvSundayDate = tvSundayDate;
    this.tvThursday = tvThursday;
    this.tvThursdayDate = tvThursdayDate;
    this.tvTuesday = tvTuesday;
    this.tvTuesdayDate = tvTuesdayDate;
    this.tvWednesday = tvWednesday;
    this.tvWednesdayDate = tvWednesdayDate;
    this.vFriday = vFriday;
    this.vMonday = vMonday;
    this.vSaturday = vSaturday;
    this.vSunday = vSunday;
    this.vThursday = vThursday;
    this.vTuesday = vTuesday;
    this.vWednesday = vWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root, and the caller must add the
   * root to a hierarchy itself.
   */
  @NonNull
  public static ItemHealthWeeklyChartChildPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ItemHealthWeeklyChartChildPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies LayoutParams while inflate still returns the
    // new root; with true it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_health_weekly_chart_child_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static ItemHealthWeeklyChartChildPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path. Only the return at
    // its end leaves normally, so code after the block always sees id set to the id that was not
    // found.
    missingId: {
      // findChildViewById searches rootView's children and their subtrees but not rootView itself;
      // if an id repeats, the first child subtree that contains it wins.
      id = R.id.dcpb_friday;
      DoubleCircularProgressBar dcpbFriday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbFriday == null) {
        break missingId;
      }

      id = R.id.dcpb_monday;
      DoubleCircularProgressBar dcpbMonday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbMonday == null) {
        break missingId;
      }

      id = R.id.dcpb_saturday;
      DoubleCircularProgressBar dcpbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbSaturday == null) {
        break missingId;
      }

      id = R.id.dcpb_sunday;
      DoubleCircularProgressBar dcpbSunday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbSunday == null) {
        break missingId;
      }

      id = R.id.dcpb_thursday;
      DoubleCircularProgressBar dcpbThursday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbThursday == null) {
        break missingId;
      }

      id = R.id.dcpb_tuesday;
      DoubleCircularProgressBar dcpbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbTuesday == null) {
        break missingId;
      }

      id = R.id.dcpb_wednesday;
      DoubleCircularProgressBar dcpbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dcpbWednesday == null) {
        break missingId;
      }

      // The lookups check the progress bars, then the guideline, then the text views, then the
      // plain views, and only the first missing id in that order is ever reported.
      id = R.id.guideline_text_bottom;
      Guideline guidelineTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_friday_date;
      AppCompatTextView tvFridayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayDate == null) {
        break missingId;
      }

      // Example: if tv_monday and v_sunday are both absent, the search stops here and the message
      // names only tv_monday; v_sunday surfaces on a later bind.
      id = R.id.tv_monday;
      AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_monday_date;
      AppCompatTextView tvMondayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayDate == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      AppCompatTextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_saturday_date;
      AppCompatTextView tvSaturdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayDate == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_sunday_date;
      AppCompatTextView tvSundayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayDate == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_thursday_date;
      AppCompatTextView tvThursdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayDate == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_date;
      AppCompatTextView tvTuesdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayDate == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_date;
      AppCompatTextView tvWednesdayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayDate == null) {
        break missingId;
      }

      // The target type here is plain View, so a widget of any class with these ids is accepted.
      // The typed lookups above throw ClassCastException instead of returning null when an id
      // names a widget of another class.
      id = R.id.v_friday;
      View vFriday = ViewBindings.findChildViewById(rootView, id);
      if (vFriday == null) {
        break missingId;
      }

      id = R.id.v_monday;
      View vMonday = ViewBindings.findChildViewById(rootView, id);
      if (vMonday == null) {
        break missingId;
      }

      id = R.id.v_saturday;
      View vSaturday = ViewBindings.findChildViewById(rootView, id);
      if (vSaturday == null) {
        break missingId;
      }

      id = R.id.v_sunday;
      View vSunday = ViewBindings.findChildViewById(rootView, id);
      if (vSunday == null) {
        break missingId;
      }

      id = R.id.v_thursday;
      View vThursday = ViewBindings.findChildViewById(rootView, id);
      if (vThursday == null) {
        break missingId;
      }

      id = R.id.v_tuesday;
      View vTuesday = ViewBindings.findChildViewById(rootView, id);
      if (vTuesday == null) {
        break missingId;
      }

      id = R.id.v_wednesday;
      View vWednesday = ViewBindings.findChildViewById(rootView, id);
      if (vWednesday == null) {
        break missingId;
      }

      return new ItemHealthWeeklyChartChildPanelBinding((ConstraintLayout) rootView, dcpbFriday,
          dcpbMonday, dcpbSaturday, dcpbSunday, dcpbThursday, dcpbTuesday, dcpbWednesday,
          guidelineTextBottom, tvFriday, tvFridayDate, tvMonday, tvMondayDate, tvSaturday,
          tvSaturdayDate, tvSunday, tvSundayDate, tvThursday, tvThursdayDate, tvTuesday,
          tvTuesdayDate, tvWednesday, tvWednesdayDate, vFriday, vMonday, vSaturday, vSunday,
          vThursday, vTuesday, vWednesday);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ and the entry, such
    // as id/tv_monday_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
