/*
 * Binds the item_food_record layout, exposing an add image view, two text views for a food type
 * and its unit description, and the ConstraintLayout root. Lookup happens once in bind after
 * inflation, so holders of the binding can use the views without repeated searches. A layout
 * lacking any of the three ids yields an exception instead of a binding.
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

public final class ItemFoodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibAdd;

  @NonNull
  public final AppCompatTextView tvFoodType;

  @NonNull
  public final AppCompatTextView tvFoodUnitDes;

  /**
   * Private so that every instance comes through bind, which has already checked that none of the
   * views is null.
   */
  private ItemFoodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibAdd, @NonNull AppCompatTextView tvFoodType,
      @NonNull AppCompatTextView tvFoodUnitDes) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.tvFoodType = tvFoodType;
    this.tvFoodUnitDes = tvFoodUnitDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_record, parent, false);
    // Skipped when attachToParent is false, leaving the caller to add the returned root. A true
    // flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecordBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ib_add;
      AppCompatImageView ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.tv_food_type;
      AppCompatTextView tvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodType == null) {
        break missingId;
      }

      id = R.id.tv_food_unit_des;
      AppCompatTextView tvFoodUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodUnitDes == null) {
        break missingId;
      }

      return new ItemFoodRecordBinding((ConstraintLayout) rootView, ibAdd, tvFoodType,
          tvFoodUnitDes);
    }
    // The message uses the name of the last id tried, which is always the missing one because
    // success returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
