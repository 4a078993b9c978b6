/*
 * Holds direct references to the three children of the item_search_history layout: two images and
 * a text view. inflate builds the layout, optionally adds it to a parent, and then calls bind.
 * bind can also be used alone on a view that already exists. Lookups run in a fixed order and the
 * first missing view ends the search with a NullPointerException carrying its resource name. No
 * binding is ever built with a null field. The ConstraintLayout cast in bind fixes the required
 * root type.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteSearchHistory;

  @NonNull
  public final ImageView ivTimeCircle;

  @NonNull
  public final TextView tvSearchKey;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteSearchHistory, @NonNull ImageView ivTimeCircle,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.ivDeleteSearchHistory = ivDeleteSearchHistory;
    this.ivTimeCircle = ivTimeCircle;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root itself. Attaching,
    // when asked, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return below and reaches the throw. id then holds
    // the resource of the first view not found beneath rootView.
    missingId: {
      id = R.id.iv_delete_search_history;
      ImageView ivDeleteSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_time_circle;
      ImageView ivTimeCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCircle == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout, even when all three children were found.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, ivDeleteSearchHistory,
          ivTimeCircle, tvSearchKey);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
