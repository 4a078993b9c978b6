/*
 * Holds typed references to the views of the item_multiple_type_plan layout: a ConstraintLayout
 * with a plan type text and four numbered describe texts. Callers inflate it, which always ends in
 * bind, or bind an existing view. bind checks describe1 through describe4 and then the type text
 * in that order, so any returned binding has all five texts.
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

public final class ItemMultipleTypePlanBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPlanDescribe1;

  @NonNull
  public final AppCompatTextView tvPlanDescribe2;

  @NonNull
  public final AppCompatTextView tvPlanDescribe3;

  @NonNull
  public final AppCompatTextView tvPlanDescribe4;

  @NonNull
  public final AppCompatTextView tvPlanType;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private ItemMultipleTypePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPlanDescribe1, @NonNull AppCompatTextView tvPlanDescribe2,
      @NonNull AppCompatTextView tvPlanDescribe3, @NonNull AppCompatTextView tvPlanDescribe4,
      @NonNull AppCompatTextView tvPlanType) {
    this.rootView = rootView;
    this.tvPlanDescribe1 = tvPlanDescribe1;
    this.tvPlanDescribe2 = tvPlanDescribe2;
    this.tvPlanDescribe3 = tvPlanDescribe3;
    this.tvPlanDescribe4 = tvPlanDescribe4;
    this.tvPlanType = tvPlanType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ItemMultipleTypePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleTypePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and leaves attaching to addView below. attachToParent true with a
    // null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_multiple_type_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleTypePlanBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // A null lookup breaks here with id at the ID tried. For example, if only tv_plan_describe3 is
    // absent, describe1 and describe2 pass, id stays R.id.tv_plan_describe3, and describe4 and the
    // type text are never searched.
    missingId: {
      id = R.id.tv_plan_describe1;
      AppCompatTextView tvPlanDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescribe1 == null) {
        break missingId;
      }

      id = R.id.tv_plan_describe2;
      AppCompatTextView tvPlanDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescribe2 == null) {
        break missingId;
      }

      id = R.id.tv_plan_describe3;
      AppCompatTextView tvPlanDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescribe3 == null) {
        break missingId;
      }

      id = R.id.tv_plan_describe4;
      AppCompatTextView tvPlanDescribe4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescribe4 == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      AppCompatTextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new ItemMultipleTypePlanBinding((ConstraintLayout) rootView, tvPlanDescribe1,
          tvPlanDescribe2, tvPlanDescribe3, tvPlanDescribe4, tvPlanType);
    }
    // Converts the int ID to its package:id/entry name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
