/*
 * Binds the small monitoring item layout, a LinearLayout root with three text views, to final
 * public fields. inflate builds the view tree and passes its root to bind. bind checks all three
 * IDs before the private constructor runs, so a returned instance never has a null field.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemHealthPortraitBodyMonitoringSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ItemHealthPortraitBodyMonitoringSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyMonitoringSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPortraitBodyMonitoringSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView keeps the returned binding rooted at
    // the item rather than at the parent, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_health_portrait_body_monitoring_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tvKey, tvUnit and tvValue in that order; if tvUnit and tvValue are both absent, id is
   * R.id.tvUnit at the break and only tvUnit is named in the exception.
   */
  @NonNull
  public static ItemHealthPortraitBodyMonitoringSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type that has all three IDs fails
      // here with ClassCastException.
      return new ItemHealthPortraitBodyMonitoringSmallBinding((LinearLayout) rootView, tvKey, tvUnit,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
