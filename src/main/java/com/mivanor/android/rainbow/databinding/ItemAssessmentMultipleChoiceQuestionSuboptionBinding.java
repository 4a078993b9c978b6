/*
 * Binds the item_assessment_multiple_choice_question_suboption layout, whose children are a
 * CtaImageButton under cta_radio and a description text view. inflate produces the view tree and
 * passes its root to bind. bind finds the two children in order. It either returns a holder with
 * them and the root, or throws a NullPointerException naming the child it could not find.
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

public final class ItemAssessmentMultipleChoiceQuestionSuboptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from cta_radio, the same ID the radio-option layout uses. Lookups are scoped to this
   * root, so the two layouts do not interfere.
   */
  @NonNull
  public final CtaImageButton ctaRadio;

  @NonNull
  public final AppCompatTextView tvOptionDescribe;

  private ItemAssessmentMultipleChoiceQuestionSuboptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtaImageButton ctaRadio, @NonNull AppCompatTextView tvOptionDescribe) {
    this.rootView = rootView;
    this.ctaRadio = ctaRadio;
    this.tvOptionDescribe = tvOptionDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionSuboptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionSuboptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params match that container, but attached only by the
    // addView call. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assessment_multiple_choice_question_suboption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionSuboptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      // id tracks the lookup in progress, so a miss here reports cta_radio and a later miss
      // reports tv_option_describe.
      id = R.id.cta_radio;
      CtaImageButton ctaRadio = ViewBindings.findChildViewById(rootView, id);
      if (ctaRadio == null) {
        break missingId;
      }

      id = R.id.tv_option_describe;
      AppCompatTextView tvOptionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new ItemAssessmentMultipleChoiceQuestionSuboptionBinding((ConstraintLayout) rootView,
          ctaRadio, tvOptionDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
