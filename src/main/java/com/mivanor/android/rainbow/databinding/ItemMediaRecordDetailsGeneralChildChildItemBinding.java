/*
 * Holds typed references to one row of the item_media_record_details_general_child_child_item
 * layout. That row is a LinearLayout root with an image above and an image below, plus name,
 * parameter range and value texts. Callers go through inflate, which always ends in bind, or call
 * bind on a row view they already have, for example one a RecyclerView adapter recycles. bind
 * checks all five children before building the object and throws on the first one it cannot find,
 * so a returned binding is complete.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemMediaRecordDetailsGeneralChildChildItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout; getRoot returns it so the caller can attach it or hand it to a view
   * holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMediaRecordDetailsItemAbove;

  @NonNull
  public final ImageView ivItemMediaRecordDetailsItemBelow;

  @NonNull
  public final TextView tvItemMediaRecordDetailsItemName;

  @NonNull
  public final TextView tvItemMediaRecordDetailsItemParameterRange;

  @NonNull
  public final TextView tvItemMediaRecordDetailsItemValue;

  /**
   * Only reached from bind after every lookup succeeded, which is why all parameters can be
   * non-null.
   */
  private ItemMediaRecordDetailsGeneralChildChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMediaRecordDetailsItemAbove,
      @NonNull ImageView ivItemMediaRecordDetailsItemBelow,
      @NonNull TextView tvItemMediaRecordDetailsItemName,
      @NonNull TextView tvItemMediaRecordDetailsItemParameterRange,
      @NonNull TextView tvItemMediaRecordDetailsItemValue) {
    this.rootView = rootView;
    this.ivItemMediaRecordDetailsItemAbove = ivItemMediaRecordDetailsItemAbove;
    this.ivItemMediaRecordDetailsItemBelow = ivItemMediaRecordDetailsItemBelow;
    this.tvItemMediaRecordDetailsItemName = tvItemMediaRecordDetailsItemName;
    this.tvItemMediaRecordDetailsItemParameterRange = tvItemMediaRecordDetailsItemParameterRange;
    this.tvItemMediaRecordDetailsItemValue = tvItemMediaRecordDetailsItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With a null parent the inflater builds no layout params for
   * the root from a parent.
   */
  @NonNull
  public static ItemMediaRecordDetailsGeneralChildChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralChildChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater only uses the parent for layout params and never
    // attaches. The addView below attaches when asked, which makes a null parent with
    // attachToParent true fail there.
    View root = inflater.inflate(R.layout.item_media_record_details_general_child_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralChildChildItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // If the name view is missing, both image lookups have already passed. The break happens with
    // id set to R.id.tv_item_media_record_details_item_name, and the range and value views are
    // never searched.
    missingId: {
      id = R.id.iv_item_media_record_details_item_above;
      ImageView ivItemMediaRecordDetailsItemAbove = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMediaRecordDetailsItemAbove == null) {
        break missingId;
      }

      id = R.id.iv_item_media_record_details_item_below;
      ImageView ivItemMediaRecordDetailsItemBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMediaRecordDetailsItemBelow == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_item_name;
      TextView tvItemMediaRecordDetailsItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_item_parameter_range;
      TextView tvItemMediaRecordDetailsItemParameterRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsItemParameterRange == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_item_value;
      TextView tvItemMediaRecordDetailsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsItemValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new ItemMediaRecordDetailsGeneralChildChildItemBinding((LinearLayout) rootView,
          ivItemMediaRecordDetailsItemAbove, ivItemMediaRecordDetailsItemBelow,
          tvItemMediaRecordDetailsItemName, tvItemMediaRecordDetailsItemParameterRange,
          tvItemMediaRecordDetailsItemValue);
    }
    // Resolves the stored int ID to its package:id/entry name, so the exception message names the
    // view that broke the layout contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
