/*
 * Binds the item_questionnaire_report layout's two text views, tvQuestionTypeName and
 * tvQuestionTypeScore, under a ConstraintLayout root. The inflate methods create the layout and
 * pass its root to bind. bind resolves both views and throws if either is absent, so a returned
 * binding always has both fields set.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemQuestionnaireReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionTypeName;

  @NonNull
  public final TextView tvQuestionTypeScore;

  private ItemQuestionnaireReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionTypeName, @NonNull TextView tvQuestionTypeScore) {
    this.rootView = rootView;
    this.tvQuestionTypeName = tvQuestionTypeName;
    this.tvQuestionTypeScore = tvQuestionTypeScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching happens afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_questionnaire_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      // The name is checked before the score, so if both are missing, only tvQuestionTypeName is
      // reported.
      id = R.id.tvQuestionTypeName;
      TextView tvQuestionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTypeName == null) {
        break missingId;
      }

      id = R.id.tvQuestionTypeScore;
      TextView tvQuestionTypeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTypeScore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both
      // children were found.
      return new ItemQuestionnaireReportBinding((ConstraintLayout) rootView, tvQuestionTypeName,
          tvQuestionTypeScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
