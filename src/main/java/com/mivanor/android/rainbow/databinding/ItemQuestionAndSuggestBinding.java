/*
 * Holds typed references to the image and the two text views of the item_question_and_suggest
 * layout. It gets them through bind, either directly or after one of the inflate methods has
 * created the layout. Construction is private, so every instance has passed bind's check that all
 * three children exist.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemQuestionAndSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvSuggestTime;

  @NonNull
  public final TextView tvSuggestTitle;

  private ItemQuestionAndSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView tvSuggestTime,
      @NonNull TextView tvSuggestTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvSuggestTime = tvSuggestTime;
    this.tvSuggestTitle = tvSuggestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAndSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts; attaching
    // is done afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_question_and_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAndSuggestBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      // Checks run in the order image, tvSuggestTime, tvSuggestTitle; if both text views were
      // missing, only tvSuggestTime would be reported, because the first miss ends the block.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvSuggestTime;
      TextView tvSuggestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTime == null) {
        break missingId;
      }

      id = R.id.tvSuggestTitle;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all
      // children were found.
      return new ItemQuestionAndSuggestBinding((ConstraintLayout) rootView, image, tvSuggestTime,
          tvSuggestTitle);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
