/*
 * Binds a LinearLayout-rooted layout to seven views: an app bar, a CtaButton, a MaterialCardView,
 * two SubmenuRequiredButton instances, a StatusView and an error text view. inflate loads the
 * layout and passes its root to bind. bind finds each view by id in field order and calls the
 * private constructor only when all seven are present; the first missing id ends with a
 * NullPointerException naming it.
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

import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.StatusView;
import com.mivanor.android.rainbow.components.SubmenuRequiredButton;

public final class ActivityIdentityInformationFillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvLogin;

  @NonNull
  public final CtaButton ctabNextStep;

  @NonNull
  public final MaterialCardView mcAppSetup;

  /**
   * Two fields share the SubmenuRequiredButton type, so they are told apart only by their ids,
   * sb_identity_name and sb_identity_number.
   */
  @NonNull
  public final SubmenuRequiredButton sbIdentityName;

  @NonNull
  public final SubmenuRequiredButton sbIdentityNumber;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvError;

  private ActivityIdentityInformationFillingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvLogin, @NonNull CtaButton ctabNextStep,
      @NonNull MaterialCardView mcAppSetup, @NonNull SubmenuRequiredButton sbIdentityName,
      @NonNull SubmenuRequiredButton sbIdentityNumber, @NonNull StatusView statusView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.abvLogin = abvLogin;
    this.ctabNextStep = ctabNextStep;
    this.mcAppSetup = mcAppSetup;
    this.sbIdentityName = sbIdentityName;
    this.sbIdentityNumber = sbIdentityNumber;
    this.statusView = statusView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInformationFillingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInformationFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts. addView
    // attaches it only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identity_information_filling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInformationFillingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null breaks out with id naming that view.
    missingId: {
      id = R.id.abv_login;
      AppBarView abvLogin = ViewBindings.findChildViewById(rootView, id);
      if (abvLogin == null) {
        break missingId;
      }

      id = R.id.ctab_next_step;
      CtaButton ctabNextStep = ViewBindings.findChildViewById(rootView, id);
      if (ctabNextStep == null) {
        break missingId;
      }

      id = R.id.mc_app_setup;
      MaterialCardView mcAppSetup = ViewBindings.findChildViewById(rootView, id);
      if (mcAppSetup == null) {
        break missingId;
      }

      id = R.id.sb_identity_name;
      SubmenuRequiredButton sbIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (sbIdentityName == null) {
        break missingId;
      }

      id = R.id.sb_identity_number;
      SubmenuRequiredButton sbIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbIdentityNumber == null) {
        break missingId;
      }

      id = R.id.status_view;
      // The generic lookup is assigned to StatusView, so a view of another type under status_view
      // makes this line throw ClassCastException rather than break to the missing-id path.
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ActivityIdentityInformationFillingBinding((LinearLayout) rootView, abvLogin,
          ctabNextStep, mcAppSetup, sbIdentityName, sbIdentityNumber, statusView, tvError);
    }
    // Example: if sb_identity_number is absent, the first four lookups succeed and id holds
    // R.id.sb_identity_number. The message ends with its resource name, and status_view and
    // tvError are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
