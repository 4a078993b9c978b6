/*
 * Binds the change-password layout to typed view fields. inflate builds the tree from
 * R.layout.activity_change_password and passes it to bind. bind resolves ten required views by id
 * in declaration order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException with the first missing id's resource name. Fields are final, so each
 * binding refers to one view tree for its whole life.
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

/**
 * Holds the views of R.layout.activity_change_password under a LinearLayout root.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView apChangePassword;

  @NonNull
  public final CtaButton ctabSubmit;

  @NonNull
  public final AppCompatEditText etAgainInputNewPassword;

  @NonNull
  public final AppCompatEditText etInputNewPassword;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageClearAgain;

  /**
   * A LinearLayout found among the descendants of the root, separate from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final PasswordStateImageButton psibPassword;

  @NonNull
  public final PasswordStateImageButton psibPasswordAgain;

  @NonNull
  public final TextView tvError;

  /**
   * Private: only bind calls this, once all ten views have been found non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull AppBarView apChangePassword, @NonNull CtaButton ctabSubmit, @NonNull AppCompatEditText etAgainInputNewPassword, @NonNull AppCompatEditText etInputNewPassword, @NonNull AppCompatImageView imageClear, @NonNull AppCompatImageView imageClearAgain, @NonNull LinearLayout llTopProgress, @NonNull PasswordStateImageButton psibPassword, @NonNull PasswordStateImageButton psibPasswordAgain, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.apChangePassword = apChangePassword;
    this.ctabSubmit = ctabSubmit;
    this.etAgainInputNewPassword = etAgainInputNewPassword;
    this.etInputNewPassword = etInputNewPassword;
    this.imageClear = imageClear;
    this.imageClearAgain = imageClearAgain;
    this.llTopProgress = llTopProgress;
    this.psibPassword = psibPassword;
    this.psibPasswordAgain = psibPasswordAgain;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind was given, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given. The parent supplies layout params, and the
    // manual addView below does the attaching, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step reassigns id before its lookup, so a break leaves id on the view that failed. If
    // imageClear is missing, the six views after it are never looked up.
    missingId: {
      id = R.id.apChangePassword;
      AppBarView apChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (apChangePassword == null) {
        break missingId;
      }

      id = R.id.ctabSubmit;
      CtaButton ctabSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ctabSubmit == null) {
        break missingId;
      }

      id = R.id.etAgainInputNewPassword;
      AppCompatEditText etAgainInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAgainInputNewPassword == null) {
        break missingId;
      }

      id = R.id.etInputNewPassword;
      AppCompatEditText etInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPassword == null) {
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

      // Found under rootView like the other views, not taken from the root, even though both are
      // LinearLayouts.
      id = R.id.llTopProgress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.psibPassword;
      PasswordStateImageButton psibPassword = ViewBindings.findChildViewById(rootView, id);
      if (psibPassword == null) {
        break missingId;
      }

      id = R.id.psibPasswordAgain;
      PasswordStateImageButton psibPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (psibPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The LinearLayout cast only holds when rootView is this layout's root; any other view type
      // throws ClassCastException.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, apChangePassword, ctabSubmit, etAgainInputNewPassword, etInputNewPassword, imageClear, imageClearAgain, llTopProgress, psibPassword, psibPasswordAgain, tvError);
    }
    // Runs only after a break. For a missing tvError, the message ends with its resource name,
    // whose entry part is tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
