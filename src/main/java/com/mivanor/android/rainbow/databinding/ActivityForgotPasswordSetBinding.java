/*
 * Binds the activity_forgot_password_set layout to final typed fields under a LinearLayout root.
 * The layout has twelve required children: two AppCompatEditTexts, two AppCompatImageViews, two
 * PasswordStateImageButtons, three LinearLayouts, an AppBarView, a CtaButton and a TextView.
 * Either inflate overload leads to bind, which checks the twelve ids in order and either throws,
 * naming the first absent one, or builds the binding. The root must be a LinearLayout, since bind
 * casts it. After construction no field is null, so holding the binding is enough to reach any of
 * these views.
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
import com.mivanor.android.rainbow.components.PasswordStateImageButton;

public final class ActivityForgotPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id abv_login, the same id that ActivityForgotPasswordBinding uses for its app
   * bar.
   */
  @NonNull
  public final AppBarView abvLogin;

  @NonNull
  public final CtaButton ctabSure;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etNewPasswordAgain;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageClearAgain;

  @NonNull
  public final LinearLayout llNewPasswordAgain;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llTopProgress;

  /**
   * psibPassword and psibPasswordAgain are looked up under the snake_case ids psib_password and
   * psib_password_again.
   */
  @NonNull
  public final PasswordStateImageButton psibPassword;

  @NonNull
  public final PasswordStateImageButton psibPasswordAgain;

  @NonNull
  public final TextView tvError;

  /**
   * Reached only from bind once all twelve views have been found, so no argument here is null.
   */
  private ActivityForgotPasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvLogin, @NonNull CtaButton ctabSure,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatEditText etNewPasswordAgain,
      @NonNull AppCompatImageView imageClear, @NonNull AppCompatImageView imageClearAgain,
      @NonNull LinearLayout llNewPasswordAgain, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llTopProgress, @NonNull PasswordStateImageButton psibPassword,
      @NonNull PasswordStateImageButton psibPasswordAgain, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.abvLogin = abvLogin;
    this.ctabSure = ctabSure;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.imageClear = imageClear;
    this.imageClearAgain = imageClearAgain;
    this.llNewPasswordAgain = llNewPasswordAgain;
    this.llPassword = llPassword;
    this.llTopProgress = llTopProgress;
    this.psibPassword = psibPassword;
    this.psibPasswordAgain = psibPasswordAgain;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityForgotPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets parent supply layout parameters while the method
   * still returns the layout's own root. addView then attaches it when requested and needs parent
   * to be non-null.
   */
  @NonNull
  public static ActivityForgotPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The twelve lookups run in declaration order, and the first null breaks out with id naming
    // it. If etNewPasswordAgain is absent, the message names it even when later views are absent
    // too.
    missingId: {
      id = R.id.abv_login;
      AppBarView abvLogin = ViewBindings.findChildViewById(rootView, id);
      if (abvLogin == null) {
        break missingId;
      }

      id = R.id.ctabSure;
      CtaButton ctabSure = ViewBindings.findChildViewById(rootView, id);
      if (ctabSure == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      AppCompatEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordAgain;
      AppCompatEditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.imageClear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageClearAgain;
      AppCompatImageView imageClearAgain = ViewBindings.findChildViewById(rootView, id);
      if (imageClearAgain == null) {
        break missingId;
      }

      id = R.id.llNewPasswordAgain;
      LinearLayout llNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llTopProgress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.psib_password;
      PasswordStateImageButton psibPassword = ViewBindings.findChildViewById(rootView, id);
      if (psibPassword == null) {
        break missingId;
      }

      id = R.id.psib_password_again;
      PasswordStateImageButton psibPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (psibPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // All twelve views are non-null here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityForgotPasswordSetBinding((LinearLayout) rootView, abvLogin, ctabSure,
          etNewPassword, etNewPasswordAgain, imageClear, imageClearAgain, llNewPasswordAgain,
          llPassword, llTopProgress, psibPassword, psibPasswordAgain, tvError);
    }
    // getResourceName yields the qualified name, package:id/entry, which becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
