/*
 * Binds item_food_search_history, a layout whose root is itself the text view. No child lookup
 * happens, and the root and historyFoodSearch refer to the same object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class ItemFoodSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView historyFoodSearch;

  private ItemFoodSearchHistoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView historyFoodSearch) {
    this.rootView = rootView;
    this.historyFoodSearch = historyFoodSearch;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodSearchHistoryBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts silently and be stored in the fields,
    // because casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is anything other than an AppCompatTextView.
    AppCompatTextView historyFoodSearch = (AppCompatTextView) rootView;

    return new ItemFoodSearchHistoryBinding((AppCompatTextView) rootView, historyFoodSearch);
  }
}
