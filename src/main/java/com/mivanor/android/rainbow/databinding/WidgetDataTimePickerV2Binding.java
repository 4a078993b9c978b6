/*
 * Binds the widget_data_time_picker_v2 layout, a ConstraintLayout with two AppCompatTextViews,
 * tvHour and tvMinute, and two WheelViews for hour and minute. Each instance is created by bind,
 * either directly or from the inflate overloads. bind throws unless all four children are found.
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

public final class WidgetDataTimePickerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final WheelView wvTimeHour;

  @NonNull
  public final WheelView wvTimeMinute;

  private WidgetDataTimePickerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHour, @NonNull AppCompatTextView tvMinute,
      @NonNull WheelView wvTimeHour, @NonNull WheelView wvTimeMinute) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.wvTimeHour = wvTimeHour;
    this.wvTimeMinute = wvTimeMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDataTimePickerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDataTimePickerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_data_time_picker_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDataTimePickerV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run tv_hour, tv_minute, wv_time_hour, then wv_time_minute. If tv_minute and
      // wv_time_hour are both missing, the break happens at tv_minute and only that name appears
      // in the message.
      id = R.id.tv_hour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      // All four lookups succeeded at this point. The root cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new WidgetDataTimePickerV2Binding((ConstraintLayout) rootView, tvHour, tvMinute,
          wvTimeHour, wvTimeMinute);
    }
    // The numeric id is turned into its resource name before throwing, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
