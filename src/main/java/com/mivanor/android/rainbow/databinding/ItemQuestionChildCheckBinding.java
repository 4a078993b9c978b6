/*
 * Binds the item_question_child_check layout and exposes a CtaImageButton, a text view, and the
 * root layout itself under a second field name. An instance comes from inflate, which hands the
 * new root to bind, or from bind alone for a root that already exists. bind rejects a root that is
 * missing either looked-up child.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.CtaImageButton;

public final class ItemQuestionChildCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtaImageButton ctaRadio;

  @NonNull
  public final ConstraintLayout itemQuestionChildCheck;

  @NonNull
  public final AppCompatTextView tvOptionDescribe;

  private ItemQuestionChildCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtaImageButton ctaRadio, @NonNull ConstraintLayout itemQuestionChildCheck,
      @NonNull AppCompatTextView tvOptionDescribe) {
    this.rootView = rootView;
    this.ctaRadio = ctaRadio;
    this.itemQuestionChildCheck = itemQuestionChildCheck;
    this.tvOptionDescribe = tvOptionDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionChildCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionChildCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, for bind
    // to cast.
    View root = inflater.inflate(R.layout.item_question_child_check, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionChildCheckBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.cta_radio;
      CtaImageButton ctaRadio = ViewBindings.findChildViewById(rootView, id);
      if (ctaRadio == null) {
        break missingId;
      }

      // The root is reused for this field instead of being looked up, so itemQuestionChildCheck
      // and getRoot() return the same object. Because the cast comes before the tv_option_describe
      // lookup, a root of the wrong type throws ClassCastException even if that child is also
      // missing.
      ConstraintLayout itemQuestionChildCheck = (ConstraintLayout) rootView;

      id = R.id.tv_option_describe;
      AppCompatTextView tvOptionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe == null) {
        break missingId;
      }

      return new ItemQuestionChildCheckBinding((ConstraintLayout) rootView, ctaRadio,
          itemQuestionChildCheck, tvOptionDescribe);
    }
    // id names the failed lookup: cta_radio if the first check broke out, or tv_option_describe if
    // the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
