/*
 * Holds typed references to the views of the item_add_diet_classification layout, whose root is a
 * ConstraintLayout. bind looks up three children by ID in a fixed order, and the layRoot field is
 * the root itself, so layRoot and getRoot return the same object. Both inflate overloads finish in
 * bind, and a missing child throws before any instance is built.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemAddDietClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conIng;

  @NonNull
  public final AppCompatImageView ivClassification;

  /**
   * Not looked up by ID; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final AppCompatTextView tvClassification;

  private ItemAddDietClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conIng, @NonNull AppCompatImageView ivClassification,
      @NonNull ConstraintLayout layRoot, @NonNull AppCompatTextView tvClassification) {
    this.rootView = rootView;
    this.conIng = conIng;
    this.ivClassification = ivClassification;
    this.layRoot = layRoot;
    this.tvClassification = tvClassification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDietClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDietClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_diet_classification, parent, false);
    // Attaching is done here rather than by inflate, and needs parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDietClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so a break reports the first missing child, for example
    // iv_classification when conIng is found but the image view is not.
    missingId: {
      id = R.id.conIng;
      ConstraintLayout conIng = ViewBindings.findChildViewById(rootView, id);
      if (conIng == null) {
        break missingId;
      }

      id = R.id.iv_classification;
      AppCompatImageView ivClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivClassification == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is untouched; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.tv_classification;
      AppCompatTextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      return new ItemAddDietClassificationBinding((ConstraintLayout) rootView, conIng,
          ivClassification, layRoot, tvClassification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
