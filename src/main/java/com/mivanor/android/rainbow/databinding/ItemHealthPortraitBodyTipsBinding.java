/*
 * Binds the item_health_portrait_body_tips layout, a CardView holding a content text view and a
 * title text view. inflate creates the views and calls bind. bind finds both children, content
 * first and then title, and returns a binding or throws for the first one that is missing.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemHealthPortraitBodyTipsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, so callers can set card properties without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItemHealthPortraitBodyTipsContent;

  @NonNull
  public final TextView tvItemHealthPortraitBodyTipsTitle;

  private ItemHealthPortraitBodyTipsBinding(@NonNull CardView rootView,
      @NonNull TextView tvItemHealthPortraitBodyTipsContent,
      @NonNull TextView tvItemHealthPortraitBodyTipsTitle) {
    this.rootView = rootView;
    this.tvItemHealthPortraitBodyTipsContent = tvItemHealthPortraitBodyTipsContent;
    this.tvItemHealthPortraitBodyTipsTitle = tvItemHealthPortraitBodyTipsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPortraitBodyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the inflated root is returned rather than the parent;
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_health_portrait_body_tips, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPortraitBodyTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break leaves it pointing at the missing view; if both
    // are absent, the content id is reported because it is checked first.
    missingId: {
      id = R.id.tv_item_health_portrait_body_tips_content;
      TextView tvItemHealthPortraitBodyTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_item_health_portrait_body_tips_title;
      TextView tvItemHealthPortraitBodyTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyTipsTitle == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type throws ClassCastException.
      return new ItemHealthPortraitBodyTipsBinding((CardView) rootView,
          tvItemHealthPortraitBodyTipsContent, tvItemHealthPortraitBodyTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
