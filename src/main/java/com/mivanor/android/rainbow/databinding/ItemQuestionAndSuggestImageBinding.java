/*
 * Wraps the item_question_and_suggest_image layout, whose root must be a CardView, and exposes its
 * one image view. The inflate methods create the layout and pass its root to bind, which also
 * accepts a root inflated elsewhere and throws if the image view is absent.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemQuestionAndSuggestImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivProblemPhoto;

  private ItemQuestionAndSuggestImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivProblemPhoto) {
    this.rootView = rootView;
    this.ivProblemPhoto = ivProblemPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAndSuggestImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAndSuggestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than the parent;
    // when attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_question_and_suggest_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAndSuggestImageBinding bind(@NonNull View rootView) {
    // On a missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.iv_problem_photo;
      AppCompatImageView ivProblemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemPhoto == null) {
        break missingId;
      }

      // The CardView cast is what getRoot later returns; a root of another type fails here with
      // ClassCastException.
      return new ItemQuestionAndSuggestImageBinding((CardView) rootView, ivProblemPhoto);
    }
    // id can only be iv_problem_photo here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
