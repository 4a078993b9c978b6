/*
 * Binds the item_assessment_question_title layout, whose top element is itself the text view, so
 * there are no children to search. bind casts the root to AppCompatTextView and stores it twice,
 * as the root and as tvQuestionTitle, so both refer to one object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class ItemAssessmentQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  private ItemAssessmentQuestionTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches the root and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assessment_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentQuestionTitleBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so this null check is its only explicit failure. A root that is
    // not an AppCompatTextView instead fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvQuestionTitle = (AppCompatTextView) rootView;

    return new ItemAssessmentQuestionTitleBinding((AppCompatTextView) rootView, tvQuestionTitle);
  }
}
