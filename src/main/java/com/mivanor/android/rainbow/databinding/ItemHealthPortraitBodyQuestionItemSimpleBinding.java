/*
 * Binds the item_health_portrait_body_question_item_simple layout: a LinearLayout root with a
 * single required text view. inflate builds the tree and calls bind, which either finds that text
 * view and wraps it or throws, naming its id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemHealthPortraitBodyQuestionItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHealthPortraitBodyQuestionItemContent;

  /**
   * Private; bind is the only way to get an instance, and it calls this only after the lookup
   * succeeded.
   */
  private ItemHealthPortraitBodyQuestionItemSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemHealthPortraitBodyQuestionItemContent) {
    this.rootView = rootView;
    this.tvItemHealthPortraitBodyQuestionItemContent = tvItemHealthPortraitBodyQuestionItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemSimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemSimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the new root is returned; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_portrait_body_question_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPortraitBodyQuestionItemSimpleBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the check and the error path sit inline.
    int id = R.id.tv_item_health_portrait_body_question_item_content;
    TextView tvItemHealthPortraitBodyQuestionItemContent = ViewBindings.findChildViewById(rootView, id);
    if (tvItemHealthPortraitBodyQuestionItemContent == null) {
      // Resolves the id to its resource name, so the exception says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException if the layout root is not a LinearLayout.
    return new ItemHealthPortraitBodyQuestionItemSimpleBinding((LinearLayout) rootView,
        tvItemHealthPortraitBodyQuestionItemContent);
  }
}
