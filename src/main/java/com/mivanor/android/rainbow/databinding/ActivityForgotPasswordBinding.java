/*
 * Binds the activity_forgot_password layout to typed fields, holding ten required child views
 * under a LinearLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves the children in a fixed order and throws with the resource name of the first one that
 * is absent; otherwise it passes them all to the private constructor. Field names follow the ids,
 * except that abvLogin comes from the snake_case id abv_login. All fields are final and non-null
 * once construction returns.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id abv_login, not from an id spelled like the field.
   */
  @NonNull
  public final AppBarView abvLogin;

  @NonNull
  public final CtaButton ctabPasswordReset;

  @NonNull
  public final AppCompatEditText etAccountPhone;

  @NonNull
  public final AppCompatEditText etResetCode;

  @NonNull
  public final AppCompatImageView imageClearCode;

  @NonNull
  public final AppCompatImageView imageClearPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTopProgress;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final SendVerifyCodeButton tvSendCode;

  /**
   * Only bind calls this, after confirming that each of the ten children exists.
   */
  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvLogin, @NonNull CtaButton ctabPasswordReset,
      @NonNull AppCompatEditText etAccountPhone, @NonNull AppCompatEditText etResetCode,
      @NonNull AppCompatImageView imageClearCode, @NonNull AppCompatImageView imageClearPhone,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTopProgress,
      @NonNull TextView tvError, @NonNull SendVerifyCodeButton tvSendCode) {
    this.rootView = rootView;
    this.abvLogin = abvLogin;
    this.ctabPasswordReset = ctabPasswordReset;
    this.etAccountPhone = etAccountPhone;
    this.etResetCode = etResetCode;
    this.imageClearCode = imageClearCode;
    this.imageClearPhone = imageClearPhone;
    this.llPhone = llPhone;
    this.llTopProgress = llTopProgress;
    this.tvError = tvError;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and no parent
   * supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout parameters for the root. Attaching is
   * done separately by addView, which keeps the return value the layout root instead of parent.
   * Calling with attachToParent true and a null parent throws at addView.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the missing view. For
    // example, if abv_login, ctabPasswordReset and etAccountPhone are found but etResetCode is
    // not, id is R.id.etResetCode when control leaves the block.
    missingId: {
      id = R.id.abv_login;
      AppBarView abvLogin = ViewBindings.findChildViewById(rootView, id);
      if (abvLogin == null) {
        break missingId;
      }

      id = R.id.ctabPasswordReset;
      CtaButton ctabPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (ctabPasswordReset == null) {
        break missingId;
      }

      id = R.id.etAccountPhone;
      AppCompatEditText etAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.etResetCode;
      AppCompatEditText etResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etResetCode == null) {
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

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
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

      id = R.id.tvSendCode;
      SendVerifyCodeButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, abvLogin, ctabPasswordReset,
          etAccountPhone, etResetCode, imageClearCode, imageClearPhone, llPhone, llTopProgress,
          tvError, tvSendCode);
    }
    // Resolves the failing id to a name like com.mivanor.android.rainbow:id/etResetCode, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
