/*
 * Binds the fragment_questions_and_suggestions layout, exposing its app bar, problem text input,
 * problem photo, submit button, titles and a default image as final fields. inflate creates the
 * tree detached, adds it to the parent only on request, and then calls bind. bind walks seven ids
 * in declaration order, stops at the first one it cannot find and reports it by resource name.
 * Otherwise it casts the root to ConstraintLayout and passes all views to the private constructor.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.mivanor.android.rainbow.components.CtaButton;

public final class FragmentQuestionsAndSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apQuestionsAndSuggestions;

  /**
   * Bound as an AppCompatImageView, so it exposes image methods, not ConstraintLayout ones,
   * whatever its name suggests.
   */
  @NonNull
  public final AppCompatImageView clDefault;

  /**
   * The only editable view here. Its text is read through AppCompatEditText's usual getText.
   */
  @NonNull
  public final AppCompatEditText etDescribeProblem;

  /**
   * This and clDefault share the AppCompatImageView type. They are told apart only by their ids,
   * iv_problem_photo and cl_default.
   */
  @NonNull
  public final AppCompatImageView ivProblemPhoto;

  /**
   * Typed as the app's CtaButton component, so its own API is reachable without a cast.
   */
  @NonNull
  public final CtaButton mbSubmit;

  @NonNull
  public final AppCompatTextView tvProblemImageTitle;

  @NonNull
  public final AppCompatTextView tvProblemTextTitle;

  private FragmentQuestionsAndSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apQuestionsAndSuggestions, @NonNull AppCompatImageView clDefault,
      @NonNull AppCompatEditText etDescribeProblem, @NonNull AppCompatImageView ivProblemPhoto,
      @NonNull CtaButton mbSubmit, @NonNull AppCompatTextView tvProblemImageTitle,
      @NonNull AppCompatTextView tvProblemTextTitle) {
    this.rootView = rootView;
    this.apQuestionsAndSuggestions = apQuestionsAndSuggestions;
    this.clDefault = clDefault;
    this.etDescribeProblem = etDescribeProblem;
    this.ivProblemPhoto = ivProblemPhoto;
    this.mbSubmit = mbSubmit;
    this.tvProblemImageTitle = tvProblemImageTitle;
    this.tvProblemTextTitle = tvProblemTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsAndSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives back the layout's top view rather than parent, which is what bind
    // expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_questions_and_suggestions, parent, false);
    // Requires a non-null parent when attachToParent is true. With the single-argument overload
    // this branch never runs, because it passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsAndSuggestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, then searches for it, so a break leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.ap_questions_and_suggestions;
      AppBarView apQuestionsAndSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (apQuestionsAndSuggestions == null) {
        break missingId;
      }

      id = R.id.cl_default;
      AppCompatImageView clDefault = ViewBindings.findChildViewById(rootView, id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.et_describe_problem;
      AppCompatEditText etDescribeProblem = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeProblem == null) {
        break missingId;
      }

      id = R.id.iv_problem_photo;
      AppCompatImageView ivProblemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemPhoto == null) {
        break missingId;
      }

      id = R.id.mb_submit;
      // If the view with id mb_submit exists but is not a CtaButton, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      CtaButton mbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (mbSubmit == null) {
        break missingId;
      }

      id = R.id.tv_problem_image_title;
      AppCompatTextView tvProblemImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_problem_text_title;
      AppCompatTextView tvProblemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemTextTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentQuestionsAndSuggestionsBinding((ConstraintLayout) rootView,
          apQuestionsAndSuggestions, clDefault, etDescribeProblem, ivProblemPhoto, mbSubmit,
          tvProblemImageTitle, tvProblemTextTitle);
    }
    // For example, a layout lacking et_describe_problem passes the first two checks, breaks at the
    // third, and the message ends with id/et_describe_problem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
