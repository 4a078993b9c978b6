/*
 * Binds the activity_sport_record layout, whose LinearLayout root holds three typed children: an
 * AppBarView, a Material TabLayout and a ViewPager2. inflate builds the tree and may attach it,
 * then bind checks the three ids in order. bind either returns the binding or throws for the first
 * id that is missing.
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

public final class ActivitySportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView apSportRecord;

  @NonNull
  public final TabLayout tlSportRecordCount;

  @NonNull
  public final ViewPager2 viewPagerSportRecord;

  /**
   * The constructor is private. Only bind creates instances, after all three lookups have
   * succeeded.
   */
  private ActivitySportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView apSportRecord, @NonNull TabLayout tlSportRecordCount,
      @NonNull ViewPager2 viewPagerSportRecord) {
    this.rootView = rootView;
    this.apSportRecord = apSportRecord;
    this.tlSportRecordCount = tlSportRecordCount;
    this.viewPagerSportRecord = viewPagerSportRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. The parent only shapes the root's layout params, and any attaching
    // is done below.
    View root = inflater.inflate(R.layout.activity_sport_record, parent, false);
    // If this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.apSportRecord;
      // A view found under this id that is not an AppBarView fails the typed assignment with
      // ClassCastException.
      AppBarView apSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (apSportRecord == null) {
        break missingId;
      }

      id = R.id.tlSportRecordCount;
      TabLayout tlSportRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tlSportRecordCount == null) {
        break missingId;
      }

      id = R.id.viewPagerSportRecord;
      ViewPager2 viewPagerSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSportRecord == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ActivitySportRecordBinding((LinearLayout) rootView, apSportRecord,
          tlSportRecordCount, viewPagerSportRecord);
    }
    // For example, if only viewPagerSportRecord is missing, the first two lookups pass, and the
    // message names ":id/viewPagerSportRecord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
