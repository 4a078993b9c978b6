/*
 * Binds the fragment_mine layout, a ConstraintLayout root, to fourteen required children: a
 * CircleImageView, a nested ConstraintLayout, an AppCompatImageView, a LinearLayout, seven
 * LayLayout rows, a MaterialCardView and two ExcludeFontPaddingTextViews. The inflate overloads
 * build the view tree and pass it to bind, which resolves each child by id in declaration order
 * and only then calls the private constructor. Any absent child ends bind with a
 * NullPointerException naming that id, so callers never see a half-filled binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.common.utils.image.widget.CircleImageView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.LayLayout;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast; conAvatar below is a separate
   * ConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ciAvatar;

  @NonNull
  public final ConstraintLayout conAvatar;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final LinearLayout llFaceVerifyFinish;

  @NonNull
  public final LayLayout mbSetup;

  @NonNull
  public final MaterialCardView mcData;

  @NonNull
  public final LayLayout sbHelp;

  @NonNull
  public final LayLayout sbMedicalRecords;

  @NonNull
  public final LayLayout sbMine;

  @NonNull
  public final LayLayout sbMyHealthDate;

  @NonNull
  public final LayLayout sbMyHealthPlan;

  @NonNull
  public final LayLayout sbPermissionSettings;

  @NonNull
  public final ExcludeFontPaddingTextView tvFaceVerifyNoFinish;

  @NonNull
  public final ExcludeFontPaddingTextView tvNickName;

  /**
   * Private; only bind builds an instance, after every lookup has returned non-null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ciAvatar, @NonNull ConstraintLayout conAvatar,
      @NonNull AppCompatImageView ivHeadBg, @NonNull LinearLayout llFaceVerifyFinish,
      @NonNull LayLayout mbSetup, @NonNull MaterialCardView mcData, @NonNull LayLayout sbHelp,
      @NonNull LayLayout sbMedicalRecords, @NonNull LayLayout sbMine,
      @NonNull LayLayout sbMyHealthDate, @NonNull LayLayout sbMyHealthPlan,
      @NonNull LayLayout sbPermissionSettings,
      @NonNull ExcludeFontPaddingTextView tvFaceVerifyNoFinish,
      @NonNull ExcludeFontPaddingTextView tvNickName) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.conAvatar = conAvatar;
    this.ivHeadBg = ivHeadBg;
    this.llFaceVerifyFinish = llFaceVerifyFinish;
    this.mbSetup = mbSetup;
    this.mcData = mcData;
    this.sbHelp = sbHelp;
    this.sbMedicalRecords = sbMedicalRecords;
    this.sbMine = sbMine;
    this.sbMyHealthDate = sbMyHealthDate;
    this.sbMyHealthPlan = sbMyHealthPlan;
    this.sbPermissionSettings = sbPermissionSettings;
    this.tvFaceVerifyNoFinish = tvFaceVerifyNoFinish;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given; the parent then only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks to the code after this labeled block; the block ends in a return, so
    // that code is reached only on failure and id still holds the failed id.
    missingId: {
      id = R.id.ci_avatar;
      CircleImageView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.conAvatar;
      ConstraintLayout conAvatar = ViewBindings.findChildViewById(rootView, id);
      if (conAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.llFaceVerifyFinish;
      LinearLayout llFaceVerifyFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFaceVerifyFinish == null) {
        break missingId;
      }

      id = R.id.mb_setup;
      // Seven LayLayout lookups follow the same pattern; their relative order decides which id is
      // reported when several are missing, e.g. without both sb_help and sb_mine the message names
      // sb_help.
      LayLayout mbSetup = ViewBindings.findChildViewById(rootView, id);
      if (mbSetup == null) {
        break missingId;
      }

      id = R.id.mc_data;
      MaterialCardView mcData = ViewBindings.findChildViewById(rootView, id);
      if (mcData == null) {
        break missingId;
      }

      id = R.id.sb_help;
      LayLayout sbHelp = ViewBindings.findChildViewById(rootView, id);
      if (sbHelp == null) {
        break missingId;
      }

      id = R.id.sb_medical_records;
      LayLayout sbMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (sbMedicalRecords == null) {
        break missingId;
      }

      id = R.id.sb_mine;
      LayLayout sbMine = ViewBindings.findChildViewById(rootView, id);
      if (sbMine == null) {
        break missingId;
      }

      id = R.id.sb_my_health_date;
      LayLayout sbMyHealthDate = ViewBindings.findChildViewById(rootView, id);
      if (sbMyHealthDate == null) {
        break missingId;
      }

      id = R.id.sb_my_health_plan;
      LayLayout sbMyHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (sbMyHealthPlan == null) {
        break missingId;
      }

      id = R.id.sb_permission_settings;
      LayLayout sbPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionSettings == null) {
        break missingId;
      }

      id = R.id.tvFaceVerifyNoFinish;
      // A view found under this id but of another class makes the generic result's cast to
      // ExcludeFontPaddingTextView throw ClassCastException rather than break to the throw below.
      ExcludeFontPaddingTextView tvFaceVerifyNoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceVerifyNoFinish == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      ExcludeFontPaddingTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentMineBinding((ConstraintLayout) rootView, ciAvatar, conAvatar, ivHeadBg,
          llFaceVerifyFinish, mbSetup, mcData, sbHelp, sbMedicalRecords, sbMine, sbMyHealthDate,
          sbMyHealthPlan, sbPermissionSettings, tvFaceVerifyNoFinish, tvNickName);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
