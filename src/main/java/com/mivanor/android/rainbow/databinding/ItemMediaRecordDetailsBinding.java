/*
 * Binds the item_media_record_details layout, whose root is a CardView, to eight required
 * descendants: a nested CardView, an ImageView, three LinearLayouts, a RecyclerView and two
 * TextViews. inflate builds the tree and passes the new root to bind. bind looks up each id
 * beneath the root and returns an instance only when all eight were found; otherwise it throws
 * with the first absent id.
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

public final class ItemMediaRecordDetailsBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card directly. bind casts its argument to CardView
   * and throws ClassCastException for any other root type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by cv_report beneath the root. findChildViewById never returns the root itself, so this
   * is a different CardView from rootView.
   */
  @NonNull
  public final CardView cvReport;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layHealthPortraitBodyQuestionItem;

  @NonNull
  public final LinearLayout layItemMediaRecordDetailsContent;

  @NonNull
  public final LinearLayout llRecordDetailsTitle;

  /**
   * Only the reference is bound here; nothing in this class gives the list an adapter.
   */
  @NonNull
  public final RecyclerView rvHealthPortraitBodyQuestionItem;

  @NonNull
  public final TextView tvItemMediaRecordDetailsContent;

  @NonNull
  public final TextView tvItemMediaRecordDetailsTitle;

  private ItemMediaRecordDetailsBinding(@NonNull CardView rootView, @NonNull CardView cvReport,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layHealthPortraitBodyQuestionItem,
      @NonNull LinearLayout layItemMediaRecordDetailsContent,
      @NonNull LinearLayout llRecordDetailsTitle,
      @NonNull RecyclerView rvHealthPortraitBodyQuestionItem,
      @NonNull TextView tvItemMediaRecordDetailsContent,
      @NonNull TextView tvItemMediaRecordDetailsTitle) {
    this.rootView = rootView;
    this.cvReport = cvReport;
    this.ivArrow = ivArrow;
    this.layHealthPortraitBodyQuestionItem = layHealthPortraitBodyQuestionItem;
    this.layItemMediaRecordDetailsContent = layItemMediaRecordDetailsContent;
    this.llRecordDetailsTitle = llRecordDetailsTitle;
    this.rvHealthPortraitBodyQuestionItem = rvHealthPortraitBodyQuestionItem;
    this.tvItemMediaRecordDetailsContent = tvItemMediaRecordDetailsContent;
    this.tvItemMediaRecordDetailsTitle = tvItemMediaRecordDetailsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView itself for bind. When
    // attachToParent is true, the card is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.item_media_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups follow the constructor's parameter order, so the reported id is the first absent
    // one in that order, not in the layout's visual order.
    missingId: {
      id = R.id.cv_report;
      CardView cvReport = ViewBindings.findChildViewById(rootView, id);
      if (cvReport == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.ll_record_details_title;
      LinearLayout llRecordDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDetailsTitle == null) {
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

      // The two CardView arguments come from different places: the cast root and the cv_report
      // child that was looked up.
      return new ItemMediaRecordDetailsBinding((CardView) rootView, cvReport, ivArrow,
          layHealthPortraitBodyQuestionItem, layItemMediaRecordDetailsContent, llRecordDetailsTitle,
          rvHealthPortraitBodyQuestionItem, tvItemMediaRecordDetailsContent,
          tvItemMediaRecordDetailsTitle);
    }
    // Example: if only tv_item_media_record_details_title is missing, the seven earlier lookups
    // succeed and the message ends in id/tv_item_media_record_details_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
