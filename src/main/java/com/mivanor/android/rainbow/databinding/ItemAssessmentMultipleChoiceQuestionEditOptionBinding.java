/*
 * Binds the item_assessment_multiple_choice_question_edit_option layout, exposing a CtaImageButton
 * and four text views. Either inflate overload inflates the layout and calls bind on its root.
 * bind looks up the five children in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException with that child's resource name. The holder is constructed only
 * when all five are present, so every public field is non-null.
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

public final class ItemAssessmentMultipleChoiceQuestionEditOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CtaImageButton ctaMultipleChoice;

  /**
   * The three describe fields come from separate IDs, tv_option_describe1 to tv_option_describe3,
   * and each is looked up on its own.
   */
  @NonNull
  public final AppCompatTextView tvOptionDescribe1;

  @NonNull
  public final AppCompatTextView tvOptionDescribe2;

  @NonNull
  public final AppCompatTextView tvOptionDescribe3;

  @NonNull
  public final AppCompatTextView tvRequired;

  private ItemAssessmentMultipleChoiceQuestionEditOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CtaImageButton ctaMultipleChoice, @NonNull AppCompatTextView tvOptionDescribe1,
      @NonNull AppCompatTextView tvOptionDescribe2, @NonNull AppCompatTextView tvOptionDescribe3,
      @NonNull AppCompatTextView tvRequired) {
    this.rootView = rootView;
    this.ctaMultipleChoice = ctaMultipleChoice;
    this.tvOptionDescribe1 = tvOptionDescribe1;
    this.tvOptionDescribe2 = tvOptionDescribe2;
    this.tvOptionDescribe3 = tvOptionDescribe3;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionEditOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionEditOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done by addView. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assessment_multiple_choice_question_edit_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentMultipleChoiceQuestionEditOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      // The lookup order is cta_multiple_choice, then describe1, describe2, describe3, then
      // tv_required. If describe2 and tv_required are both absent, the message reports describe2,
      // because the block is left at the first miss.
      id = R.id.cta_multiple_choice;
      CtaImageButton ctaMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (ctaMultipleChoice == null) {
        break missingId;
      }

      id = R.id.tv_option_describe1;
      AppCompatTextView tvOptionDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe1 == null) {
        break missingId;
      }

      id = R.id.tv_option_describe2;
      AppCompatTextView tvOptionDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe2 == null) {
        break missingId;
      }

      id = R.id.tv_option_describe3;
      AppCompatTextView tvOptionDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe3 == null) {
        break missingId;
      }

      id = R.id.tv_required;
      AppCompatTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast rather than searched, so it
      // must be a ConstraintLayout.
      return new ItemAssessmentMultipleChoiceQuestionEditOptionBinding((ConstraintLayout) rootView,
          ctaMultipleChoice, tvOptionDescribe1, tvOptionDescribe2, tvOptionDescribe3, tvRequired);
    }
    // The package-qualified name from getResourceName is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
