/*
 * Binds the week_time_picker layout, a ConstraintLayout containing three required WheelView
 * children exposed as wvHour, wvWeek and wvYear. The inflate overloads create the hierarchy and
 * delegate to bind. bind resolves the three wheels in a fixed order and stops at the first one
 * that is missing. A successful bind leaves every field non-null and final, so callers can use the
 * wheels without checks.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.wheelview.WheelView;

public final class WeekTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView wvHour;

  @NonNull
  public final WheelView wvWeek;

  @NonNull
  public final WheelView wvYear;

  private WeekTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView wvHour,
      @NonNull WheelView wvWeek, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.wvHour = wvHour;
    this.wvWeek = wvWeek;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs are checked in the order hour, week, year. If both wvWeek and wvYear are absent,
      // id is left at R.id.wvWeek and only that one is reported.
      id = R.id.wvHour;
      WheelView wvHour = ViewBindings.findChildViewById(rootView, id);
      if (wvHour == null) {
        break missingId;
      }

      id = R.id.wvWeek;
      WheelView wvWeek = ViewBindings.findChildViewById(rootView, id);
      if (wvWeek == null) {
        break missingId;
      }

      id = R.id.wvYear;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded; the root must be a ConstraintLayout
      // or the cast throws.
      return new WeekTimePickerBinding((ConstraintLayout) rootView, wvHour, wvWeek, wvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
