/*
 * Wraps the layout fragment_health_portrait_body_monitoring in a typed holder for its
 * NestedScrollView root and nine child views, including two RecyclerViews, three text views and
 * three layout containers. Either inflate overload inflates without attaching, optionally adds the
 * root to the parent, then hands it to bind. bind resolves every child by id in a fixed order and
 * builds the holder only if all nine are present. Otherwise it throws a NullPointerException whose
 * message names the first id that could not be found.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.TextViewMarquee;

public final class FragmentHealthPortraitBodyMonitoringBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layBody;

  /**
   * Field names are camelCase forms of the layout ids, so
   * lay_health_portrait_body_monitoring_pointer becomes this field; renaming an id in the layout
   * changes both this name and the R.id constant read in bind.
   */
  @NonNull
  public final RelativeLayout layHealthPortraitBodyMonitoringPointer;

  @NonNull
  public final RelativeLayout layScore;

  @NonNull
  public final LinearLayoutCompat linearTop;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvBody2;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as the app's own TextViewMarquee, so the layout must declare that class for this id, not
   * a plain TextView.
   */
  @NonNull
  public final TextViewMarquee tvMarqueeTips;

  @NonNull
  public final TextView tvScore;

  private FragmentHealthPortraitBodyMonitoringBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layBody,
      @NonNull RelativeLayout layHealthPortraitBodyMonitoringPointer,
      @NonNull RelativeLayout layScore, @NonNull LinearLayoutCompat linearTop,
      @NonNull RecyclerView rvBody, @NonNull RecyclerView rvBody2, @NonNull TextView tvDate,
      @NonNull TextViewMarquee tvMarqueeTips, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.layBody = layBody;
    this.layHealthPortraitBodyMonitoringPointer = layHealthPortraitBodyMonitoringPointer;
    this.layScore = layScore;
    this.linearTop = linearTop;
    this.rvBody = rvBody;
    this.rvBody2 = rvBody2;
    this.tvDate = tvDate;
    this.tvMarqueeTips = tvMarqueeTips;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthPortraitBodyMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthPortraitBodyMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params sized for
    // parent while leaving attachment to the step below. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_health_portrait_body_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthPortraitBodyMonitoringBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so at a break id holds the view that failed.
    // Example: if tv_date and tv_score are both missing, the break happens at tv_date, because it
    // comes earlier, and only tv_date is reported.
    missingId: {
      id = R.id.layBody;
      LinearLayout layBody = ViewBindings.findChildViewById(rootView, id);
      if (layBody == null) {
        break missingId;
      }

      // The layout ids mix styles (layBody and rvBody2 against
      // lay_health_portrait_body_monitoring_pointer and linear_top); each constant must match the
      // layout's spelling exactly.
      id = R.id.lay_health_portrait_body_monitoring_pointer;
      RelativeLayout layHealthPortraitBodyMonitoringPointer = ViewBindings.findChildViewById(rootView, id);
      if (layHealthPortraitBodyMonitoringPointer == null) {
        break missingId;
      }

      id = R.id.layScore;
      RelativeLayout layScore = ViewBindings.findChildViewById(rootView, id);
      if (layScore == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.rvBody;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.rvBody2;
      RecyclerView rvBody2 = ViewBindings.findChildViewById(rootView, id);
      if (rvBody2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_marquee_tips;
      TextViewMarquee tvMarqueeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTips == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentHealthPortraitBodyMonitoringBinding((NestedScrollView) rootView, layBody,
          layHealthPortraitBodyMonitoringPointer, layScore, linearTop, rvBody, rvBody2, tvDate,
          tvMarqueeTips, tvScore);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
