/*
 * Wraps the item_food_history_search layout, whose ConstraintLayout root holds two image views and
 * a food name text view. inflate and bind share one path: inflating always ends in bind. bind
 * resolves the three children by id in order and throws on the first that is missing.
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

public final class ItemFoodHistorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivTimeCircle;

  @NonNull
  public final AppCompatTextView tvFoodName;

  private ItemFoodHistorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivTimeCircle,
      @NonNull AppCompatTextView tvFoodName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTimeCircle = ivTimeCircle;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root detached from any parent. Attaching it, for example through a container's
    // addView, is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. Attaching, when requested, is done explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.item_food_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodHistorySearchBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only after iv_delete was found. A miss here leaves id as R.id.iv_time_circle for
      // the error message.
      id = R.id.iv_time_circle;
      AppCompatImageView ivTimeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCircle == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      AppCompatTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // ivDelete and ivTimeCircle share a type, so their argument order matters and the compiler
      // will not catch a swap.
      return new ItemFoodHistorySearchBinding((ConstraintLayout) rootView, ivDelete, ivTimeCircle,
          tvFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
