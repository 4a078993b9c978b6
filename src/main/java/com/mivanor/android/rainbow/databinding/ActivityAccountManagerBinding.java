/*
 * Binds the account manager layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_account_manager and passes it to bind. bind looks up each of the five required
 * views by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find. The fields are final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.SubmenuButton;

/**
 * Holds the views of R.layout.activity_account_manager under a LinearLayout root.
 */
public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvAccountManager;

  @NonNull
  public final AppCompatTextView removeAccount;

  @NonNull
  public final SubmenuButton sbAccountNumber;

  @NonNull
  public final SubmenuButton sbAccountPhoneNumber;

  @NonNull
  public final SubmenuButton sbAccountRealNameInfo;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView, @NonNull AppBarView abvAccountManager, @NonNull AppCompatTextView removeAccount, @NonNull SubmenuButton sbAccountNumber, @NonNull SubmenuButton sbAccountPhoneNumber, @NonNull SubmenuButton sbAccountRealNameInfo) {
    this.rootView = rootView;
    this.abvAccountManager = abvAccountManager;
    this.removeAccount = removeAccount;
    this.sbAccountNumber = sbAccountNumber;
    this.sbAccountPhoneNumber = sbAccountPhoneNumber;
    this.sbAccountRealNameInfo = sbAccountRealNameInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. A given parent still
    // supplies layout params, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.abvAccountManager;
      AppBarView abvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (abvAccountManager == null) {
        break missingId;
      }

      id = R.id.removeAccount;
      AppCompatTextView removeAccount = ViewBindings.findChildViewById(rootView, id);
      if (removeAccount == null) {
        break missingId;
      }

      id = R.id.sbAccountNumber;
      SubmenuButton sbAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountNumber == null) {
        break missingId;
      }

      id = R.id.sbAccountPhoneNumber;
      SubmenuButton sbAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sbAccountRealNameInfo;
      SubmenuButton sbAccountRealNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (sbAccountRealNameInfo == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException here.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, abvAccountManager, removeAccount, sbAccountNumber, sbAccountPhoneNumber, sbAccountRealNameInfo);
    }
    // Reached only through a break; for a missing removeAccount the message carries its full
    // resource name, which ends in id/removeAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
