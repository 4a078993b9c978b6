/*
 * Binds the item_drink_water_record layout, giving callers two image views, a quantity label of
 * the custom ExcludeFontPaddingTextView type, a time label and the ConstraintLayout root.
 * Inflating goes through bind, which looks up the four children in a fixed order. It either
 * returns a fully filled binding or throws naming the first absent id.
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
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemDrinkWaterRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibDeleteWater;

  @NonNull
  public final AppCompatImageView ivDrinkWater;

  @NonNull
  public final ExcludeFontPaddingTextView tvDrinkWaterQuantity;

  @NonNull
  public final AppCompatTextView tvDrinkWaterTime;

  private ItemDrinkWaterRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibDeleteWater, @NonNull AppCompatImageView ivDrinkWater,
      @NonNull ExcludeFontPaddingTextView tvDrinkWaterQuantity,
      @NonNull AppCompatTextView tvDrinkWaterTime) {
    this.rootView = rootView;
    this.ibDeleteWater = ibDeleteWater;
    this.ivDrinkWater = ivDrinkWater;
    this.tvDrinkWaterQuantity = tvDrinkWaterQuantity;
    this.tvDrinkWaterTime = tvDrinkWaterTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drink_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkWaterRecordBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    // The labeled block is the only route to the throw below. Each failed lookup breaks out, while
    // full success returns from inside the block.
    missingId: {
      id = R.id.ib_delete_water;
      AppCompatImageView ibDeleteWater = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteWater == null) {
        break missingId;
      }

      id = R.id.iv_drink_water;
      AppCompatImageView ivDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (ivDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_quantity;
      // The lookup's generic return type is inferred from this variable. A view with this id but a
      // different class would fail with a ClassCastException here, not yield null.
      ExcludeFontPaddingTextView tvDrinkWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterQuantity == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_time;
      AppCompatTextView tvDrinkWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterTime == null) {
        break missingId;
      }

      // Two parameters share the AppCompatImageView type. Swapping ibDeleteWater and ivDrinkWater
      // here would still compile but bind each field to the other's view.
      return new ItemDrinkWaterRecordBinding((ConstraintLayout) rootView, ibDeleteWater,
          ivDrinkWater, tvDrinkWaterQuantity, tvDrinkWaterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
