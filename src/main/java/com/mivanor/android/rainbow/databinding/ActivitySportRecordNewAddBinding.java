/*
 * Binds the activity_sport_record_new_add layout, exposing thirteen child views of its
 * LinearLayout root as final public fields. inflate turns the layout into a view tree, adds it to
 * a parent only when asked, and then passes the root to bind. bind resolves the ids in declaration
 * order. A null result breaks out of the labelled block, so the thrown message always names the
 * earliest missing id. A returned instance therefore holds a non-null reference for every field.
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
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivitySportRecordNewAddBinding implements ViewBinding {
  /**
   * This field is the root handed to bind, narrowed to LinearLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvSport;

  @NonNull
  public final LinearLayout layDistance;

  @NonNull
  public final LinearLayout laySportType;

  @NonNull
  public final LinearLayout layStartDate;

  @NonNull
  public final LinearLayout layStartTime;

  @NonNull
  public final LinearLayout layTimeLong;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRecordSportSure;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * The constructor is private and does no checking of its own. It relies on bind having rejected
   * every null before calling it.
   */
  private ActivitySportRecordNewAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvSport, @NonNull LinearLayout layDistance,
      @NonNull LinearLayout laySportType, @NonNull LinearLayout layStartDate,
      @NonNull LinearLayout layStartTime, @NonNull LinearLayout layTimeLong,
      @NonNull LinearLayout llBody, @NonNull TextView tvDistance,
      @NonNull TextView tvRecordSportSure, @NonNull TextView tvSportType,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.abvSport = abvSport;
    this.layDistance = layDistance;
    this.laySportType = laySportType;
    this.layStartDate = layStartDate;
    this.layStartTime = layStartTime;
    this.layTimeLong = layTimeLong;
    this.llBody = llBody;
    this.tvDistance = tvDistance;
    this.tvRecordSportSure = tvRecordSportSure;
    this.tvSportType = tvSportType;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while keeping the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_sport_record_new_add, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordNewAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.abvSport;
      // The search is scoped to rootView, so an id that exists only elsewhere in the window is
      // still reported as missing.
      AppBarView abvSport = ViewBindings.findChildViewById(rootView, id);
      if (abvSport == null) {
        break missingId;
      }

      id = R.id.layDistance;
      LinearLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.laySportType;
      LinearLayout laySportType = ViewBindings.findChildViewById(rootView, id);
      if (laySportType == null) {
        break missingId;
      }

      id = R.id.layStartDate;
      LinearLayout layStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layStartDate == null) {
        break missingId;
      }

      id = R.id.layStartTime;
      LinearLayout layStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layStartTime == null) {
        break missingId;
      }

      id = R.id.layTimeLong;
      LinearLayout layTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (layTimeLong == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      // tvDistance is bound as a TextView. A view with this id of an unrelated class throws
      // ClassCastException at this assignment, before any later lookups run.
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRecordSportSure;
      TextView tvRecordSportSure = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSportSure == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLong;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // bind accepts only a LinearLayout root. Any other root class fails this cast, and only
      // after all thirteen lookups have passed.
      return new ActivitySportRecordNewAddBinding((LinearLayout) rootView, abvSport, layDistance,
          laySportType, layStartDate, layStartTime, layTimeLong, llBody, tvDistance,
          tvRecordSportSure, tvSportType, tvStartDate, tvStartTime, tvTimeLong);
    }
    // For example, if layDistance is missing, only abvSport has been found before the break. id
    // then equals R.id.layDistance, and the message ends in ":id/layDistance" even if later views
    // are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
