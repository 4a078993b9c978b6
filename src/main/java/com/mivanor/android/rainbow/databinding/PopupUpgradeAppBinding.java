/*
 * Gives typed access to the popup_upgrade_app layout: a LinearLayout root, published both as the
 * private root and as llUpgradeBody, plus four text views for the upgrade action, cancel, content
 * and version. Inflation always ends in bind. bind casts the root first and then resolves the four
 * text views in a fixed order. The first one missing aborts with a NullPointerException that names
 * its ID, so a returned binding never holds a null view.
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

public final class PopupUpgradeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpgradeBody;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final AppCompatTextView tvUpgradeCancel;

  @NonNull
  public final AppCompatTextView tvUpgradeContent;

  @NonNull
  public final AppCompatTextView tvUpgradeVersion;

  private PopupUpgradeAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpgradeBody, @NonNull AppCompatTextView tvUpgrade,
      @NonNull AppCompatTextView tvUpgradeCancel, @NonNull AppCompatTextView tvUpgradeContent,
      @NonNull AppCompatTextView tvUpgradeVersion) {
    this.rootView = rootView;
    this.llUpgradeBody = llUpgradeBody;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeCancel = tvUpgradeCancel;
    this.tvUpgradeContent = tvUpgradeContent;
    this.tvUpgradeVersion = tvUpgradeVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.popup_upgrade_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpgradeAppBinding bind(@NonNull View rootView) {
    // The root view itself is the upgrade body
    LinearLayout llUpgradeBody = (LinearLayout) rootView;

    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      // Checked in the order tvUpgrade, tvUpgradeCancel, tvUpgradeContent, tvUpgradeVersion. If
      // tvUpgradeContent is missing, the error names tvUpgradeContent and tvUpgradeVersion is
      // never looked up.
      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUpgradeCancel;
      AppCompatTextView tvUpgradeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.tvUpgradeContent;
      AppCompatTextView tvUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tvUpgradeVersion;
      AppCompatTextView tvUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeVersion == null) {
        break missingId;
      }

      // rootView and llUpgradeBody are the same object, so changes made through llUpgradeBody also
      // affect what getRoot returns.
      return new PopupUpgradeAppBinding((LinearLayout) rootView, llUpgradeBody, tvUpgrade,
          tvUpgradeCancel, tvUpgradeContent, tvUpgradeVersion);
    }
    // Runs only after a break out of missingId; a successful bind returns inside the block and
    // never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
