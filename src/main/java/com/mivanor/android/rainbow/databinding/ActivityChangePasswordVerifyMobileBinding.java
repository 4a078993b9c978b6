/*
 * Binds the views of the activity_change_password_verify_mobile layout to typed fields so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds nine required children by id and throws at the first one that is
 * absent; otherwise it builds the binding through the private constructor. The root must be a
 * ConstraintLayout because bind casts it. Once built, every field is final and non-null, so the
 * binding holds no other state and needs no call order beyond creating it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.SendVerifyCodeButton;

public final class ActivityChangePasswordVerifyMobileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView abvChangePassword;

  @NonNull
  public final CtaButton ctabPasswordReset;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView imageClearCode;

  @NonNull
  public final LinearLayout llMobileCode;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final SendVerifyCodeButton tvSendCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityChangePasswordVerifyMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView abvChangePassword, @NonNull CtaButton ctabPasswordReset,
      @NonNull AppCompatEditText etVerifyCode, @NonNull AppCompatImageView imageClearCode,
      @NonNull LinearLayout llMobileCode, @NonNull LinearLayout llTopProgress,
      @NonNull TextView tvError, @NonNull TextView tvMobile,
      @NonNull SendVerifyCodeButton tvSendCode) {
    this.rootView = rootView;
    this.abvChangePassword = abvChangePassword;
    this.ctabPasswordReset = ctabPasswordReset;
    this.etVerifyCode = etVerifyCode;
    this.imageClearCode = imageClearCode;
    this.llMobileCode = llMobileCode;
    this.llTopProgress = llTopProgress;
    this.tvError = tvError;
    this.tvMobile = tvMobile;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the ConstraintLayout itself, narrowing the ViewBinding return type so callers can use
   * it as a layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout parameters for the
   * root.
   */
  @NonNull
  public static ActivityChangePasswordVerifyMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to resolve the root's layout parameters, never attaching there,
   * and then attaches by hand if asked; this way the returned root is always the layout's own root
   * rather than parent. When attachToParent is true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityChangePasswordVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordVerifyMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block and skips the return; id still holds the id
    // that failed, so the code after the block can name it.
    missingId: {
      id = R.id.abvChangePassword;
      AppBarView abvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (abvChangePassword == null) {
        break missingId;
      }

      id = R.id.ctabPasswordReset;
      CtaButton ctabPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (ctabPasswordReset == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.imageClearCode;
      AppCompatImageView imageClearCode = ViewBindings.findChildViewById(rootView, id);
      if (imageClearCode == null) {
        break missingId;
      }

      id = R.id.llMobileCode;
      LinearLayout llMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (llMobileCode == null) {
        break missingId;
      }

      id = R.id.llTopProgress;
      LinearLayout llTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (llTopProgress == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      SendVerifyCodeButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityChangePasswordVerifyMobileBinding((ConstraintLayout) rootView,
          abvChangePassword, ctabPasswordReset, etVerifyCode, imageClearCode, llMobileCode,
          llTopProgress, tvError, tvMobile, tvSendCode);
    }
    // Turns the numeric id into its full resource name, such as
    // com.mivanor.android.rainbow:id/tvMobile, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
