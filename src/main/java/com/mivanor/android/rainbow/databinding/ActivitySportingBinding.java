/*
 * Wraps the sporting screen's layout, a RelativeLayout root with twenty-three required child
 * views, in one object whose public final fields give typed access to each view. Callers go
 * through inflate, which inflates R.layout.activity_sporting and optionally attaches it. inflate
 * always ends in bind, which looks each view up by id in a fixed order and hands them all to the
 * private constructor. bind is public, so it also works on a view tree inflated elsewhere. If any
 * id is absent, no binding is built and a NullPointerException naming that id is thrown, so a
 * returned binding never holds a null field.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.LongCircleView;
import com.mivanor.android.rainbow.components.StatusView;

/**
 * Instances come only from bind, since the constructor is private; every reference is fixed at
 * construction, and nothing here changes, detaches or reattaches the views.
 */
public final class ActivitySportingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout; bind's cast throws
   * ClassCastException if the layout's top element is some other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LongCircleView circleView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivSporting;

  @NonNull
  public final AppCompatImageView ivSportingBlack;

  @NonNull
  public final FrameLayout layCountdown;

  @NonNull
  public final FrameLayout layMap;

  @NonNull
  public final LinearLayout laySportingContent;

  @NonNull
  public final ConstraintLayout laySportingContentHeader;

  @NonNull
  public final ConstraintLayout laySportingHeader;

  @NonNull
  public final ConstraintLayout laySportingHeaderBlack;

  @NonNull
  public final RelativeLayout laySportingPause;

  @NonNull
  public final RelativeLayout laySportingResume;

  @NonNull
  public final RelativeLayout laySportingStop;

  /**
   * Held as a plain reference: this class calls none of the map view's methods, so any lifecycle
   * forwarding the map needs is left to the code that owns the binding.
   */
  @NonNull
  public final MapView mapSport;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvSportingDistance;

  @NonNull
  public final TextView tvSportingKcal;

  @NonNull
  public final TextView tvSportingTime;

  @NonNull
  public final TextView tvSportingTitle;

  @NonNull
  public final TextView tvSportingTitleBlack;

  @NonNull
  public final StatusView vStatus;

  @NonNull
  public final StatusView vStatusBlack;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, which checks every view before it
   * calls this constructor.
   */
  private ActivitySportingBinding(@NonNull RelativeLayout rootView, @NonNull LongCircleView circleView,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView ivSporting,
      @NonNull AppCompatImageView ivSportingBlack, @NonNull FrameLayout layCountdown,
      @NonNull FrameLayout layMap, @NonNull LinearLayout laySportingContent,
      @NonNull ConstraintLayout laySportingContentHeader,
      @NonNull ConstraintLayout laySportingHeader, @NonNull ConstraintLayout laySportingHeaderBlack,
      @NonNull RelativeLayout laySportingPause, @NonNull RelativeLayout laySportingResume,
      @NonNull RelativeLayout laySportingStop, @NonNull MapView mapSport,
      @NonNull TextView tvCountdown, @NonNull TextView tvKm, @NonNull TextView tvSportingDistance,
      @NonNull TextView tvSportingKcal, @NonNull TextView tvSportingTime,
      @NonNull TextView tvSportingTitle, @NonNull TextView tvSportingTitleBlack,
      @NonNull StatusView vStatus, @NonNull StatusView vStatusBlack) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.guideLine = guideLine;
    this.ivSporting = ivSporting;
    this.ivSportingBlack = ivSportingBlack;
    this.layCountdown = layCountdown;
    this.layMap = layMap;
    this.laySportingContent = laySportingContent;
    this.laySportingContentHeader = laySportingContentHeader;
    this.laySportingHeader = laySportingHeader;
    this.laySportingHeaderBlack = laySportingHeaderBlack;
    this.laySportingPause = laySportingPause;
    this.laySportingResume = laySportingResume;
    this.laySportingStop = laySportingStop;
    this.mapSport = mapSport;
    this.tvCountdown = tvCountdown;
    this.tvKm = tvKm;
    this.tvSportingDistance = tvSportingDistance;
    this.tvSportingKcal = tvSportingKcal;
    this.tvSportingTime = tvSportingTime;
    this.tvSportingTitle = tvSportingTitle;
    this.tvSportingTitleBlack = tvSportingTitleBlack;
    this.vStatus = vStatus;
    this.vStatusBlack = vStatusBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the inflated tree, which is the view to install as the screen's content.
    return rootView;
  }

  @NonNull
  public static ActivitySportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies LayoutParams for the root, and attaching happens separately below. With
    // attachToRoot true, LayoutInflater would return the parent instead of the inflated layout,
    // and bind needs the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_sporting, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants by id, and the order of lookups decides which id
   * is reported when several are missing. Example: if both guide_line and tv_km are absent,
   * circleView is found, guide_line fails first, and the message names guide_line.
   */
  @NonNull
  public static ActivitySportingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Control leaves this labeled block either by the return below, after all twenty-three lookups
    // succeed, or by a break that leaves id set to the view that failed.
    missingId: {
      id = R.id.circleView;
      LongCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivSporting;
      AppCompatImageView ivSporting = ViewBindings.findChildViewById(rootView, id);
      if (ivSporting == null) {
        break missingId;
      }

      id = R.id.ivSportingBlack;
      AppCompatImageView ivSportingBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivSportingBlack == null) {
        break missingId;
      }

      id = R.id.layCountdown;
      FrameLayout layCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layCountdown == null) {
        break missingId;
      }

      id = R.id.layMap;
      FrameLayout layMap = ViewBindings.findChildViewById(rootView, id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.laySportingContent;
      LinearLayout laySportingContent = ViewBindings.findChildViewById(rootView, id);
      if (laySportingContent == null) {
        break missingId;
      }

      id = R.id.laySportingContentHeader;
      ConstraintLayout laySportingContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (laySportingContentHeader == null) {
        break missingId;
      }

      id = R.id.laySportingHeader;
      ConstraintLayout laySportingHeader = ViewBindings.findChildViewById(rootView, id);
      if (laySportingHeader == null) {
        break missingId;
      }

      id = R.id.laySportingHeaderBlack;
      ConstraintLayout laySportingHeaderBlack = ViewBindings.findChildViewById(rootView, id);
      if (laySportingHeaderBlack == null) {
        break missingId;
      }

      id = R.id.laySportingPause;
      RelativeLayout laySportingPause = ViewBindings.findChildViewById(rootView, id);
      if (laySportingPause == null) {
        break missingId;
      }

      id = R.id.laySportingResume;
      RelativeLayout laySportingResume = ViewBindings.findChildViewById(rootView, id);
      if (laySportingResume == null) {
        break missingId;
      }

      id = R.id.laySportingStop;
      RelativeLayout laySportingStop = ViewBindings.findChildViewById(rootView, id);
      if (laySportingStop == null) {
        break missingId;
      }

      id = R.id.mapSport;
      MapView mapSport = ViewBindings.findChildViewById(rootView, id);
      if (mapSport == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvSportingDistance;
      TextView tvSportingDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportingDistance == null) {
        break missingId;
      }

      id = R.id.tvSportingKcal;
      TextView tvSportingKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportingKcal == null) {
        break missingId;
      }

      id = R.id.tvSportingTime;
      TextView tvSportingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportingTime == null) {
        break missingId;
      }

      id = R.id.tvSportingTitle;
      TextView tvSportingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportingTitle == null) {
        break missingId;
      }

      id = R.id.tvSportingTitleBlack;
      TextView tvSportingTitleBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvSportingTitleBlack == null) {
        break missingId;
      }

      id = R.id.vStatus;
      StatusView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vStatusBlack;
      StatusView vStatusBlack = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBlack == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The root is cast rather than looked up because
      // it is the layout's top element, not one of its children.
      return new ActivitySportingBinding((RelativeLayout) rootView, circleView, guideLine,
          ivSporting, ivSportingBlack, layCountdown, layMap, laySportingContent,
          laySportingContentHeader, laySportingHeader, laySportingHeaderBlack, laySportingPause,
          laySportingResume, laySportingStop, mapSport, tvCountdown, tvKm, tvSportingDistance,
          tvSportingKcal, tvSportingTime, tvSportingTitle, tvSportingTitleBlack, vStatus,
          vStatusBlack);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
