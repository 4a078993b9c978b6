/*
 * Binds the item_assessment_radio_question_option layout to a holder with a CtaImageButton and a
 * description text view. inflate inflates the layout and forwards the root to bind. bind looks up
 * cta_radio and then tv_option_describe. The holder is built only if both exist; otherwise a
 * NullPointerException names the first one absent.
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

public final class ItemAssessmentRadioQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same field and ID as in the suboption binding; each binding searches only its own inflated
   * root.
   */
  @NonNull
  public final CtaImageButton ctaRadio;

  @NonNull
  public final AppCompatTextView tvOptionDescribe;

  private ItemAssessmentRadioQuestionOptionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAssessmentRadioQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentRadioQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assessment_radio_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentRadioQuestionOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      // If cta_radio is missing, the break happens with id still set to cta_radio, and
      // tv_option_describe is never searched.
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

      // The root is cast rather than found, so it must be a ConstraintLayout.
      return new ItemAssessmentRadioQuestionOptionBinding((ConstraintLayout) rootView, ctaRadio,
          tvOptionDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
