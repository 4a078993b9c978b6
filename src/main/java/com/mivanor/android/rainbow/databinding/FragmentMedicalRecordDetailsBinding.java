/*
 * Binds the fragment_medical_record_details layout, a LinearLayout root with fifteen required
 * children: two AppCompatImageViews, a CircleImageView, three LinearLayouts, two RecyclerViews, a
 * TabLayout, five TextViews and a StatusView. Data flows one way: an inflate overload builds the
 * tree, bind resolves every child by id, and the private constructor stores the references in
 * final fields. Any missing child aborts the whole bind, so no partial binding is ever returned.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.mivanor.android.common.utils.image.widget.CircleImageView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.StatusView;

public final class FragmentMedicalRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout layPhyExamNo;

  @NonNull
  public final LinearLayout layReportDate;

  @NonNull
  public final LinearLayout layUserBirthdaySex;

  @NonNull
  public final RecyclerView rvExceptionSummaryList;

  @NonNull
  public final RecyclerView rvGeneralInspectionRecommendation;

  @NonNull
  public final TabLayout tlMedicalDetails;

  @NonNull
  public final TextView tvPhyExamNo;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final StatusView vStatus;

  /**
   * Takes the root first and then each child in the same order bind resolves them; only bind calls
   * it.
   */
  private FragmentMedicalRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivService,
      @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout layPhyExamNo,
      @NonNull LinearLayout layReportDate, @NonNull LinearLayout layUserBirthdaySex,
      @NonNull RecyclerView rvExceptionSummaryList,
      @NonNull RecyclerView rvGeneralInspectionRecommendation, @NonNull TabLayout tlMedicalDetails,
      @NonNull TextView tvPhyExamNo, @NonNull TextView tvReportDate,
      @NonNull TextView tvUserBirthday, @NonNull TextView tvUserName, @NonNull TextView tvUserSex,
      @NonNull StatusView vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.ivUserIcon = ivUserIcon;
    this.layPhyExamNo = layPhyExamNo;
    this.layReportDate = layReportDate;
    this.layUserBirthdaySex = layUserBirthdaySex;
    this.rvExceptionSummaryList = rvExceptionSummaryList;
    this.rvGeneralInspectionRecommendation = rvGeneralInspectionRecommendation;
    this.tlMedicalDetails = tlMedicalDetails;
    this.tvPhyExamNo = tvPhyExamNo;
    this.tvReportDate = tvReportDate;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens through addView so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_medical_record_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRecordDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic and its result is cast to the declared variable type, so a
      // view with this id but a different class throws ClassCastException instead of yielding
      // null.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.lay_phy_exam_no;
      LinearLayout layPhyExamNo = ViewBindings.findChildViewById(rootView, id);
      if (layPhyExamNo == null) {
        break missingId;
      }

      id = R.id.lay_report_date;
      LinearLayout layReportDate = ViewBindings.findChildViewById(rootView, id);
      if (layReportDate == null) {
        break missingId;
      }

      id = R.id.layUserBirthdaySex;
      LinearLayout layUserBirthdaySex = ViewBindings.findChildViewById(rootView, id);
      if (layUserBirthdaySex == null) {
        break missingId;
      }

      id = R.id.rvExceptionSummaryList;
      // Both RecyclerViews are bound as plain views; no adapter or layout manager is attached
      // here.
      RecyclerView rvExceptionSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvExceptionSummaryList == null) {
        break missingId;
      }

      id = R.id.rvGeneralInspectionRecommendation;
      RecyclerView rvGeneralInspectionRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralInspectionRecommendation == null) {
        break missingId;
      }

      id = R.id.tlMedicalDetails;
      // TabLayout comes from the Material components library; binding it sets up no tabs.
      TabLayout tlMedicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tlMedicalDetails == null) {
        break missingId;
      }

      id = R.id.tv_phy_exam_no;
      TextView tvPhyExamNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhyExamNo == null) {
        break missingId;
      }

      id = R.id.tv_report_date;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvUserBirthday;
      TextView tvUserBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthday == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserSex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.vStatus;
      StatusView vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is another
      // kind of view.
      return new FragmentMedicalRecordDetailsBinding((LinearLayout) rootView, ivBack, ivService,
          ivUserIcon, layPhyExamNo, layReportDate, layUserBirthdaySex, rvExceptionSummaryList,
          rvGeneralInspectionRecommendation, tlMedicalDetails, tvPhyExamNo, tvReportDate,
          tvUserBirthday, tvUserName, tvUserSex, vStatus);
    }
    // id holds the last id tried, so the message names the first missing child, for example
    // R.id.tlMedicalDetails when the eight lookups before it succeeded; getResourceName itself
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
