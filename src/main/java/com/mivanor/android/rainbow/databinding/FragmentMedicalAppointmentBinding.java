/*
 * Binds the fragment_medical_appointment layout, a RelativeLayout root holding a CardView, an
 * ImageView, two TextViews and a StatusView, to typed final fields. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and only then calls the private
 * constructor, so callers get either a fully populated object or an exception. The object keeps
 * only these references, so it mirrors the view tree as it was when bind ran.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.StatusView;

public final class FragmentMedicalAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppointmentLocation;

  @NonNull
  public final TextView tvAppointmentStartTime;

  @NonNull
  public final StatusView vStatus;

  /**
   * Private, so bind is the only caller and every field is non-null by the time an instance
   * exists.
   */
  private FragmentMedicalAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivBack,
      @NonNull TextView tvAppointmentLocation, @NonNull TextView tvAppointmentStartTime,
      @NonNull StatusView vStatus) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivBack = ivBack;
    this.tvAppointmentLocation = tvAppointmentLocation;
    this.tvAppointmentStartTime = tvAppointmentStartTime;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // below does the attaching; passing attachToParent true with a null parent therefore throws
    // there.
    View root = inflater.inflate(R.layout.fragment_medical_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalAppointmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAppointmentLocation;
      TextView tvAppointmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentLocation == null) {
        break missingId;
      }

      id = R.id.tvAppointmentStartTime;
      TextView tvAppointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentStartTime == null) {
        break missingId;
      }

      id = R.id.vStatus;
      StatusView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentMedicalAppointmentBinding((RelativeLayout) rootView, cvContent, ivBack,
          tvAppointmentLocation, tvAppointmentStartTime, vStatus);
    }
    // id still holds the lookup that failed: if only vStatus is absent, the first four lookups
    // pass and R.id.vStatus is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
