/*
 * Binds the four required children of the activity_my_health_sport_record layout to public final
 * fields: an app bar, a tab strip, a marquee text and a ViewPager2. Both inflate methods end in
 * bind, which checks each id in order and throws on the first one that is missing, so a returned
 * binding never holds a null child. The root must be a LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.TextViewMarquee;

public final class ActivityMyHealthSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvSport;

  @NonNull
  public final TabLayout tlSport;

  @NonNull
  public final TextViewMarquee tvMarqueeTips;

  @NonNull
  public final ViewPager2 vpSport;

  private ActivityMyHealthSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvSport, @NonNull TabLayout tlSport,
      @NonNull TextViewMarquee tvMarqueeTips, @NonNull ViewPager2 vpSport) {
    this.rootView = rootView;
    this.abvSport = abvSport;
    this.tlSport = tlSport;
    this.tvMarqueeTips = tvMarqueeTips;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHealthSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so bind receives the layout's root view and not the
   * parent; parent only supplies layout params, and it must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityMyHealthSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_health_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHealthSportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // If abvSport and tlSport are found but tv_marquee_tips is not, the break leaves id as
    // R.id.tv_marquee_tips, vpSport is never looked up, and that name appears in the exception.
    missingId: {
      id = R.id.abvSport;
      AppBarView abvSport = ViewBindings.findChildViewById(rootView, id);
      if (abvSport == null) {
        break missingId;
      }

      id = R.id.tlSport;
      TabLayout tlSport = ViewBindings.findChildViewById(rootView, id);
      if (tlSport == null) {
        break missingId;
      }

      id = R.id.tv_marquee_tips;
      TextViewMarquee tvMarqueeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeTips == null) {
        break missingId;
      }

      id = R.id.vpSport;
      ViewPager2 vpSport = ViewBindings.findChildViewById(rootView, id);
      if (vpSport == null) {
        break missingId;
      }

      // Runs only when all four lookups have succeeded; a root that is not a LinearLayout fails
      // the cast here.
      return new ActivityMyHealthSportRecordBinding((LinearLayout) rootView, abvSport, tlSport,
          tvMarqueeTips, vpSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
