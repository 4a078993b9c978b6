/*
 * Holds typed references to the views of the item_media_record_details_general layout: a CardView
 * root holding an arrow image, a title row, a title text and a nested RecyclerView. Both inflate
 * methods end in bind, and callers may also call bind on a view they inflated themselves. bind
 * resolves all four children by ID before creating the object, so any instance it returns has
 * every reference set.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemMediaRecordDetailsGeneralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRecordDetailsTitle;

  @NonNull
  public final RecyclerView rvMediaRecordDetailsItem;

  @NonNull
  public final TextView tvItemMediaRecordDetailsRootTitle;

  /**
   * Private, so bind is the only way to build an instance and no field can be left null.
   */
  private ItemMediaRecordDetailsGeneralBinding(@NonNull CardView rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llRecordDetailsTitle,
      @NonNull RecyclerView rvMediaRecordDetailsItem,
      @NonNull TextView tvItemMediaRecordDetailsRootTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRecordDetailsTitle = llRecordDetailsTitle;
    this.rvMediaRecordDetailsItem = rvMediaRecordDetailsItem;
    this.tvItemMediaRecordDetailsRootTitle = tvItemMediaRecordDetailsRootTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is wanted. The parent only supplies layout
    // params, and addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_media_record_details_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found,
    // which skips the constructor call below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_record_details_title;
      LinearLayout llRecordDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDetailsTitle == null) {
        break missingId;
      }

      id = R.id.rvMediaRecordDetailsItem;
      RecyclerView rvMediaRecordDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaRecordDetailsItem == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_root_title;
      TextView tvItemMediaRecordDetailsRootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsRootTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemMediaRecordDetailsGeneralBinding((CardView) rootView, ivArrow,
          llRecordDetailsTitle, rvMediaRecordDetailsItem, tvItemMediaRecordDetailsRootTitle);
    }
    // Turns the int ID into its package:id/entry resource name, so the error names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
