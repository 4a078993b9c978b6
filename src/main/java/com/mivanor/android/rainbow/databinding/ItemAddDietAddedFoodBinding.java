/*
 * Holds typed references to the views of the item_add_diet_added_food row layout, whose root is a
 * ConstraintLayout: an image view, two text views and a plain View. Inflating goes through bind,
 * which resolves the four children in a fixed order and throws on the first missing one, so a
 * returned instance has no null field.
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

public final class ItemAddDietAddedFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ibDelete;

  @NonNull
  public final AppCompatTextView tvFoodType;

  @NonNull
  public final AppCompatTextView tvFoodUnitDes;

  @NonNull
  public final View viewLine;

  private ItemAddDietAddedFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibDelete, @NonNull AppCompatTextView tvFoodType,
      @NonNull AppCompatTextView tvFoodUnitDes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.tvFoodType = tvFoodType;
    this.tvFoodUnitDes = tvFoodUnitDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDietAddedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters; the three-argument
    // overload is the one to use when the row's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDietAddedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_diet_added_food, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDietAddedFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID; if viewLine is absent,
    // the first three lookups succeed and the message names viewLine.
    missingId: {
      id = R.id.ib_delete;
      AppCompatImageView ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddDietAddedFoodBinding((ConstraintLayout) rootView, ibDelete, tvFoodType,
          tvFoodUnitDes, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
