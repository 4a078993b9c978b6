/*
 * Holds the views of the item_add_diet_secondary_classification layout. inflate builds the tree
 * from that layout and passes the root to bind. bind finds tvType and vSelectedLabel among the
 * root's descendants and wraps them together with the root. If either child is missing, bind
 * throws a NullPointerException carrying that child's resource name, so callers never get a partly
 * filled holder.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemAddDietSecondaryClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View vSelectedLabel;

  private ItemAddDietSecondaryClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvType, @NonNull View vSelectedLabel) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vSelectedLabel = vSelectedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDietSecondaryClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDietSecondaryClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params, and attaching happens through addView below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_diet_secondary_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDietSecondaryClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      // Lookups run in field order, tvType first, so if both children are absent only tv_type is
      // reported.
      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_selected_label;
      View vSelectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemAddDietSecondaryClassificationBinding((ConstraintLayout) rootView, tvType,
          vSelectedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
