/*
 * Holds typed references to one row of the item_media_record_details_item layout. The row is a
 * LinearLayout with images above and below, plus name, parameter range and value texts. Its five
 * IDs match those bound by ItemMediaRecordDetailsGeneralChildChildItemBinding, but each class
 * inflates its own layout resource. Rows come from inflate, which ends in bind, or from bind on an
 * existing view, and bind refuses to return until all five children are found.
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

public final class ItemMediaRecordDetailsItemBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind; getRoot returns this same view.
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
   * Private and fed only by bind, so every field is non-null once an instance exists.
   */
  private ItemMediaRecordDetailsItemBinding(@NonNull LinearLayout rootView,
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
   * Same as the three-argument inflate with no parent and attachToParent false.
   */
  @NonNull
  public static ItemMediaRecordDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecordDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that attaching stays under this method's control.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_media_record_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecordDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // The first null lookup breaks out of this block. For example, if only the value view is
    // absent, the four earlier lookups succeed and id ends as
    // R.id.tv_item_media_record_details_item_value.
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

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemMediaRecordDetailsItemBinding((LinearLayout) rootView,
          ivItemMediaRecordDetailsItemAbove, ivItemMediaRecordDetailsItemBelow,
          tvItemMediaRecordDetailsItemName, tvItemMediaRecordDetailsItemParameterRange,
          tvItemMediaRecordDetailsItemValue);
    }
    // Converts the failing int ID to its package:id/entry name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
