/*
 * Gives typed access to the views of the dialog_kind_tips layout: a FrameLayout, a header image,
 * three text views and a line view under a ConstraintLayout root. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or by calling bind on a tree they
 * already hold. bind resolves all six children before it builds the object. If any child is
 * missing, it throws and names that child's id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class DialogKindTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRipple;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final AppCompatTextView tvButtonLable;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogKindTipsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRipple,
      @NonNull AppCompatImageView ivHeadBg, @NonNull AppCompatTextView tvButtonLable,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flRipple = flRipple;
    this.ivHeadBg = ivHeadBg;
    this.tvButtonLable = tvButtonLable;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKindTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKindTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without taking ownership of the view. The view is
    // added to the parent only when attachToParent is true, and in that case a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.dialog_kind_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKindTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out with id still holding that view's
    // id. If both fl_ripple and v_line were absent, only fl_ripple would appear in the message,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.fl_ripple;
      FrameLayout flRipple = ViewBindings.findChildViewById(rootView, id);
      if (flRipple == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_button_lable;
      AppCompatTextView tvButtonLable = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonLable == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The constructor runs only after all six views were found. The cast requires the root of
      // the passed tree to be a ConstraintLayout.
      return new DialogKindTipsBinding((ConstraintLayout) rootView, flRipple, ivHeadBg,
          tvButtonLable, tvMessage, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
