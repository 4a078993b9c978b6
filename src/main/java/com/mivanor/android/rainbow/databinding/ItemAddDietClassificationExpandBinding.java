/*
 * Holds typed references to the views of item_add_diet_classification_expand, whose root is a
 * ConstraintLayout: an ImageView, a text view and a plain View, plus layRoot for the root itself.
 * It mirrors ItemAddDietClassificationBinding except that the image field is a plain ImageView and
 * a View replaces the inner layout. Every path to an instance passes through bind, which throws on
 * the first missing child.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemAddDietClassificationExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassification;

  /**
   * Same object as getRoot returns; assigned from the root in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final AppCompatTextView tvClassification;

  @NonNull
  public final View vClassification;

  private ItemAddDietClassificationExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassification, @NonNull ConstraintLayout layRoot,
      @NonNull AppCompatTextView tvClassification, @NonNull View vClassification) {
    this.rootView = rootView;
    this.ivClassification = ivClassification;
    this.layRoot = layRoot;
    this.tvClassification = tvClassification;
    this.vClassification = vClassification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDietClassificationExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDietClassificationExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself, so passing attachToParent true still adds it
    // exactly once, below.
    View root = inflater.inflate(R.layout.item_add_diet_classification_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDietClassificationExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_classification;
      ImageView ivClassification = ViewBindings.findChildViewById(rootView, id);
      if (ivClassification == null) {
        break missingId;
      }

      // No lookup for the root, so id keeps R.id.iv_classification until the next assignment; the
      // cast needs a ConstraintLayout root.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.tv_classification;
      AppCompatTextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.v_classification;
      View vClassification = ViewBindings.findChildViewById(rootView, id);
      if (vClassification == null) {
        break missingId;
      }

      return new ItemAddDietClassificationExpandBinding((ConstraintLayout) rootView,
          ivClassification, layRoot, tvClassification, vClassification);
    }
    // Reached only after a break; getResourceName gives the missing view's full name, for example
    // ending in id/v_classification when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
