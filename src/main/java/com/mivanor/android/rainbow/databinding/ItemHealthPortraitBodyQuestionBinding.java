/*
 * Wraps the item_health_portrait_body_question layout, whose root is a CardView, and exposes its
 * four required child views as final fields. Callers get an instance from inflate, which builds
 * the view tree and then calls bind, or they call bind directly on a view that is already
 * inflated. bind looks up each child once, so later access is a plain field read instead of a
 * repeated findViewById search. If a child is missing, bind throws instead of returning a partly
 * filled object, so each public field is non-null once construction succeeds.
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

public final class ItemHealthPortraitBodyQuestionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as a CardView instead of a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layHealthPortraitBodyQuestionItem;

  @NonNull
  public final RecyclerView rvHealthPortraitBodyQuestionItem;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionContent;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemHealthPortraitBodyQuestionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layHealthPortraitBodyQuestionItem,
      @NonNull RecyclerView rvHealthPortraitBodyQuestionItem,
      @NonNull TextView tvItemHealthPortraitBodyQuestionContent,
      @NonNull TextView tvItemHealthPortraitBodyQuestionTitle) {
    this.rootView = rootView;
    this.layHealthPortraitBodyQuestionItem = layHealthPortraitBodyQuestionItem;
    this.rvHealthPortraitBodyQuestionItem = rvHealthPortraitBodyQuestionItem;
    this.tvItemHealthPortraitBodyQuestionContent = tvItemHealthPortraitBodyQuestionContent;
    this.tvItemHealthPortraitBodyQuestionTitle = tvItemHealthPortraitBodyQuestionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a RecyclerView or another ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed, and attach is always false here;
    // attaching happens separately below, so the returned value is the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_health_portrait_body_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup fails and breaks out of this
    // block, id names the first missing view in check order; if both text views are missing, for
    // example, the content id is reported.
    missingId: {
      id = R.id.layHealthPortraitBodyQuestionItem;
      LinearLayout layHealthPortraitBodyQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (layHealthPortraitBodyQuestionItem == null) {
        break missingId;
      }

      id = R.id.rvHealthPortraitBodyQuestionItem;
      RecyclerView rvHealthPortraitBodyQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPortraitBodyQuestionItem == null) {
        break missingId;
      }

      id = R.id.tv_item_health_portrait_body_question_content;
      TextView tvItemHealthPortraitBodyQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_item_health_portrait_body_question_title;
      TextView tvItemHealthPortraitBodyQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHealthPortraitBodyQuestionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemHealthPortraitBodyQuestionBinding((CardView) rootView,
          layHealthPortraitBodyQuestionItem, rvHealthPortraitBodyQuestionItem,
          tvItemHealthPortraitBodyQuestionContent, tvItemHealthPortraitBodyQuestionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
