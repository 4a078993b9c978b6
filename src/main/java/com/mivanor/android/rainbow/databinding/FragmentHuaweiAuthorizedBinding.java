/*
 * Wraps the layout fragment_huawei_authorized in a typed holder for its ConstraintLayout root and
 * one AppBarView. bind looks up only the AppBarView by id; clRoot is taken from the root itself,
 * so clRoot and rootView are the same object. If the AppBarView is absent, bind throws a
 * NullPointerException naming its id.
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

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class FragmentHuaweiAuthorizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apWebview;

  /**
   * Same object as rootView; it is not searched for among the children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  private FragmentHuaweiAuthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apWebview, @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.apWebview = apWebview;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuaweiAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuaweiAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_huawei_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuaweiAuthorizedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The only lookup that can fail, so the error message can only name ap_webview.
      id = R.id.ap_webview;
      AppBarView apWebview = ViewBindings.findChildViewById(rootView, id);
      if (apWebview == null) {
        break missingId;
      }

      // Taken after the lookup, so the root's type is only checked once ap_webview is found; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new FragmentHuaweiAuthorizedBinding((ConstraintLayout) rootView, apWebview, clRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
