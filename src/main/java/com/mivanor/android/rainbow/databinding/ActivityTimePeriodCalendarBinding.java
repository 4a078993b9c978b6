/*
 * Exposes the two required views of R.layout.activity_time_period_calendar, a
 * TimePeriodCalendarView and an AppBarView, under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up the calendar first and the app bar second, and throws a
 * NullPointerException naming whichever is missing first, so a returned binding has both fields
 * set.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.TimePeriodCalendarView;

public final class ActivityTimePeriodCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field has the same name as its type. In an expression, the simple name
   * TimePeriodCalendarView means the variable; in a declaration, it means the type.
   */
  @NonNull
  public final TimePeriodCalendarView TimePeriodCalendarView;

  @NonNull
  public final AppBarView appBarSelectTime;

  private ActivityTimePeriodCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TimePeriodCalendarView TimePeriodCalendarView,
      @NonNull AppBarView appBarSelectTime) {
    this.rootView = rootView;
    this.TimePeriodCalendarView = TimePeriodCalendarView;
    this.appBarSelectTime = appBarSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePeriodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself reaches bind; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_time_period_calendar, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePeriodCalendarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.TimePeriodCalendarView;
      // The local declares both a type and a variable with the same simple name, which is legal;
      // from here on, the name in expressions refers to this view.
      TimePeriodCalendarView TimePeriodCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (TimePeriodCalendarView == null) {
        break missingId;
      }

      id = R.id.appBarSelectTime;
      AppBarView appBarSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (appBarSelectTime == null) {
        break missingId;
      }

      // The calendar is passed before the app bar, matching the constructor's parameter order; the
      // two parameters have distinct types, so swapping them would not compile.
      return new ActivityTimePeriodCalendarBinding((LinearLayout) rootView,
          TimePeriodCalendarView, appBarSelectTime);
    }
    // Converts the failing id to its resource name, so the message shows TimePeriodCalendarView or
    // appBarSelectTime rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
