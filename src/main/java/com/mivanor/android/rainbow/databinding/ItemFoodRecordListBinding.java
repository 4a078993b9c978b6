/*
 * Binds the item_food_record_list layout, whose ConstraintLayout root contains an image, a nested
 * RecyclerView and three text labels, two of them of the custom ExcludeFontPaddingTextView type.
 * inflate produces the tree and passes its root to bind, which looks up the five children in order
 * and builds the binding only when all of them exist. The RecyclerView is handed out as is, and
 * giving it an adapter and layout manager is left to whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemFoodRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEatType;

  @NonNull
  public final RecyclerView rvExtraFood;

  @NonNull
  public final AppCompatTextView tvExtraIngested;

  @NonNull
  public final ExcludeFontPaddingTextView tvExtraSuggestion;

  @NonNull
  public final ExcludeFontPaddingTextView tvExtraTitle;

  private ItemFoodRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEatType, @NonNull RecyclerView rvExtraFood,
      @NonNull AppCompatTextView tvExtraIngested,
      @NonNull ExcludeFontPaddingTextView tvExtraSuggestion,
      @NonNull ExcludeFontPaddingTextView tvExtraTitle) {
    this.rootView = rootView;
    this.imageEatType = imageEatType;
    this.rvExtraFood = rvExtraFood;
    this.tvExtraIngested = tvExtraIngested;
    this.tvExtraSuggestion = tvExtraSuggestion;
    this.tvExtraTitle = tvExtraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecordListBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is referenced as imageEatType, so renaming it in the layout means changing this
      // line too.
      id = R.id.imageEatType;
      AppCompatImageView imageEatType = ViewBindings.findChildViewById(rootView, id);
      if (imageEatType == null) {
        break missingId;
      }

      id = R.id.rv_extra_food;
      // The RecyclerView is found like any other child. A view with this id but of another class
      // fails with ClassCastException at this assignment.
      RecyclerView rvExtraFood = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraFood == null) {
        break missingId;
      }

      id = R.id.tv_extra_ingested;
      AppCompatTextView tvExtraIngested = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraIngested == null) {
        break missingId;
      }

      // Two children share the ExcludeFontPaddingTextView type, so their lookups and constructor
      // arguments must stay paired by id.
      id = R.id.tv_extra_suggestion;
      ExcludeFontPaddingTextView tvExtraSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_extra_title;
      ExcludeFontPaddingTextView tvExtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: image, list, then the ingested, suggestion and
      // title labels.
      return new ItemFoodRecordListBinding((ConstraintLayout) rootView, imageEatType, rvExtraFood,
          tvExtraIngested, tvExtraSuggestion, tvExtraTitle);
    }
    // For example, if every view except tv_extra_title exists, id is R.id.tv_extra_title here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
