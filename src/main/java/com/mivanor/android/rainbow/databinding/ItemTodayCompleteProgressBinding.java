/*
 * Gives typed access to a progress row whose root is a ConstraintLayout and to its five required
 * children. Both inflate overloads end in bind, which finds every child before the private
 * constructor runs. A returned binding therefore has no null field, and a missing child ends in an
 * exception instead of a partial object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemTodayCompleteProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvTypeDes;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final View vLeftFilling;

  @NonNull
  public final View vRightFilling;

  private ItemTodayCompleteProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatTextView tvTypeDes, @NonNull AppCompatTextView tvTypeName,
      @NonNull View vLeftFilling, @NonNull View vRightFilling) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRight = ivRight;
    this.tvTypeDes = tvTypeDes;
    this.tvTypeName = tvTypeName;
    this.vLeftFilling = vLeftFilling;
    this.vRightFilling = vRightFilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayCompleteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root lacks parent-derived layout params and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayCompleteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root gets fitting
    // layout params. addView below attaches when asked and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.item_today_complete_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayCompleteProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. If
    // tv_type_des is absent, iv_right has already been found and id equals R.id.tv_type_des.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_type_des;
      AppCompatTextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.v_left_filling;
      View vLeftFilling = ViewBindings.findChildViewById(rootView, id);
      if (vLeftFilling == null) {
        break missingId;
      }

      id = R.id.v_right_filling;
      View vRightFilling = ViewBindings.findChildViewById(rootView, id);
      if (vRightFilling == null) {
        break missingId;
      }

      return new ItemTodayCompleteProgressBinding((ConstraintLayout) rootView, clRoot, ivRight,
          tvTypeDes, tvTypeName, vLeftFilling, vRightFilling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
