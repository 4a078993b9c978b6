/*
 * Gives typed access to the six required views of R.layout.activity_start_unbinding_mobile under a
 * LinearLayout root. inflate inflates the layout detached and attaches it to the parent only on
 * request. It then calls bind, which checks each id in a fixed order. bind either builds the
 * binding with all six views or throws a NullPointerException naming the first one missing.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.SendVerifyCodeButton;

public final class ActivityStartUnbindingMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvBindMobile;

  @NonNull
  public final CtaButton ctabSure;

  @NonNull
  public final AppCompatEditText etBindCode;

  @NonNull
  public final AppCompatImageView imageClearCode;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final SendVerifyCodeButton tvSendCode;

  private ActivityStartUnbindingMobileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvBindMobile, @NonNull CtaButton ctabSure,
      @NonNull AppCompatEditText etBindCode, @NonNull AppCompatImageView imageClearCode,
      @NonNull TextView tvBindMobile, @NonNull SendVerifyCodeButton tvSendCode) {
    this.rootView = rootView;
    this.abvBindMobile = abvBindMobile;
    this.ctabSure = ctabSure;
    this.etBindCode = etBindCode;
    this.imageClearCode = imageClearCode;
    this.tvBindMobile = tvBindMobile;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUnbindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUnbindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root and not the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_start_unbinding_mobile, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUnbindingMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found; views later in the order are never looked up.
    missingId: {
      id = R.id.abvBindMobile;
      AppBarView abvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (abvBindMobile == null) {
        break missingId;
      }

      id = R.id.ctabSure;
      CtaButton ctabSure = ViewBindings.findChildViewById(rootView, id);
      if (ctabSure == null) {
        break missingId;
      }

      // The layout id is et_bind_code while the field is etBindCode, so a failure at this step
      // reports et_bind_code.
      id = R.id.et_bind_code;
      AppCompatEditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.imageClearCode;
      AppCompatImageView imageClearCode = ViewBindings.findChildViewById(rootView, id);
      if (imageClearCode == null) {
        break missingId;
      }

      id = R.id.tvBindMobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SendVerifyCodeButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityStartUnbindingMobileBinding((LinearLayout) rootView, abvBindMobile,
          ctabSure, etBindCode, imageClearCode, tvBindMobile, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
