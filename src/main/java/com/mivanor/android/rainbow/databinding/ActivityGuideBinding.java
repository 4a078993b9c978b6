/*
 * Binds the activity_guide layout to final typed fields: a ConstraintLayout root holding a
 * MaterialButton, a ViewPager2 and a ViewPagerPositionIndicator. Either inflate overload inflates
 * the layout and calls bind. bind finds the three children by id and throws with the resource name
 * of the first one missing; otherwise it returns the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.ViewPagerPositionIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three fields are bound from the snake_case ids mb_experience_now, vp_guide and vppi_guide.
   */
  @NonNull
  public final MaterialButton mbExperienceNow;

  @NonNull
  public final ViewPager2 vpGuide;

  @NonNull
  public final ViewPagerPositionIndicator vppiGuide;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mbExperienceNow, @NonNull ViewPager2 vpGuide,
      @NonNull ViewPagerPositionIndicator vppiGuide) {
    this.rootView = rootView;
    this.mbExperienceNow = mbExperienceNow;
    this.vpGuide = vpGuide;
    this.vppiGuide = vppiGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. Attachment happens through
   * addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing child breaks out past the return with id still set to it, which leads to the throw
    // below.
    missingId: {
      id = R.id.mb_experience_now;
      MaterialButton mbExperienceNow = ViewBindings.findChildViewById(rootView, id);
      if (mbExperienceNow == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      id = R.id.vppi_guide;
      ViewPagerPositionIndicator vppiGuide = ViewBindings.findChildViewById(rootView, id);
      if (vppiGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type fails with
      // ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, mbExperienceNow, vpGuide,
          vppiGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
