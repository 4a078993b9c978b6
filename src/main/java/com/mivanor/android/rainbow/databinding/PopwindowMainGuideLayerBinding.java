/*
 * Gives typed access to the popwindow_main_guide_layer layout: a ConstraintLayout root holding a
 * top guideline, two image views, a Material button and a description text. Either inflate
 * overload inflates the layout and hands it to bind. A root inflated elsewhere can also go
 * straight to bind. bind finds the five children by ID in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException that names the first
 * missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;

public final class PopwindowMainGuideLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a view inside the ConstraintLayout, so it is looked up by ID like the other
   * children and must be present under guideline_top.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivSlip;

  @NonNull
  public final AppCompatImageView ivSlipZone;

  /**
   * Typed as the Material Components MaterialButton, so the view under mb_done must be that class
   * or a subclass.
   */
  @NonNull
  public final MaterialButton mbDone;

  @NonNull
  public final AppCompatTextView tvSlipDescribe;

  private PopwindowMainGuideLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView ivSlip,
      @NonNull AppCompatImageView ivSlipZone, @NonNull MaterialButton mbDone,
      @NonNull AppCompatTextView tvSlipDescribe) {
    this.rootView = rootView;
    this.guidelineTop = guidelineTop;
    this.ivSlip = ivSlip;
    this.ivSlipZone = ivSlipZone;
    this.mbDone = mbDone;
    this.tvSlipDescribe = tvSlipDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMainGuideLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMainGuideLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; with a parent given, the inflater only uses it for layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.popwindow_main_guide_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMainGuideLayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run guideline_top, iv_slip, iv_slip_zone, mb_done, tv_slip_describe. If iv_slip_zone
    // is absent, the error names iv_slip_zone and the last two are never searched.
    missingId: {
      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_slip;
      AppCompatImageView ivSlip = ViewBindings.findChildViewById(rootView, id);
      if (ivSlip == null) {
        break missingId;
      }

      id = R.id.iv_slip_zone;
      AppCompatImageView ivSlipZone = ViewBindings.findChildViewById(rootView, id);
      if (ivSlipZone == null) {
        break missingId;
      }

      // A view with this ID that is not a MaterialButton fails this assignment with a
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.mb_done;
      MaterialButton mbDone = ViewBindings.findChildViewById(rootView, id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.tv_slip_describe;
      AppCompatTextView tvSlipDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSlipDescribe == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new PopwindowMainGuideLayerBinding((ConstraintLayout) rootView, guidelineTop, ivSlip,
          ivSlipZone, mbDone, tvSlipDescribe);
    }
    // id still holds the ID whose lookup failed, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
