/*
 * Binds the item_health_questionnaire_list layout, a ConstraintLayout row with two Group helpers,
 * several text views, and one field that refers to the root itself. inflate builds the tree and
 * calls bind. bind resolves the children in declaration order and returns a binding only when all
 * of them are present; otherwise it throws, naming the first absent id. groupAnswer and
 * groupNoAnswer are ConstraintLayout Group objects, so setting their visibility changes the
 * visibility of every view each one references, letting a caller switch the row between two sets
 * of views with two calls.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class ItemHealthQuestionnaireListBinding implements ViewBinding {
  /**
   * The same object as questionListBody; getRoot and that field both return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final Group groupNoAnswer;

  @NonNull
  public final TextView imageHealthQuestionnaireTypeRight;

  /**
   * Not looked up by id: bind assigns the root view here, so this field can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout questionListBody;

  @NonNull
  public final ExcludeFontPaddingTextView tvHealthQuestionnaireType;

  @NonNull
  public final ExcludeFontPaddingTextView tvHealthQuestionnaireTypeScore;

  @NonNull
  public final ExcludeFontPaddingTextView tvHealthQuestionnaireTypeState;

  @NonNull
  public final ExcludeFontPaddingTextView tvHealthQuestionnaireTypeTime;

  @NonNull
  public final ExcludeFontPaddingTextView tvHealthQuestionnaireTypeUnit;

  @NonNull
  public final ExcludeFontPaddingTextView tvNoAnswer;

  @NonNull
  public final TextView tvNoAnswerStart;

  /**
   * Takes eleven views besides the root; only bind calls this, after every lookup succeeded.
   */
  private ItemHealthQuestionnaireListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAnswer, @NonNull Group groupNoAnswer,
      @NonNull TextView imageHealthQuestionnaireTypeRight,
      @NonNull ConstraintLayout questionListBody,
      @NonNull ExcludeFontPaddingTextView tvHealthQuestionnaireType,
      @NonNull ExcludeFontPaddingTextView tvHealthQuestionnaireTypeScore,
      @NonNull ExcludeFontPaddingTextView tvHealthQuestionnaireTypeState,
      @NonNull ExcludeFontPaddingTextView tvHealthQuestionnaireTypeTime,
      @NonNull ExcludeFontPaddingTextView tvHealthQuestionnaireTypeUnit,
      @NonNull ExcludeFontPaddingTextView tvNoAnswer, @NonNull TextView tvNoAnswerStart) {
    this.rootView = rootView;
    this.groupAnswer = groupAnswer;
    this.groupNoAnswer = groupNoAnswer;
    this.imageHealthQuestionnaireTypeRight = imageHealthQuestionnaireTypeRight;
    this.questionListBody = questionListBody;
    this.tvHealthQuestionnaireType = tvHealthQuestionnaireType;
    this.tvHealthQuestionnaireTypeScore = tvHealthQuestionnaireTypeScore;
    this.tvHealthQuestionnaireTypeState = tvHealthQuestionnaireTypeState;
    this.tvHealthQuestionnaireTypeTime = tvHealthQuestionnaireTypeTime;
    this.tvHealthQuestionnaireTypeUnit = tvHealthQuestionnaireTypeUnit;
    this.tvNoAnswer = tvNoAnswer;
    this.tvNoAnswerStart = tvNoAnswerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the new root is returned; attaching happens below.
    View root = inflater.inflate(R.layout.item_health_questionnaire_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthQuestionnaireListBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search so the error path reports the one that failed; the checks
    // run groupAnswer, groupNoAnswer and imageHealthQuestionnaireTypeRight, then the text views.
    missingId: {
      id = R.id.groupAnswer;
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.groupNoAnswer;
      Group groupNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupNoAnswer == null) {
        break missingId;
      }

      id = R.id.imageHealthQuestionnaireTypeRight;
      TextView imageHealthQuestionnaireTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (imageHealthQuestionnaireTypeRight == null) {
        break missingId;
      }

      // The root layout itself is the question list body.
      ConstraintLayout questionListBody = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment, which needed no check and left id unchanged; any
      // failure from here on reports tvHealthQuestionnaireType or a later id.
      id = R.id.tvHealthQuestionnaireType;
      ExcludeFontPaddingTextView tvHealthQuestionnaireType = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthQuestionnaireType == null) {
        break missingId;
      }

      id = R.id.tvHealthQuestionnaireTypeScore;
      ExcludeFontPaddingTextView tvHealthQuestionnaireTypeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthQuestionnaireTypeScore == null) {
        break missingId;
      }

      id = R.id.tvHealthQuestionnaireTypeState;
      ExcludeFontPaddingTextView tvHealthQuestionnaireTypeState = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthQuestionnaireTypeState == null) {
        break missingId;
      }

      id = R.id.tvHealthQuestionnaireTypeTime;
      ExcludeFontPaddingTextView tvHealthQuestionnaireTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthQuestionnaireTypeTime == null) {
        break missingId;
      }

      id = R.id.tvHealthQuestionnaireTypeUnit;
      ExcludeFontPaddingTextView tvHealthQuestionnaireTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthQuestionnaireTypeUnit == null) {
        break missingId;
      }

      id = R.id.tvNoAnswer;
      ExcludeFontPaddingTextView tvNoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      // Last lookup; tvNoAnswerStart is typed as a plain TextView, unlike tvNoAnswer and the type
      // text views, which are ExcludeFontPaddingTextView.
      id = R.id.tvNoAnswerStart;
      TextView tvNoAnswerStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerStart == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout both here and for questionListBody, and both casts
      // refer to one object; a root of another type fails at the earlier cast with
      // ClassCastException.
      return new ItemHealthQuestionnaireListBinding((ConstraintLayout) rootView, groupAnswer,
          groupNoAnswer, imageHealthQuestionnaireTypeRight, questionListBody, tvHealthQuestionnaireType,
          tvHealthQuestionnaireTypeScore, tvHealthQuestionnaireTypeState, tvHealthQuestionnaireTypeTime,
          tvHealthQuestionnaireTypeUnit, tvNoAnswer, tvNoAnswerStart);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
