/*
 * Binds the item_health_weekly_chart_panel layout to its six required children: two Guidelines, a
 * com.github.mikephil.charting LineChart, a NestedScrollableHost, a start-date text view and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind looks up each child by id
 * and either returns a fully populated instance or throws with the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.viewPage2.NestedScrollableHost;

public final class ItemHealthWeeklyChartPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LineChart linechatWeight;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final ViewPager2 vpProgress;

  /**
   * Reachable only through bind. The two Guideline parameters share a type, so swapping them would
   * compile silently.
   */
  private ItemHealthWeeklyChartPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LineChart linechatWeight, @NonNull NestedScrollableHost nestedScrollableHost,
      @NonNull AppCompatTextView tvStartDate, @NonNull ViewPager2 vpProgress) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linechatWeight = linechatWeight;
    this.nestedScrollableHost = nestedScrollableHost;
    this.tvStartDate = tvStartDate;
    this.vpProgress = vpProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthWeeklyChartPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthWeeklyChartPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it gets LayoutParams that fit the
    // parent while bind still receives the new root. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.item_health_weekly_chart_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only in the return, so a wrong root type
   * fails after every lookup has passed.
   */
  @NonNull
  public static ItemHealthWeeklyChartPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.linechat_weight;
      LineChart linechatWeight = ViewBindings.findChildViewById(rootView, id);
      if (linechatWeight == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.vp_progress;
      ViewPager2 vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with guidelineEnd before guidelineStart.
      return new ItemHealthWeeklyChartPanelBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, linechatWeight, nestedScrollableHost, tvStartDate, vpProgress);
    }
    // Example: if the layout has no vp_progress, the first five lookups pass, then id is left as
    // R.id.vp_progress and the message ends in id/vp_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
