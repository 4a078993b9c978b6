/*
 * Holds typed references to the views of the fragment_setup layout, so callers reach them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or by calling bind on a view that already holds that layout.
 * bind looks up each required child by ID in a fixed order and fails on the first one that is
 * absent, so every field of a returned instance holds a non-null view. The fields are final and
 * are set once, in the private constructor.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

/**
 * 设置
 */
public final class FragmentSetupBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given view to ConstraintLayout to fill
   * it, rather than looking it up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apSetup;

  @NonNull
  public final MaterialButton mbExitLogin;

  @NonNull
  public final MaterialCardView mcAppSetup;

  @NonNull
  public final MaterialCardView mcInfoSetup;

  @NonNull
  public final SubmenuButton sbAbout;

  @NonNull
  public final SubmenuButton sbAccountManager;

  @NonNull
  public final SubmenuButton sbCellphoneNumber;

  @NonNull
  public final SubmenuButton sbChangePassword;

  @NonNull
  public final SubmenuButton sbCheckForUpdates;

  @NonNull
  public final SubmenuButton sbClearCache;

  @NonNull
  public final SubmenuButton sbTest;

  @NonNull
  public final View upLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private FragmentSetupBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarView apSetup,
      @NonNull MaterialButton mbExitLogin, @NonNull MaterialCardView mcAppSetup,
      @NonNull MaterialCardView mcInfoSetup, @NonNull SubmenuButton sbAbout,
      @NonNull SubmenuButton sbAccountManager, @NonNull SubmenuButton sbCellphoneNumber,
      @NonNull SubmenuButton sbChangePassword, @NonNull SubmenuButton sbCheckForUpdates,
      @NonNull SubmenuButton sbClearCache, @NonNull SubmenuButton sbTest, @NonNull View upLine) {
    this.rootView = rootView;
    this.apSetup = apSetup;
    this.mbExitLogin = mbExitLogin;
    this.mcAppSetup = mcAppSetup;
    this.mcInfoSetup = mcInfoSetup;
    this.sbAbout = sbAbout;
    this.sbAccountManager = sbAccountManager;
    this.sbCellphoneNumber = sbCellphoneNumber;
    this.sbChangePassword = sbChangePassword;
    this.sbCheckForUpdates = sbCheckForUpdates;
    this.sbClearCache = sbClearCache;
    this.sbTest = sbTest;
    this.upLine = upLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent,
    // while attaching stays under the caller's flag below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each step stores the ID before its lookup, so when a view is null the break leaves id
      // naming that view. If several views are missing, only the first in this order is reported.
      id = R.id.ap_setup;
      AppBarView apSetup = ViewBindings.findChildViewById(rootView, id);
      if (apSetup == null) {
        break missingId;
      }

      id = R.id.mb_exit_login;
      MaterialButton mbExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (mbExitLogin == null) {
        break missingId;
      }

      id = R.id.mc_app_setup;
      MaterialCardView mcAppSetup = ViewBindings.findChildViewById(rootView, id);
      if (mcAppSetup == null) {
        break missingId;
      }

      id = R.id.mc_info_setup;
      MaterialCardView mcInfoSetup = ViewBindings.findChildViewById(rootView, id);
      if (mcInfoSetup == null) {
        break missingId;
      }

      id = R.id.sb_about;
      SubmenuButton sbAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbAbout == null) {
        break missingId;
      }

      id = R.id.sbAccountManager;
      SubmenuButton sbAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountManager == null) {
        break missingId;
      }

      id = R.id.sb_cellphone_number;
      SubmenuButton sbCellphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbCellphoneNumber == null) {
        break missingId;
      }

      id = R.id.sb_change_password;
      SubmenuButton sbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (sbChangePassword == null) {
        break missingId;
      }

      id = R.id.sb_check_for_updates;
      SubmenuButton sbCheckForUpdates = ViewBindings.findChildViewById(rootView, id);
      if (sbCheckForUpdates == null) {
        break missingId;
      }

      id = R.id.sb_clear_cache;
      SubmenuButton sbClearCache = ViewBindings.findChildViewById(rootView, id);
      if (sbClearCache == null) {
        break missingId;
      }

      id = R.id.sb_test;
      SubmenuButton sbTest = ViewBindings.findChildViewById(rootView, id);
      if (sbTest == null) {
        break missingId;
      }

      id = R.id.upLine;
      View upLine = ViewBindings.findChildViewById(rootView, id);
      if (upLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, because
      // the root itself is never checked by ID.
      return new FragmentSetupBinding((ConstraintLayout) rootView, apSetup, mbExitLogin,
          mcAppSetup, mcInfoSetup, sbAbout, sbAccountManager, sbCellphoneNumber, sbChangePassword,
          sbCheckForUpdates, sbClearCache, sbTest, upLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing sb_test gives a name ending in id/sb_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
