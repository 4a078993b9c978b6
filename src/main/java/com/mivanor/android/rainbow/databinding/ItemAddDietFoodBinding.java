/*
 * Binds the item_add_diet_food layout to a holder of its views. Each inflate overload builds the
 * view tree from that layout and passes the root to bind. bind looks up four child views by ID and
 * stores them, with the root, in final fields. The root also serves as conItemAddDiet, so that
 * field and getRoot return the same ConstraintLayout. If any lookup fails, bind throws a
 * NullPointerException naming the absent ID, so a holder is either fully populated or never
 * created.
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

public final class ItemAddDietFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the inflated root, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout conItemAddDiet;

  @NonNull
  public final AppCompatImageView ibAdd;

  @NonNull
  public final AppCompatImageView ivFoodType;

  @NonNull
  public final AppCompatTextView tvFoodType;

  @NonNull
  public final AppCompatTextView tvFoodUnitDes;

  private ItemAddDietFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItemAddDiet, @NonNull AppCompatImageView ibAdd,
      @NonNull AppCompatImageView ivFoodType, @NonNull AppCompatTextView tvFoodType,
      @NonNull AppCompatTextView tvFoodUnitDes) {
    this.rootView = rootView;
    this.conItemAddDiet = conItemAddDiet;
    this.ibAdd = ibAdd;
    this.ivFoodType = ivFoodType;
    this.tvFoodType = tvFoodType;
    this.tvFoodUnitDes = tvFoodUnitDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDietFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDietFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_diet_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDietFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      ConstraintLayout conItemAddDiet = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // For example, if ib_add is found but iv_food_type is not, the message names iv_food_type.
      id = R.id.ib_add;
      AppCompatImageView ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.iv_food_type;
      AppCompatImageView ivFoodType = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodType == null) {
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

      return new ItemAddDietFoodBinding((ConstraintLayout) rootView, conItemAddDiet, ibAdd,
          ivFoodType, tvFoodType, tvFoodUnitDes);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
