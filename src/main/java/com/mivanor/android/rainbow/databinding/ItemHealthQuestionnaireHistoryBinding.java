/*
 * Binds the item_health_questionnaire_history layout, rooted at a QuestionConstraintLayout with
 * four ExcludeFontPaddingTextView children: tvScore, tvState, tvTime and tvUnit. inflate builds
 * the tree and passes it to bind, which resolves the four children in that order and throws for
 * the first one missing. The fields are typed as the custom view classes, so callers can use those
 * classes' methods without casting.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view.QuestionConstraintLayout;

public final class ItemHealthQuestionnaireHistoryBinding implements ViewBinding {
  /**
   * Typed as QuestionConstraintLayout, so getRoot exposes that class's own methods directly.
   */
  @NonNull
  private final QuestionConstraintLayout rootView;

  @NonNull
  public final ExcludeFontPaddingTextView tvScore;

  @NonNull
  public final ExcludeFontPaddingTextView tvState;

  @NonNull
  public final ExcludeFontPaddingTextView tvTime;

  @NonNull
  public final ExcludeFontPaddingTextView tvUnit;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private ItemHealthQuestionnaireHistoryBinding(@NonNull QuestionConstraintLayout rootView,
      @NonNull ExcludeFontPaddingTextView tvScore, @NonNull ExcludeFontPaddingTextView tvState,
      @NonNull ExcludeFontPaddingTextView tvTime, @NonNull ExcludeFontPaddingTextView tvUnit) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public QuestionConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the new root; attaching is done below.
    View root = inflater.inflate(R.layout.item_health_questionnaire_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthQuestionnaireHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the shared error path reports the one that failed;
    // tvScore is checked first and tvUnit last.
    missingId: {
      id = R.id.tvScore;
      ExcludeFontPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvState;
      ExcludeFontPaddingTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This resource id is spelled with underscores, unlike the field name and the other three
      // ids, so renaming it in the layout means changing this reference too.
      id = R.id.tv_time;
      ExcludeFontPaddingTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      ExcludeFontPaddingTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a QuestionConstraintLayout.
      return new ItemHealthQuestionnaireHistoryBinding((QuestionConstraintLayout) rootView, tvScore,
          tvState, tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
