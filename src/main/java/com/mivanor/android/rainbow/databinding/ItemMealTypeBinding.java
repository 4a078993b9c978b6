/*
 * Binds the item_meal_type layout, whose root is a ConstraintLayout, to two image views and one
 * ExcludeFontPaddingTextView found by id. The root is exposed twice, privately as rootView and
 * publicly as conItemMealType, and both refer to the same object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemMealTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by id. bind casts the root itself into it, because findChildViewById
   * searches only below the root and could never return it.
   */
  @NonNull
  public final ConstraintLayout conItemMealType;

  @NonNull
  public final AppCompatImageView imageAdd;

  @NonNull
  public final AppCompatImageView ivMealType;

  @NonNull
  public final ExcludeFontPaddingTextView tvMealTypeDes;

  private ItemMealTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItemMealType, @NonNull AppCompatImageView imageAdd,
      @NonNull AppCompatImageView ivMealType,
      @NonNull ExcludeFontPaddingTextView tvMealTypeDes) {
    this.rootView = rootView;
    this.conItemMealType = conItemMealType;
    this.imageAdd = imageAdd;
    this.ivMealType = ivMealType;
    this.tvMealTypeDes = tvMealTypeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_meal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing-child check.
      ConstraintLayout conItemMealType = (ConstraintLayout) rootView;

      id = R.id.imageAdd;
      AppCompatImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.iv_meal_type;
      AppCompatImageView ivMealType = ViewBindings.findChildViewById(rootView, id);
      if (ivMealType == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_des;
      ExcludeFontPaddingTextView tvMealTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeDes == null) {
        break missingId;
      }

      // rootView is cast again here, so both constructor arguments are the same instance.
      return new ItemMealTypeBinding((ConstraintLayout) rootView, conItemMealType, imageAdd,
          ivMealType, tvMealTypeDes);
    }
    // id still holds whichever of the three ids failed, for example R.id.iv_meal_type when only
    // that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
