/*
 * Holds typed references to the views of the item_media_record_details_general_child_item layout.
 * The root is a CardView holding two LinearLayouts, a RecyclerView, and content and title texts.
 * The inflate overloads both funnel into bind, which is also usable on an existing view. bind
 * looks up each of the five children before the private constructor runs, so a binding only exists
 * once every view was found.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemMediaRecordDetailsGeneralChildItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layHealthPortraitBodyQuestionItem;

  @NonNull
  public final LinearLayout layItemMediaRecordDetailsContent;

  @NonNull
  public final RecyclerView rvHealthPortraitBodyQuestionItem;

  @NonNull
  public final TextView tvItemMediaRecordDetailsContent;

  @NonNull
  public final TextView tvItemMediaRecordDetailsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMediaRecordDetailsGeneralChildItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layHealthPortraitBodyQuestionItem,
      @NonNull LinearLayout layItemMediaRecordDetailsContent,
      @NonNull RecyclerView rvHealthPortraitBodyQuestionItem,
      @NonNull TextView tvItemMediaRecordDetailsContent,
      @NonNull TextView tvItemMediaRecordDetailsTitle) {
    this.rootView = rootView;
    this.layHealthPortraitBodyQuestionItem = layHealthPortraitBodyQuestionItem;
    this.layItemMediaRecordDetailsContent = layItemMediaRecordDetailsContent;
    this.rvHealthPortraitBodyQuestionItem = rvHealthPortraitBodyQuestionItem;
    this.tvItemMediaRecordDetailsContent = tvItemMediaRecordDetailsContent;
    this.tvItemMediaRecordDetailsTitle = tvItemMediaRecordDetailsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attaching, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemMediaRecordDetailsGeneralChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches separately below. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_media_record_details_general_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecordDetailsGeneralChildItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Inside this labeled block each lookup either continues or breaks. On a break, id is left at
    // the ID just tried. For example, a missing title view breaks with id equal to
    // R.id.tv_item_media_record_details_title.
    missingId: {
      id = R.id.layHealthPortraitBodyQuestionItem;
      LinearLayout layHealthPortraitBodyQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (layHealthPortraitBodyQuestionItem == null) {
        break missingId;
      }

      id = R.id.lay_item_media_record_details_content;
      LinearLayout layItemMediaRecordDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (layItemMediaRecordDetailsContent == null) {
        break missingId;
      }

      id = R.id.rvHealthPortraitBodyQuestionItem;
      RecyclerView rvHealthPortraitBodyQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortraitBodyQuestionItem == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_content;
      TextView tvItemMediaRecordDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_media_record_details_title;
      TextView tvItemMediaRecordDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMediaRecordDetailsTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the root to be a CardView or a
      // ClassCastException is thrown.
      return new ItemMediaRecordDetailsGeneralChildItemBinding((CardView) rootView,
          layHealthPortraitBodyQuestionItem, layItemMediaRecordDetailsContent,
          rvHealthPortraitBodyQuestionItem, tvItemMediaRecordDetailsContent,
          tvItemMediaRecordDetailsTitle);
    }
    // getResourceName gives the ID's package:id/entry string, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
