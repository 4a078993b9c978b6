/*
 * Binds the widget_data_time_picker layout, a ConstraintLayout with three required
 * AppCompatTextViews (day, month, year) and three required WheelViews (hour, minute, year). The
 * inflate overloads build the view tree and delegate to bind. bind finds the six children in
 * order, text views first, and returns a binding only when all are present. The resulting public
 * fields are final and set once, so the object simply mirrors the views it was bound to.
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

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.wheelview.WheelView;

public final class WidgetDataTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final WheelView wvTimeHour;

  @NonNull
  public final WheelView wvTimeMinute;

  @NonNull
  public final WheelView wvTimeYear;

  private WidgetDataTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvYear, @NonNull WheelView wvTimeHour,
      @NonNull WheelView wvTimeMinute, @NonNull WheelView wvTimeYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.wvTimeHour = wvTimeHour;
    this.wvTimeMinute = wvTimeMinute;
    this.wvTimeYear = wvTimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDataTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false gives the root the parent's layout
    // parameters without attaching it. The optional addView below does the attaching; calling it
    // with a true flag and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_data_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The six lookups run in the order day, month, year, hour, minute, then the year wheel. The
      // first one that returns null breaks out with id still naming it, so the IDs after it are
      // never checked.
      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wv_time_hour;
      WheelView wvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (wvTimeHour == null) {
        break missingId;
      }

      id = R.id.wv_time_minute;
      WheelView wvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvTimeMinute == null) {
        break missingId;
      }

      id = R.id.wv_time_year;
      WheelView wvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (wvTimeYear == null) {
        break missingId;
      }

      // The argument order here must follow the constructor. Three text views and three wheels
      // share types, so a swap would still compile.
      return new WidgetDataTimePickerBinding((ConstraintLayout) rootView, tvDay, tvMonth, tvYear,
          wvTimeHour, wvTimeMinute, wvTimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
