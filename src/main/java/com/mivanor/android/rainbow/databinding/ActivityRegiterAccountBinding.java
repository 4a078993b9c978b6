/*
 * Wraps the view tree of the activity_regiter_account layout: nine child views plus the
 * LinearLayout root, held in public final fields. Both inflate overloads end in bind, which looks
 * up every child in a fixed order and then builds the holder. Because the constructor is private,
 * an instance exists only after all nine lookups succeed. The @NonNull fields therefore never hold
 * null. A missing view raises a NullPointerException naming its id rather than yielding a partly
 * filled binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.StatusView;

public final class ActivityRegiterAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvLogin;

  @NonNull
  public final AppCompatButton btnCode;

  @NonNull
  public final CtaButton ctabRegister;

  @NonNull
  public final AppCompatEditText etAccountPhone;

  @NonNull
  public final AppCompatEditText etRegisterCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityRegiterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvLogin, @NonNull AppCompatButton btnCode,
      @NonNull CtaButton ctabRegister, @NonNull AppCompatEditText etAccountPhone,
      @NonNull AppCompatEditText etRegisterCode, @NonNull LinearLayout llPhone,
      @NonNull StatusView statusView, @NonNull AppCompatTextView tvRetry,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.abvLogin = abvLogin;
    this.btnCode = btnCode;
    this.ctabRegister = ctabRegister;
    this.etAccountPhone = etAccountPhone;
    this.etRegisterCode = etRegisterCode;
    this.llPhone = llPhone;
    this.statusView = statusView;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegiterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout parameters from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegiterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by the explicit addView so that the returned
    // root is this layout's LinearLayout rather than the parent. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_regiter_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegiterAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the view that was
      // missing. When several views are missing, only the earliest in this sequence is reported:
      // if btn_code and tv_title both fail, the message names btn_code.
      id = R.id.abv_login;
      AppBarView abvLogin = ViewBindings.findChildViewById(rootView, id);
      if (abvLogin == null) {
        break missingId;
      }

      id = R.id.btn_code;
      AppCompatButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.ctab_register;
      CtaButton ctabRegister = ViewBindings.findChildViewById(rootView, id);
      if (ctabRegister == null) {
        break missingId;
      }

      // Each R.id constant must match the android:id in the layout exactly, including case.
      // Renaming one side without the other makes this lookup return null and binding fail.
      id = R.id.etAccountPhone;
      AppCompatEditText etAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPhone == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      AppCompatEditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null views. The cast requires the
      // layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityRegiterAccountBinding((LinearLayout) rootView, abvLogin, btnCode,
          ctabRegister, etAccountPhone, etRegisterCode, llPhone, statusView, tvRetry, tvTitle);
    }
    // For example, if et_register_code is missing, the message ends with a name like
    // package:id/et_register_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
