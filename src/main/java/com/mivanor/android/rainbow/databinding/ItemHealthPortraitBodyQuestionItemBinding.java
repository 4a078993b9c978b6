/*
 * Binds the item_health_portrait_body_question_item layout, a LinearLayout row holding two image
 * views and three text views: a name, a parameter range and a value. inflate creates the view tree
 * and hands it to bind. bind resolves all five children in a fixed order and either returns a
 * fully filled binding or throws, naming the first child it could not find. A holder can keep the
 * returned object and write to its fields without further lookups.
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

public final class ItemHealthPortraitBodyQuestionItemBinding implements ViewBinding {
  /**
   * Root row returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHealthPortraitBodyQuestionItemAbove;

  @NonNull
  public final ImageView ivItemHealthPortraitBodyQuestionItemBelow;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionItemName;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionItemParameterRange;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionItemValue;

  private ItemHealthPortraitBodyQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHealthPortraitBodyQuestionItemAbove,
      @NonNull ImageView ivItemHealthPortraitBodyQuestionItemBelow,
      @NonNull TextView tvItemHealthPortraitBodyQuestionItemName,
      @NonNull TextView tvItemHealthPortraitBodyQuestionItemParameterRange,
      @NonNull TextView tvItemHealthPortraitBodyQuestionItemValue) {
    this.rootView = rootView;
    this.ivItemHealthPortraitBodyQuestionItemAbove = ivItemHealthPortraitBodyQuestionItemAbove;
    this.ivItemHealthPortraitBodyQuestionItemBelow = ivItemHealthPortraitBodyQuestionItemBelow;
    this.tvItemHealthPortraitBodyQuestionItemName = tvItemHealthPortraitBodyQuestionItemName;
    this.tvItemHealthPortraitBodyQuestionItemParameterRange = tvItemHealthPortraitBodyQuestionItemParameterRange;
    this.tvItemHealthPortraitBodyQuestionItemValue = tvItemHealthPortraitBodyQuestionItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to compute layout params; attach is false, so the call
    // returns the new root and never the parent.
    View root = inflater.inflate(R.layout.item_health_portrait_body_question_item, parent, false);
    if (attachToParent) {
      // Attaching is manual, so parent must be non-null when attachToParent is true; otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, and because id
    // is assigned before each search it holds the id that failed; when all five are present the
    // block returns and the throw is never reached.
    missingId: {
      id = R.id.iv_item_health_portrait_body_question_item_above;
      ImageView ivItemHealthPortraitBodyQuestionItemAbove = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHealthPortraitBodyQuestionItemAbove == null) {
        break missingId;
      }

      id = R.id.iv_item_health_portrait_body_question_item_below;
      ImageView ivItemHealthPortraitBodyQuestionItemBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHealthPortraitBodyQuestionItemBelow == null) {
        break missingId;
      }

      id = R.id.tv_item_health_portrait_body_question_item_name;
      TextView tvItemHealthPortraitBodyQuestionItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyQuestionItemName == null) {
        break missingId;
      }

      // The image views are checked before the text views, so if an image view and a text view are
      // both absent, the message names the image view.
      id = R.id.tv_item_health_portrait_body_question_item_parameter_range;
      TextView tvItemHealthPortraitBodyQuestionItemParameterRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyQuestionItemParameterRange == null) {
        break missingId;
      }

      id = R.id.tv_item_health_portrait_body_question_item_value;
      TextView tvItemHealthPortraitBodyQuestionItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyQuestionItemValue == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ItemHealthPortraitBodyQuestionItemBinding((LinearLayout) rootView,
          ivItemHealthPortraitBodyQuestionItemAbove, ivItemHealthPortraitBodyQuestionItemBelow,
          tvItemHealthPortraitBodyQuestionItemName, tvItemHealthPortraitBodyQuestionItemParameterRange,
          tvItemHealthPortraitBodyQuestionItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches layout errors
    // around bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
