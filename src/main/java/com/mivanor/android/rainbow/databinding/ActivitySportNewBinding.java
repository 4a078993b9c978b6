/*
 * Holds direct references to ten child views of the activity_sport_new layout, which has a
 * ConstraintLayout at its root. Either inflate overload builds the view tree and may add it to a
 * parent, then hands the root to bind. bind looks up each id in a fixed order and either returns
 * an instance with every field set or throws for the first id it cannot find. All fields are final
 * and set once, so a caller never receives a partly filled binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ActivitySportNewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomTab;

  @NonNull
  public final ConstraintLayout conSportsType;

  @NonNull
  public final ConstraintLayout conSportsTypeBg;

  @NonNull
  public final FragmentContainerView flBody;

  /**
   * The field is typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRun;

  @NonNull
  public final LinearLayout llSportRecord;

  @NonNull
  public final LinearLayout llSportRecordStatistics;

  @NonNull
  public final LinearLayout llWalk;

  @NonNull
  public final AppCompatTextView tvSportStart;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySportNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottomTab, @NonNull ConstraintLayout conSportsType,
      @NonNull ConstraintLayout conSportsTypeBg, @NonNull FragmentContainerView flBody,
      @NonNull View line, @NonNull LinearLayout llRun, @NonNull LinearLayout llSportRecord,
      @NonNull LinearLayout llSportRecordStatistics, @NonNull LinearLayout llWalk,
      @NonNull AppCompatTextView tvSportStart) {
    this.rootView = rootView;
    this.conBottomTab = conBottomTab;
    this.conSportsType = conSportsType;
    this.conSportsTypeBg = conSportsTypeBg;
    this.flBody = flBody;
    this.line = line;
    this.llRun = llRun;
    this.llSportRecord = llSportRecord;
    this.llSportRecordStatistics = llSportRecordStatistics;
    this.llWalk = llWalk;
    this.tvSportStart = tvSportStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's own
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false, even when attachToParent is true. The parent still supplies
    // layout params for the root, and adding the root separately keeps the returned view as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sport_new, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.conBottomTab;
      // findChildViewById is generic. A view found under this id but of another class fails here
      // with ClassCastException rather than with the missing-view exception.
      ConstraintLayout conBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (conBottomTab == null) {
        break missingId;
      }

      id = R.id.conSportsType;
      ConstraintLayout conSportsType = ViewBindings.findChildViewById(rootView, id);
      if (conSportsType == null) {
        break missingId;
      }

      id = R.id.conSportsTypeBg;
      ConstraintLayout conSportsTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (conSportsTypeBg == null) {
        break missingId;
      }

      id = R.id.flBody;
      FragmentContainerView flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llRun;
      LinearLayout llRun = ViewBindings.findChildViewById(rootView, id);
      if (llRun == null) {
        break missingId;
      }

      id = R.id.llSportRecord;
      LinearLayout llSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (llSportRecord == null) {
        break missingId;
      }

      id = R.id.llSportRecordStatistics;
      LinearLayout llSportRecordStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llSportRecordStatistics == null) {
        break missingId;
      }

      id = R.id.llWalk;
      LinearLayout llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.tvSportStart;
      AppCompatTextView tvSportStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // ten lookups have succeeded.
      return new ActivitySportNewBinding((ConstraintLayout) rootView, conBottomTab, conSportsType,
          conSportsTypeBg, flBody, line, llRun, llSportRecord, llSportRecordStatistics, llWalk,
          tvSportStart);
    }
    // This point is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if both conBottomTab and line are absent, only conBottomTab is reported,
    // and the message ends in ":id/conBottomTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
