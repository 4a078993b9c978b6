/*
 * Binds the medical records layout, whose only required child is a FragmentContainerView under a
 * ConstraintLayout root: inflate builds R.layout.activity_medical_records, and bind checks that
 * single id before it constructs the binding. If the container is absent, bind throws a
 * NullPointerException that names its resource id instead of returning a binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * A view binding class for the layout resource R.layout.activity_medical_records.
 */
public final class ActivityMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView medicalRecordsFragment;

  private ActivityMedicalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView medicalRecordsFragment) {
    this.rootView = rootView;
    this.medicalRecordsFragment = medicalRecordsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is this layout's root and not the parent; addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.medicalRecordsFragment;
      FragmentContainerView medicalRecordsFragment = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecordsFragment == null) {
        break missingId;
      }

      // Reached only when the container lookup succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityMedicalRecordsBinding((ConstraintLayout) rootView,
          medicalRecordsFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
