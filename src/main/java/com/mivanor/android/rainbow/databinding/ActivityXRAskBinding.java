/*
 * Binds R.layout.activity_x_r_ask, whose RelativeLayout root holds an AppBarView and a platform
 * WebView. bind looks up the app bar, takes the root itself as clRoot, then looks up the web view.
 * It throws a NullPointerException naming the first id it cannot find. inflate reaches bind after
 * inflating the root and, if asked, attaching it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityXRAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarView apWebview;

  /**
   * Always the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final WebView mWebViewAgreement;

  private ActivityXRAskBinding(@NonNull RelativeLayout rootView, @NonNull AppBarView apWebview,
      @NonNull RelativeLayout clRoot, @NonNull WebView mWebViewAgreement) {
    this.rootView = rootView;
    this.apWebview = apWebview;
    this.clRoot = clRoot;
    this.mWebViewAgreement = mWebViewAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXRAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXRAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated RelativeLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_x_r_ask, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXRAskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ap_webview;
      AppBarView apWebview = ViewBindings.findChildViewById(rootView, id);
      if (apWebview == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is taken by a
      // direct cast. This step never breaks out of the block, but it throws ClassCastException if
      // the top element is not a RelativeLayout.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.mWebViewAgreement;
      WebView mWebViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewAgreement == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot.
      return new ActivityXRAskBinding((RelativeLayout) rootView, apWebview, clRoot,
          mWebViewAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
