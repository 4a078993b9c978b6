/*
 * Holds the four required views of R.layout.activity_unbinding_mobile: an AppBarView, an
 * AppCompatTextView, a StatusView and a TextView. inflate produces the root detached and attaches
 * it to a parent only when asked. It then calls bind, which finds the views in a fixed order. If
 * an id is absent, bind throws a NullPointerException naming the first one missing instead of
 * returning a partial binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.StatusView;

public final class ActivityUnbindingMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvBindMobile;

  /**
   * Typed as AppCompatTextView, so a lookup succeeds only if the element with this id is an
   * AppCompatTextView or a subclass; any other class fails with ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final AppCompatTextView btnUnBindMobile;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvBindMobile;

  private ActivityUnbindingMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvBindMobile, @NonNull AppCompatTextView btnUnBindMobile,
      @NonNull StatusView statusView, @NonNull TextView tvBindMobile) {
    this.rootView = rootView;
    this.abvBindMobile = abvBindMobile;
    this.btnUnBindMobile = btnUnBindMobile;
    this.statusView = statusView;
    this.tvBindMobile = tvBindMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unbinding_mobile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindingMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The four lookups run in the order abvBindMobile, btnUnBindMobile, status_view, tvBindMobile,
    // and the first one that returns null ends the block.
    missingId: {
      id = R.id.abvBindMobile;
      AppBarView abvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (abvBindMobile == null) {
        break missingId;
      }

      id = R.id.btnUnBindMobile;
      AppCompatTextView btnUnBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnUnBindMobile == null) {
        break missingId;
      }

      // The layout id is status_view, so a failure message shows status_view, not statusView.
      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvBindMobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element throws ClassCastException here.
      return new ActivityUnbindingMobileBinding((LinearLayout) rootView, abvBindMobile,
          btnUnBindMobile, statusView, tvBindMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
