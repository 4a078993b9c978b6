/*
 * Binds the fragment_permission_settings layout and exposes its twelve required children, plus the
 * root, as typed final fields. inflate builds the tree without attaching it, optionally adds it to
 * a parent, then passes it to bind. bind looks up the children in declaration order and either
 * returns a fully filled binding or throws for the first child it cannot find, so no binding ever
 * holds a partial set of views. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class FragmentPermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The field keeps
   * the capitalised spelling of its id.
   */
  @NonNull
  public final View SwitchLayer;

  @NonNull
  public final AppBarView apPermissionSettings;

  /**
   * This and conSwitch are nested ConstraintLayouts inside the tree. They are separate objects
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout clPhysicalExaminationData;

  @NonNull
  public final ConstraintLayout conSwitch;

  @NonNull
  public final ExcludeFontPaddingTextView huaweiIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView mcPermissionSettings;

  /**
   * Three children share the SubmenuButton type. They are told apart only by their ids, sb_camera,
   * sb_location_information and sb_photo_album.
   */
  @NonNull
  public final SubmenuButton sbCamera;

  @NonNull
  public final SubmenuButton sbLocationInformation;

  @NonNull
  public final SubmenuButton sbPhotoAlbum;

  /**
   * This is the framework android.widget.Switch, not an AppCompat or Material switch, so only that
   * class's API applies.
   */
  @NonNull
  public final Switch switchPhysicalExaminationData;

  @NonNull
  public final TextView tvManualChanger;

  private FragmentPermissionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View SwitchLayer, @NonNull AppBarView apPermissionSettings,
      @NonNull ConstraintLayout clPhysicalExaminationData, @NonNull ConstraintLayout conSwitch,
      @NonNull ExcludeFontPaddingTextView huaweiIcon, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView mcPermissionSettings, @NonNull SubmenuButton sbCamera,
      @NonNull SubmenuButton sbLocationInformation, @NonNull SubmenuButton sbPhotoAlbum,
      @NonNull Switch switchPhysicalExaminationData, @NonNull TextView tvManualChanger) {
    this.rootView = rootView;
    this.SwitchLayer = SwitchLayer;
    this.apPermissionSettings = apPermissionSettings;
    this.clPhysicalExaminationData = clPhysicalExaminationData;
    this.conSwitch = conSwitch;
    this.huaweiIcon = huaweiIcon;
    this.icon = icon;
    this.mcPermissionSettings = mcPermissionSettings;
    this.sbCamera = sbCamera;
    this.sbLocationInformation = sbLocationInformation;
    this.sbPhotoAlbum = sbPhotoAlbum;
    this.switchPhysicalExaminationData = switchPhysicalExaminationData;
    this.tvManualChanger = tvManualChanger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout's top view even when parent is
    // given. With attach set to true the call would return parent instead, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.fragment_permission_settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path
    // below. On that path id still holds the lookup that failed.
    missingId: {
      id = R.id.SwitchLayer;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no match exists.
      View SwitchLayer = ViewBindings.findChildViewById(rootView, id);
      if (SwitchLayer == null) {
        break missingId;
      }

      id = R.id.ap_permission_settings;
      AppBarView apPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (apPermissionSettings == null) {
        break missingId;
      }

      id = R.id.cl_physical_examination_data;
      ConstraintLayout clPhysicalExaminationData = ViewBindings.findChildViewById(rootView, id);
      if (clPhysicalExaminationData == null) {
        break missingId;
      }

      id = R.id.conSwitch;
      ConstraintLayout conSwitch = ViewBindings.findChildViewById(rootView, id);
      if (conSwitch == null) {
        break missingId;
      }

      id = R.id.huawei_icon;
      ExcludeFontPaddingTextView huaweiIcon = ViewBindings.findChildViewById(rootView, id);
      if (huaweiIcon == null) {
        break missingId;
      }

      // The result type is taken from the variable. If the view with this id is not an
      // AppCompatImageView, the assignment throws ClassCastException instead of breaking out.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mc_permission_settings;
      MaterialCardView mcPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (mcPermissionSettings == null) {
        break missingId;
      }

      id = R.id.sb_camera;
      SubmenuButton sbCamera = ViewBindings.findChildViewById(rootView, id);
      if (sbCamera == null) {
        break missingId;
      }

      id = R.id.sb_location_information;
      SubmenuButton sbLocationInformation = ViewBindings.findChildViewById(rootView, id);
      if (sbLocationInformation == null) {
        break missingId;
      }

      id = R.id.sb_photo_album;
      SubmenuButton sbPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.switch_physical_examination_data;
      Switch switchPhysicalExaminationData = ViewBindings.findChildViewById(rootView, id);
      if (switchPhysicalExaminationData == null) {
        break missingId;
      }

      id = R.id.tv_manual_changer;
      TextView tvManualChanger = ViewBindings.findChildViewById(rootView, id);
      if (tvManualChanger == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout, even after every child was found.
      return new FragmentPermissionSettingsBinding((ConstraintLayout) rootView, SwitchLayer,
          apPermissionSettings, clPhysicalExaminationData, conSwitch, huaweiIcon, icon,
          mcPermissionSettings, sbCamera, sbLocationInformation, sbPhotoAlbum,
          switchPhysicalExaminationData, tvManualChanger);
    }
    // For example, if sb_photo_album is absent, the earlier lookups succeed, id is left at
    // R.id.sb_photo_album, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
