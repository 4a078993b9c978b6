/*
 * Wraps a layout whose root is a NestedScrollView and binds no child views. getRoot() is the only
 * view it exposes, and bind needs no ID lookups.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class LayHealthMonitoringCircleProgressBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayHealthMonitoringCircleProgressBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHealthMonitoringCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHealthMonitoringCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.lay_health_monitoring_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHealthMonitoringCircleProgressBinding bind(@NonNull View rootView) {
    // Only the root itself is checked, and a null one is reported with the message rootView.
    // Otherwise the cast below throws ClassCastException for a root that is not a
    // NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayHealthMonitoringCircleProgressBinding((NestedScrollView) rootView);
  }
}
