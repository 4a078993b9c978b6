/*
 * Wraps the layout fragment_health_record_view in a typed holder for its LinearLayout root and one
 * WebView. clRoot is not looked up: it is the root itself, so rootView and clRoot point to the
 * same object. bind finds the WebView by id and throws a NullPointerException naming it if absent.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class FragmentHealthRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root of this layout carries the id that maps to this name.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final WebView mWebViewAgreement;

  private FragmentHealthRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull WebView mWebViewAgreement) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.mWebViewAgreement = mWebViewAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_health_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthRecordViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Cast of the root itself, so nothing can be missing here and id is not yet set; throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.mWebViewAgreement;
      // Only this lookup can trigger the break, so the error message can only ever name
      // mWebViewAgreement.
      WebView mWebViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewAgreement == null) {
        break missingId;
      }

      return new FragmentHealthRecordViewBinding((LinearLayout) rootView, clRoot, mWebViewAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
