/*
 * Gives typed access to the popup_huawei_auth_cancel layout: three image views, two divider lines,
 * a content text, and cancel and ok actions. The inflate overloads build the layout and pass its
 * root to bind, and bind can also wrap a root the caller inflated. bind checks each child in a
 * fixed order and throws on the first one missing. bodyHuaweiCancel is the root view itself, so it
 * and getRoot return the same object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class PopupHuaweiAuthCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appHuawei;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView appLink;

  @NonNull
  public final ConstraintLayout bodyHuaweiCancel;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvOk;

  private PopupHuaweiAuthCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appHuawei, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatImageView appLink, @NonNull ConstraintLayout bodyHuaweiCancel,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.appHuawei = appHuawei;
    this.appIcon = appIcon;
    this.appLink = appLink;
    this.bodyHuaweiCancel = bodyHuaweiCancel;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHuaweiAuthCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHuaweiAuthCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; when attachToParent is set, the root
    // is added to the parent afterwards.
    View root = inflater.inflate(R.layout.popup_huawei_auth_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHuaweiAuthCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sets id before each lookup so that, after a break, id names the view that was missing.
      id = R.id.appHuawei;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another type throws ClassCastException at this assignment.
      AppCompatImageView appHuawei = ViewBindings.findChildViewById(rootView, id);
      if (appHuawei == null) {
        break missingId;
      }

      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appLink;
      AppCompatImageView appLink = ViewBindings.findChildViewById(rootView, id);
      if (appLink == null) {
        break missingId;
      }

      // bodyHuaweiCancel is not searched for; it is the root cast to ConstraintLayout. Because
      // this happens after three lookups, a root of the wrong type throws ClassCastException only
      // once appHuawei, appIcon and appLink have all been found.
      ConstraintLayout bodyHuaweiCancel = (ConstraintLayout) rootView;

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // tvContent is typed as a plain TextView, so any TextView subclass under this id passes the
      // lookup.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as bodyHuaweiCancel.
      return new PopupHuaweiAuthCancelBinding((ConstraintLayout) rootView, appHuawei, appIcon,
          appLink, bodyHuaweiCancel, lineOne, lineTwo, tvCancel, tvContent, tvOk);
    }
    // Example: if lineTwo is missing, id still equals R.id.lineTwo and the exception message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
