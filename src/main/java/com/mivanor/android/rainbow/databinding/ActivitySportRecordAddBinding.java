/*
 * Binds the activity_sport_record_add layout. inflate creates the view tree under a LinearLayout
 * root, and bind resolves twelve child ids in declaration order into final public fields. The
 * lookup stops at the first null, so a caller gets either every field filled or a
 * NullPointerException that names the first absent id. The binding keeps no other state. Calling
 * bind twice on the same root returns two objects that refer to the same views.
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
import com.mivanor.android.rainbow.components.dataTimePicker.StringPickerTwoView;

public final class ActivitySportRecordAddBinding implements ViewBinding {
  /**
   * This field is the argument given to bind, narrowed to LinearLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvSport;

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

  /**
   * The view under this id must be a StringPickerTwoView or a subclass of it. Otherwise the typed
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final StringPickerTwoView pvDistance;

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
   * The constructor is private, so an instance exists only after bind has found all twelve views.
   */
  private ActivitySportRecordAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvSport, @NonNull LinearLayout laySportType,
      @NonNull LinearLayout layStartDate, @NonNull LinearLayout layStartTime,
      @NonNull LinearLayout layTimeLong, @NonNull LinearLayout llBody,
      @NonNull StringPickerTwoView pvDistance, @NonNull TextView tvRecordSportSure,
      @NonNull TextView tvSportType, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeLong) {
    this.rootView = rootView;
    this.abvSport = abvSport;
    this.laySportType = laySportType;
    this.layStartDate = layStartDate;
    this.layStartTime = layStartTime;
    this.layTimeLong = layTimeLong;
    this.llBody = llBody;
    this.pvDistance = pvDistance;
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
  public static ActivitySportRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build the root's layout
    // params, so the value returned is the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_sport_record_add, parent, false);
    // attachToParent being true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.abvSport;
      // Each lookup assigns id before searching, which leaves id naming the view that failed when
      // the break is taken.
      AppBarView abvSport = ViewBindings.findChildViewById(rootView, id);
      if (abvSport == null) {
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

      id = R.id.pvDistance;
      StringPickerTwoView pvDistance = ViewBindings.findChildViewById(rootView, id);
      if (pvDistance == null) {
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

      // The cast means bind accepts only a LinearLayout root. Any other root class throws
      // ClassCastException at this line.
      return new ActivitySportRecordAddBinding((LinearLayout) rootView, abvSport, laySportType,
          layStartDate, layStartTime, layTimeLong, llBody, pvDistance, tvRecordSportSure,
          tvSportType, tvStartDate, tvStartTime, tvTimeLong);
    }
    // For example, if only tvStartTime is missing, the ten lookups before it succeed, and the
    // break leaves id equal to R.id.tvStartTime. getResourceName then turns that into a
    // "package:id/tvStartTime" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
