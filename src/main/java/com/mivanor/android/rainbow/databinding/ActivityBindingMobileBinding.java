/*
 * Binds the mobile-binding layout to typed view fields. inflate creates the tree from
 * R.layout.activity_binding_mobile and passes it to bind. bind must find all seven required views
 * by id before it constructs the binding; the first absent one ends the lookup with a
 * NullPointerException carrying its resource name. Every field is final and non-null once
 * construction succeeds.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * Holds the views of R.layout.activity_binding_mobile under a LinearLayout root.
 */
public final class ActivityBindingMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvBindMobile;

  @NonNull
  public final CtaButton ctabSure;

  @NonNull
  public final AppCompatEditText etBindCode;

  @NonNull
  public final AppCompatEditText etBindPhone;

  @NonNull
  public final AppCompatImageView imageClearCode;

  @NonNull
  public final AppCompatImageView imageClearPhone;

  @NonNull
  public final SendVerifyCodeButton tvSendCode;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private ActivityBindingMobileBinding(@NonNull LinearLayout rootView, @NonNull AppBarView abvBindMobile, @NonNull CtaButton ctabSure, @NonNull AppCompatEditText etBindCode, @NonNull AppCompatEditText etBindPhone, @NonNull AppCompatImageView imageClearCode, @NonNull AppCompatImageView imageClearPhone, @NonNull SendVerifyCodeButton tvSendCode) {
    this.rootView = rootView;
    this.abvBindMobile = abvBindMobile;
    this.ctabSure = ctabSure;
    this.etBindCode = etBindCode;
    this.etBindPhone = etBindPhone;
    this.imageClearCode = imageClearCode;
    this.imageClearPhone = imageClearPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container, and the caller
    // places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens below through addView, so the value returned
    // by inflate is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_binding_mobile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingMobileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field declaration order and stop at the first null, so if etBindCode and
    // tvSendCode are both absent, only etBindCode is reported.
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

      id = R.id.etBindCode;
      AppCompatEditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.etBindPhone;
      AppCompatEditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.imageClearCode;
      AppCompatImageView imageClearCode = ViewBindings.findChildViewById(rootView, id);
      if (imageClearCode == null) {
        break missingId;
      }

      id = R.id.imageClearPhone;
      AppCompatImageView imageClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageClearPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SendVerifyCodeButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires rootView to be the layout's LinearLayout
      // root, or a ClassCastException is thrown.
      return new ActivityBindingMobileBinding((LinearLayout) rootView, abvBindMobile, ctabSure, etBindCode, etBindPhone, imageClearCode, imageClearPhone, tvSendCode);
    }
    // Only a break reaches here, and id still holds the missing view's id; its resource name is
    // put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
