/*
 * Binds the login layout to typed references: inflate turns R.layout.activity_login into a view
 * tree and hands its root to bind, which looks up each required child by id and calls the private
 * constructor only when every one is found. The result holds twenty final references, the root
 * plus nineteen children, that never change after construction, so callers read the public fields
 * instead of repeating lookups. A missing child stops binding with a NullPointerException that
 * names the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.CtaImageButton;
import com.mivanor.android.rainbow.components.PasswordStateImageButton;
import com.mivanor.android.rainbow.components.SendVerifyCodeButton;

/**
 * A view binding class for the layout resource R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot typed as LinearLayout rather than plain View,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvLogin;

  @NonNull
  public final CtaButton ctabLogin;

  @NonNull
  public final CtaImageButton ctaimAgree;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUserId;

  @NonNull
  public final AppCompatImageView imageLoginClearAccount;

  @NonNull
  public final AppCompatImageView imageLoginClearPassword;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLoginPasswordCode;

  @NonNull
  public final PasswordStateImageButton psibPassword;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvLoginAccountType;

  @NonNull
  public final SendVerifyCodeButton tvLoginSendCode;

  @NonNull
  public final AppCompatTextView tvLoginType;

  @NonNull
  public final AppCompatTextView tvLoginTypeTitle;

  @NonNull
  public final AppCompatTextView tvPasswordType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it just stores references that bind has
   * already checked and does no lookups of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppBarView abvLogin,
      @NonNull CtaButton ctabLogin, @NonNull CtaImageButton ctaimAgree,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUserId,
      @NonNull AppCompatImageView imageLoginClearAccount,
      @NonNull AppCompatImageView imageLoginClearPassword, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llLoginPasswordCode, @NonNull PasswordStateImageButton psibPassword,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvLoginAccountType,
      @NonNull SendVerifyCodeButton tvLoginSendCode, @NonNull AppCompatTextView tvLoginType,
      @NonNull AppCompatTextView tvLoginTypeTitle, @NonNull AppCompatTextView tvPasswordType,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.abvLogin = abvLogin;
    this.ctabLogin = ctabLogin;
    this.ctaimAgree = ctaimAgree;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.imageLoginClearAccount = imageLoginClearAccount;
    this.imageLoginClearPassword = imageLoginClearPassword;
    this.llAccount = llAccount;
    this.llLoginPasswordCode = llLoginPasswordCode;
    this.psibPassword = psibPassword;
    this.tvAgreement = tvAgreement;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginAccountType = tvLoginAccountType;
    this.tvLoginSendCode = tvLoginSendCode;
    this.tvLoginType = tvLoginType;
    this.tvLoginTypeTitle = tvLoginTypeTitle;
    this.tvPasswordType = tvPasswordType;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a narrower return type and returns the same root object on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater returns the parent
    // rather than the inflated view when attach is true, and bind needs this layout's own root;
    // passing parent still lets the root receive layout params that match that parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent true and parent null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the only normal exit is
    // the return at the end, reached once all nineteen lookups succeed.
    missingId: {
      id = R.id.abv_login;
      // Lookups run in declaration order and stop at the first null. If et_password were absent,
      // the three lookups before it would succeed, the rest would never run, and the exception
      // would name et_password.
      AppBarView abvLogin = ViewBindings.findChildViewById(rootView, id);
      if (abvLogin == null) {
        break missingId;
      }

      id = R.id.ctab_login;
      CtaButton ctabLogin = ViewBindings.findChildViewById(rootView, id);
      if (ctabLogin == null) {
        break missingId;
      }

      id = R.id.ctaim_agree;
      CtaImageButton ctaimAgree = ViewBindings.findChildViewById(rootView, id);
      if (ctaimAgree == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      AppCompatEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.imageLoginClearAccount;
      AppCompatImageView imageLoginClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginClearAccount == null) {
        break missingId;
      }

      id = R.id.imageLoginClearPassword;
      AppCompatImageView imageLoginClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (imageLoginClearPassword == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llLoginPasswordCode;
      LinearLayout llLoginPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPasswordCode == null) {
        break missingId;
      }

      id = R.id.psib_password;
      PasswordStateImageButton psibPassword = ViewBindings.findChildViewById(rootView, id);
      if (psibPassword == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountType;
      AppCompatTextView tvLoginAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountType == null) {
        break missingId;
      }

      id = R.id.tvLoginSendCode;
      SendVerifyCodeButton tvLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSendCode == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      AppCompatTextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvLoginTypeTitle;
      AppCompatTextView tvLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordType;
      AppCompatTextView tvPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups do not check the root's own type; this cast requires the layout root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityLoginBinding((LinearLayout) rootView, abvLogin, ctabLogin, ctaimAgree,
          etPassword, etUserId, imageLoginClearAccount, imageLoginClearPassword, llAccount,
          llLoginPasswordCode, psibPassword, tvAgreement, tvError, tvForgotPassword,
          tvLoginAccountType, tvLoginSendCode, tvLoginType, tvLoginTypeTitle, tvPasswordType,
          tvTitle);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a full
    // package:type/name string, such as one ending in id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
