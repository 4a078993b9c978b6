/*
 * Binds the item_questionnaire_check layout, a LinearLayout root that holds question text, input
 * fields, an image, a nested RecyclerView and a Group, so a questionnaire row can be filled
 * without repeated lookups. Callers get an instance from one of the inflate methods, which create
 * the layout and hand its root to bind, or from bind directly for a root inflated elsewhere. bind
 * resolves thirteen children by ID in a fixed order and throws on the first that is absent, so a
 * returned binding has every field set. The binding stores only view references and keeps no other
 * state.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view.QuestionConstraintLayout;

public final class ItemQuestionnaireCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final QuestionConstraintLayout cvItemQuestionnaireCheck;

  @NonNull
  public final EditText etContent;

  /**
   * Setting this Group's visibility applies it to every view the Group references in the layout,
   * so callers can show or hide those views as one.
   */
  @NonNull
  public final Group groupText;

  @NonNull
  public final ImageView ivItemQuestionnaireCheck;

  /**
   * This binding only locates the list; it attaches no adapter or layout manager, so whoever fills
   * the row must supply them.
   */
  @NonNull
  public final RecyclerView questionsChildCheck;

  @NonNull
  public final TextView tvCheckShow;

  @NonNull
  public final TextView tvItemQuestionnaireCheckContent;

  @NonNull
  public final AppCompatTextView tvOptionDescribe1;

  /**
   * Typed as EditText, like etContent, so its text can be edited, while tvOptionDescribe1 and
   * tvOptionDescribe3 are AppCompatTextViews.
   */
  @NonNull
  public final EditText tvOptionDescribe2;

  @NonNull
  public final AppCompatTextView tvOptionDescribe3;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final AppCompatTextView tvRequiredDes;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemQuestionnaireCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conContent,
      @NonNull QuestionConstraintLayout cvItemQuestionnaireCheck, @NonNull EditText etContent,
      @NonNull Group groupText, @NonNull ImageView ivItemQuestionnaireCheck,
      @NonNull RecyclerView questionsChildCheck, @NonNull TextView tvCheckShow,
      @NonNull TextView tvItemQuestionnaireCheckContent,
      @NonNull AppCompatTextView tvOptionDescribe1, @NonNull EditText tvOptionDescribe2,
      @NonNull AppCompatTextView tvOptionDescribe3, @NonNull TextView tvRequired,
      @NonNull AppCompatTextView tvRequiredDes) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.cvItemQuestionnaireCheck = cvItemQuestionnaireCheck;
    this.etContent = etContent;
    this.groupText = groupText;
    this.ivItemQuestionnaireCheck = ivItemQuestionnaireCheck;
    this.questionsChildCheck = questionsChildCheck;
    this.tvCheckShow = tvCheckShow;
    this.tvItemQuestionnaireCheckContent = tvItemQuestionnaireCheckContent;
    this.tvOptionDescribe1 = tvOptionDescribe1;
    this.tvOptionDescribe2 = tvOptionDescribe2;
    this.tvOptionDescribe3 = tvOptionDescribe3;
    this.tvRequired = tvRequired;
    this.tvRequiredDes = tvRequiredDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root rather than the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_questionnaire_check, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has an expected ID but the wrong type is not reported as missing. The generic
   * lookup is cast to the assigned type, so a plain TextView carrying tv_option_describe2, for
   * example, would throw ClassCastException at that assignment instead of the NullPointerException
   * below.
   */
  @NonNull
  public static ItemQuestionnaireCheckBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      // For example, if et_content is missing, the third check breaks out, the ten later lookups
      // never run, and the exception names et_content.
      id = R.id.conContent;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.cv_item_questionnaire_check;
      QuestionConstraintLayout cvItemQuestionnaireCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvItemQuestionnaireCheck == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_text;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.iv_item_questionnaire_check;
      ImageView ivItemQuestionnaireCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionnaireCheck == null) {
        break missingId;
      }

      id = R.id.questionsChildCheck;
      RecyclerView questionsChildCheck = ViewBindings.findChildViewById(rootView, id);
      if (questionsChildCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckShow;
      TextView tvCheckShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckShow == null) {
        break missingId;
      }

      id = R.id.tv_item_questionnaire_check_content;
      TextView tvItemQuestionnaireCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionnaireCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_option_describe1;
      AppCompatTextView tvOptionDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe1 == null) {
        break missingId;
      }

      id = R.id.tv_option_describe2;
      EditText tvOptionDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe2 == null) {
        break missingId;
      }

      id = R.id.tv_option_describe3;
      AppCompatTextView tvOptionDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionDescribe3 == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_required_des;
      AppCompatTextView tvRequiredDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // thirteen lookups have succeeded.
      return new ItemQuestionnaireCheckBinding((LinearLayout) rootView, conContent,
          cvItemQuestionnaireCheck, etContent, groupText, ivItemQuestionnaireCheck,
          questionsChildCheck, tvCheckShow, tvItemQuestionnaireCheckContent, tvOptionDescribe1,
          tvOptionDescribe2, tvOptionDescribe3, tvRequired, tvRequiredDes);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
