/*
 * Holds the views of the item_assessment_multiple_choice_question_option layout: a CtaImageButton
 * and one description text view. inflate turns the layout into a view tree and hands the root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first absent
 * one. Otherwise it returns a holder with the root and both views.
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

public final class ItemAssessmentMultipleChoiceQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same cta_multiple_choice ID as the edit-option layout's button. Each binding searches
   * only its own root, so the two do not clash.
   */
  @NonNull
  public final CtaImageButton ctaMultipleChoice;

  @NonNull
  public final AppCompatTextView tvOptionDescribe;

  private ItemAssessmentMultipleChoiceQuestionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtaImageButton ctaMultipleChoice, @NonNull AppCompatTextView tvOptionDescribe) {
    this.rootView = rootView;
    this.ctaMultipleChoice = ctaMultipleChoice;
    this.tvOptionDescribe = tvOptionDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assessment_multiple_choice_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      // If cta_multiple_choice is missing, the block is left at once and tv_option_describe is
      // never looked up.
      id = R.id.cta_multiple_choice;
      CtaImageButton ctaMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (ctaMultipleChoice == null) {
        break missingId;
      }

      id = R.id.tv_option_describe;
      AppCompatTextView tvOptionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAssessmentMultipleChoiceQuestionOptionBinding((ConstraintLayout) rootView,
          ctaMultipleChoice, tvOptionDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
