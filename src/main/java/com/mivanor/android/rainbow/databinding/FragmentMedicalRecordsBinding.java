/*
 * Binds the fragment_medical_records layout: a ConstraintLayout root with an AppBarView and a
 * RecyclerView. Both inflate overloads funnel into bind, which resolves the two children by id and
 * throws if either is absent, so a returned binding always holds both.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class FragmentMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apMedicalRecords;

  @NonNull
  public final RecyclerView rvMedicalRecords;

  private FragmentMedicalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apMedicalRecords, @NonNull RecyclerView rvMedicalRecords) {
    this.rootView = rootView;
    this.apMedicalRecords = apMedicalRecords;
    this.rvMedicalRecords = rvMedicalRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the parent only
    // supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run app bar first, then list; if both are missing, only the app bar id is reported.
    missingId: {
      id = R.id.ap_medical_records;
      AppBarView apMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (apMedicalRecords == null) {
        break missingId;
      }

      id = R.id.rv_medical_records;
      RecyclerView rvMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicalRecords == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentMedicalRecordsBinding((ConstraintLayout) rootView, apMedicalRecords,
          rvMedicalRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
