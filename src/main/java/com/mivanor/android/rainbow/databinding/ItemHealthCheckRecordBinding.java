/*
 * Binds item_health_check_record, a LinearLayout holding a time label and a title label. inflate
 * creates the views and defers to bind, which checks for the time view first and the title view
 * second. bind returns a binding holding all three references, or throws naming the first id it
 * could not find.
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

public final class ItemHealthCheckRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHealthCheckRecordTime;

  @NonNull
  public final TextView tvItemHealthCheckRecordTitle;

  /**
   * Both parameters are TextView, so the argument order at the call in bind decides which field
   * gets which view.
   */
  private ItemHealthCheckRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHealthCheckRecordTime,
      @NonNull TextView tvItemHealthCheckRecordTitle) {
    this.rootView = rootView;
    this.tvItemHealthCheckRecordTime = tvItemHealthCheckRecordTime;
    this.tvItemHealthCheckRecordTitle = tvItemHealthCheckRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout params come from it, but the inflater itself
    // never attaches it.
    View root = inflater.inflate(R.layout.item_health_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCheckRecordBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Time comes before title: if both are missing, the error reports only the time view,
      // because the first miss ends the search.
      id = R.id.tv_item_health_check_record_time;
      TextView tvItemHealthCheckRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthCheckRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_item_health_check_record_title;
      TextView tvItemHealthCheckRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthCheckRecordTitle == null) {
        break missingId;
      }

      return new ItemHealthCheckRecordBinding((LinearLayout) rootView, tvItemHealthCheckRecordTime,
          tvItemHealthCheckRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
