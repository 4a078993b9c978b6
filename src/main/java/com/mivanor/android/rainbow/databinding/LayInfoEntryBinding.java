/*
 * Binds an information entry whose root is a LinearLayout to six required children: the app's
 * HorizontalProgressBar, left and right images, a title, a right-hand text view and a plain View.
 * Every inflate path ends in bind, which finds all six before the private constructor stores them.
 * Each public field is therefore non-null on a returned instance.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;

public final class LayInfoEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBar mHorizontalProgressBarInfo;

  @NonNull
  public final AppCompatImageView mLeftImageViewInfo;

  @NonNull
  public final AppCompatImageView mRightImageViewInfo;

  @NonNull
  public final AppCompatTextView mRightTextViewInfo;

  @NonNull
  public final AppCompatTextView mTitleInfo;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View mUnderscoreViewInfo;

  private LayInfoEntryBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBar mHorizontalProgressBarInfo,
      @NonNull AppCompatImageView mLeftImageViewInfo,
      @NonNull AppCompatImageView mRightImageViewInfo,
      @NonNull AppCompatTextView mRightTextViewInfo, @NonNull AppCompatTextView mTitleInfo,
      @NonNull View mUnderscoreViewInfo) {
    this.rootView = rootView;
    this.mHorizontalProgressBarInfo = mHorizontalProgressBarInfo;
    this.mLeftImageViewInfo = mLeftImageViewInfo;
    this.mRightImageViewInfo = mRightImageViewInfo;
    this.mRightTextViewInfo = mRightTextViewInfo;
    this.mTitleInfo = mTitleInfo;
    this.mUnderscoreViewInfo = mUnderscoreViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayInfoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root stays detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInfoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent only shapes layout params. addView below
    // attaches when asked and fails with NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.lay_info_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayInfoEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from the progress bar to the underscore view, and the first missing one breaks
    // out. With mTitleInfo and mUnderscoreViewInfo both absent, only mTitleInfo is reported.
    missingId: {
      id = R.id.mHorizontalProgressBarInfo;
      HorizontalProgressBar mHorizontalProgressBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalProgressBarInfo == null) {
        break missingId;
      }

      id = R.id.mLeftImageViewInfo;
      AppCompatImageView mLeftImageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLeftImageViewInfo == null) {
        break missingId;
      }

      id = R.id.mRightImageViewInfo;
      AppCompatImageView mRightImageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRightImageViewInfo == null) {
        break missingId;
      }

      id = R.id.mRightTextViewInfo;
      AppCompatTextView mRightTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (mRightTextViewInfo == null) {
        break missingId;
      }

      id = R.id.mTitleInfo;
      AppCompatTextView mTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (mTitleInfo == null) {
        break missingId;
      }

      id = R.id.mUnderscoreViewInfo;
      View mUnderscoreViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (mUnderscoreViewInfo == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups; a root of another type throws
      // ClassCastException here instead of a missing-view error.
      return new LayInfoEntryBinding((LinearLayout) rootView, mHorizontalProgressBarInfo,
          mLeftImageViewInfo, mRightImageViewInfo, mRightTextViewInfo, mTitleInfo,
          mUnderscoreViewInfo);
    }
    // getResourceName renders the failing ID held in id as a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
