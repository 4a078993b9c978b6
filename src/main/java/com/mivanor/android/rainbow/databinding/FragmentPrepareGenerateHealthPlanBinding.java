/*
 * Binds the fragment_prepare_generate_health_plan layout to four typed fields: a progress bar, an
 * image and two text views under a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first one missing. The private constructor is reached only after
 * every lookup has succeeded, so each field is non-null once an instance exists.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;

public final class FragmentPrepareGenerateHealthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own HorizontalProgressBar type, so callers can use its methods directly,
   * without casting from a framework progress class.
   */
  @NonNull
  public final HorizontalProgressBar hpbProgress;

  @NonNull
  public final AppCompatImageView ivHumanBody;

  @NonNull
  public final AppCompatTextView tvStageDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentPrepareGenerateHealthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgressBar hpbProgress, @NonNull AppCompatImageView ivHumanBody,
      @NonNull AppCompatTextView tvStageDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.hpbProgress = hpbProgress;
    this.ivHumanBody = ivHumanBody;
    this.tvStageDescription = tvStageDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareGenerateHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareGenerateHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the inflated layout's top view, which bind needs to cast to
    // ConstraintLayout. Any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_prepare_generate_health_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareGenerateHealthPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order here matters for errors only. If both hpb_progress and tv_title are absent, only
    // hpb_progress is reported, because the break comes before tv_title is searched.
    missingId: {
      id = R.id.hpb_progress;
      HorizontalProgressBar hpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (hpbProgress == null) {
        break missingId;
      }

      id = R.id.iv_human_body;
      AppCompatImageView ivHumanBody = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanBody == null) {
        break missingId;
      }

      id = R.id.tv_stage_description;
      AppCompatTextView tvStageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStageDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a root of the wrong type is
      // detected last.
      return new FragmentPrepareGenerateHealthPlanBinding((ConstraintLayout) rootView, hpbProgress,
          ivHumanBody, tvStageDescription, tvTitle);
    }
    // Builds the exception text from the id left by the failed step, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
