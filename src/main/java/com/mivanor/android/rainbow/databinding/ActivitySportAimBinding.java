/*
 * Wraps the activity_sport_aim layout: a LinearLayout root plus nine children exposed as public
 * final fields. The children are an app bar, a TabLayout, two RelativeLayout rows each paired with
 * a StringPickerView, and three text views. inflate builds the tree and passes it to bind, which
 * resolves every child by id before the private constructor is called. A missing child aborts
 * binding with a NullPointerException naming the first id that was not found.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.dataTimePicker.StringPickerView;

public final class ActivitySportAimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvSport;

  @NonNull
  public final RelativeLayout layDistance;

  @NonNull
  public final RelativeLayout layTime;

  @NonNull
  public final StringPickerView pvDistance;

  @NonNull
  public final StringPickerView pvTime;

  @NonNull
  public final TabLayout tlSport;

  @NonNull
  public final TextView tvSportAimDistance;

  @NonNull
  public final TextView tvSportAimTime;

  @NonNull
  public final TextView tvStartSport;

  /**
   * Private, so the only way to obtain a binding is through bind with all nine views already
   * resolved.
   */
  private ActivitySportAimBinding(@NonNull LinearLayout rootView, @NonNull AppBarView abvSport,
      @NonNull RelativeLayout layDistance, @NonNull RelativeLayout layTime,
      @NonNull StringPickerView pvDistance, @NonNull StringPickerView pvTime,
      @NonNull TabLayout tlSport, @NonNull TextView tvSportAimDistance,
      @NonNull TextView tvSportAimTime, @NonNull TextView tvStartSport) {
    this.rootView = rootView;
    this.abvSport = abvSport;
    this.layDistance = layDistance;
    this.layTime = layTime;
    this.pvDistance = pvDistance;
    this.pvTime = pvTime;
    this.tlSport = tlSport;
    this.tvSportAimDistance = tvSportAimDistance;
    this.tvSportAimTime = tvSportAimTime;
    this.tvStartSport = tvStartSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation, and attaching is done
    // separately by addView. As a result, root is always this layout's LinearLayout.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sport_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportAimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break carries the failing id out of the block.
      // Lookups run in this order, so if both layTime and tvStartSport are missing, the message
      // names layTime.
      id = R.id.abvSport;
      AppBarView abvSport = ViewBindings.findChildViewById(rootView, id);
      if (abvSport == null) {
        break missingId;
      }

      id = R.id.layDistance;
      RelativeLayout layDistance = ViewBindings.findChildViewById(rootView, id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layTime;
      RelativeLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.pvDistance;
      StringPickerView pvDistance = ViewBindings.findChildViewById(rootView, id);
      if (pvDistance == null) {
        break missingId;
      }

      id = R.id.pvTime;
      StringPickerView pvTime = ViewBindings.findChildViewById(rootView, id);
      if (pvTime == null) {
        break missingId;
      }

      id = R.id.tlSport;
      // TabLayout comes from the Material Components library. The view under tlSport must be that
      // class or a subclass, or the assignment throws ClassCastException.
      TabLayout tlSport = ViewBindings.findChildViewById(rootView, id);
      if (tlSport == null) {
        break missingId;
      }

      id = R.id.tvSportAimDistance;
      TextView tvSportAimDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAimDistance == null) {
        break missingId;
      }

      id = R.id.tvSportAimTime;
      TextView tvSportAimTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAimTime == null) {
        break missingId;
      }

      id = R.id.tvStartSport;
      TextView tvStartSport = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSport == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The root must be a LinearLayout for the cast to
      // pass.
      return new ActivitySportAimBinding((LinearLayout) rootView, abvSport, layDistance, layTime,
          pvDistance, pvTime, tlSport, tvSportAimDistance, tvSportAimTime, tvStartSport);
    }
    // getResourceName converts the numeric id into a name such as package:id/pvDistance for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
