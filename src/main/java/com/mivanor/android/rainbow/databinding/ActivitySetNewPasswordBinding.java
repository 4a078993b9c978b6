/*
 * Wraps the activity_set_new_password layout: eleven child views and the LinearLayout root, held
 * in public final fields. The fields cover two password entry rows, each with its own edit text,
 * clear image and PasswordStateImageButton, plus an error text view, a CtaButton and an app bar.
 * Both inflate overloads delegate to bind, which checks each child in a fixed order before the
 * private constructor runs. An instance therefore always has all eleven views. The first id not
 * found is reported in a NullPointerException.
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

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final PasswordStateImageButton psibPassword;

  @NonNull
  public final PasswordStateImageButton psibPasswordAgain;

  @NonNull
  public final TextView tvError;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private ActivitySetNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvLogin, @NonNull CtaButton ctabSure,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatEditText etNewPasswordAgain,
      @NonNull AppCompatImageView imageClear, @NonNull AppCompatImageView imageClearAgain,
      @NonNull LinearLayout llNewPasswordAgain, @NonNull LinearLayout llPassword,
      @NonNull PasswordStateImageButton psibPassword,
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
    this.psibPassword = psibPassword;
    this.psibPasswordAgain = psibPasswordAgain;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView keeps root pointing at this
    // layout's LinearLayout, and it throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that returned null.
      // Order matters for the report: if both imageClear and tvError are missing, only imageClear
      // is named.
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

      // The password fields appear in matching pairs (etNewPassword and etNewPasswordAgain,
      // imageClear and imageClearAgain, psib_password and psib_password_again). Each of the eleven
      // ids must resolve for binding to succeed.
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

      // All eleven views are non-null here. The cast needs the layout root to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ActivitySetNewPasswordBinding((LinearLayout) rootView, abvLogin, ctabSure,
          etNewPassword, etNewPasswordAgain, imageClear, imageClearAgain, llNewPasswordAgain,
          llPassword, psibPassword, psibPasswordAgain, tvError);
    }
    // getResourceName turns, for example, R.id.psib_password_again into a readable
    // package:id/psib_password_again for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
