/*
 * Binds one layout, whose root is a LinearLayout, to three image views, an app bar and a text
 * view. inflate loads the layout and hands its root to bind. bind looks up each child by id in
 * order and builds the binding only when all five exist; otherwise it throws with the missing id's
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityHuaweiAuthorizedExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appHuawei;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView appLink;

  @NonNull
  public final AppBarView barBack;

  @NonNull
  public final TextView tvAuth;

  private ActivityHuaweiAuthorizedExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appHuawei, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatImageView appLink, @NonNull AppBarView barBack, @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.appHuawei = appHuawei;
    this.appIcon = appIcon;
    this.appLink = appLink;
    this.barBack = barBack;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiAuthorizedExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiAuthorizedExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching, when asked, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_huawei_authorized_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiAuthorizedExplainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set before each, so a break reports the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.appHuawei;
      AppCompatImageView appHuawei = ViewBindings.findChildViewById(rootView, id);
      if (appHuawei == null) {
        break missingId;
      }

      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appLink;
      AppCompatImageView appLink = ViewBindings.findChildViewById(rootView, id);
      if (appLink == null) {
        break missingId;
      }

      id = R.id.barBack;
      AppBarView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException even if all five children were found.
      return new ActivityHuaweiAuthorizedExplainBinding((LinearLayout) rootView, appHuawei, appIcon,
          appLink, barBack, tvAuth);
    }
    // Example: with only tvAuth missing, the four earlier lookups succeed, id stays R.id.tvAuth,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
