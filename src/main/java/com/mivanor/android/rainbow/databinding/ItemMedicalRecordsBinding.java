/*
 * Holds typed references to one item of the item_medical_records layout: a ConstraintLayout with
 * an icon, three texts and a divider view. inflate always ends in bind, and bind can also wrap a
 * view that already exists. The five children are found one by one before the private constructor
 * runs, and a missing one ends bind with a NullPointerException instead of a half-filled binding.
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

/**
 * 报告项
 */
public final class ItemMedicalRecordsBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHospitalIcon;

  @NonNull
  public final AppCompatTextView tvCheckDetail;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvReportTime;

  /**
   * Typed as plain View, so any widget carrying the v_horizontal_line ID passes the lookup.
   */
  @NonNull
  public final View vHorizontalLine;

  /**
   * Private, so only bind can create instances, and only after each lookup returned a non-null
   * view.
   */
  private ItemMedicalRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHospitalIcon, @NonNull AppCompatTextView tvCheckDetail,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvReportTime,
      @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.ivHospitalIcon = ivHospitalIcon;
    this.tvCheckDetail = tvCheckDetail;
    this.tvHospitalName = tvHospitalName;
    this.tvReportTime = tvReportTime;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and addView below
    // attaches. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Each lookup breaks out of this block on null, leaving id at the missing ID. For example,
    // with no report time view, id is R.id.tv_report_time when bind leaves the block.
    missingId: {
      id = R.id.iv_hospital_icon;
      AppCompatImageView ivHospitalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalIcon == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      AppCompatTextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      AppCompatTextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout or a ClassCastException is thrown.
      return new ItemMedicalRecordsBinding((ConstraintLayout) rootView, ivHospitalIcon,
          tvCheckDetail, tvHospitalName, tvReportTime, vHorizontalLine);
    }
    // Maps the int ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
