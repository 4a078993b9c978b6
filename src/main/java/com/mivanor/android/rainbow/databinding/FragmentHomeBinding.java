/*
 * Wraps the layout fragment_home in a typed holder for its ConstraintLayout root and one WebView.
 * clRoot is the root itself and not a child, so both fields refer to the same view. bind looks up
 * only the WebView and throws a NullPointerException naming it if it is missing.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached through the root's own id rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final WebView mWebViewAgreement;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull WebView mWebViewAgreement) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.mWebViewAgreement = mWebViewAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Casting the root cannot hit the missing-id path, which is why id is first assigned below;
      // a root of another type throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.mWebViewAgreement;
      // This is the only lookup that can break, so any error message names mWebViewAgreement.
      WebView mWebViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewAgreement == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, clRoot, mWebViewAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
