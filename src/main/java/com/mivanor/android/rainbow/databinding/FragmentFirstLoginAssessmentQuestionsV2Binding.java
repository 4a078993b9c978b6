/*
 * Binds the fragment_first_login_assessment_questions_v2 layout to a ConstraintLayout root and
 * sixteen typed view fields that callers read directly. Both inflate overloads create the view
 * tree and hand it to bind, which looks up each required id in a set order before the private
 * constructor copies the results into final fields. A binding exists only when all sixteen lookups
 * succeed; any missing view makes bind throw, so no half-filled instance is ever returned. The
 * fields are final, so an instance keeps pointing at the tree it was created from.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.InfoEntryAppBarView;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;
import com.mivanor.android.rainbow.components.wheelview.WheelView;

public final class FragmentFirstLoginAssessmentQuestionsV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPortraitScale;

  @NonNull
  public final Group groupScale;

  @NonNull
  public final Group groupTextStyle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final InfoEntryAppBarView ieabSubmitQuestion;

  @NonNull
  public final MaterialButton mbNextStep;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final ScrollRulerLayout srWeight;

  @NonNull
  public final AppCompatTextView tvOptionText;

  @NonNull
  public final AppCompatTextView tvPortraitTitle;

  @NonNull
  public final AppCompatTextView tvSelectWeight;

  @NonNull
  public final AppCompatTextView tvTargetWeightSubtitle;

  @NonNull
  public final AppCompatTextView tvTargetWeightTitle;

  @NonNull
  public final AppCompatTextView tvTextStyleTitle;

  @NonNull
  public final WheelView wvScale;

  private FragmentFirstLoginAssessmentQuestionsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPortraitScale, @NonNull Group groupScale, @NonNull Group groupTextStyle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull InfoEntryAppBarView ieabSubmitQuestion, @NonNull MaterialButton mbNextStep,
      @NonNull RecyclerView rvQuestionnaire, @NonNull ScrollRulerLayout srWeight,
      @NonNull AppCompatTextView tvOptionText, @NonNull AppCompatTextView tvPortraitTitle,
      @NonNull AppCompatTextView tvSelectWeight, @NonNull AppCompatTextView tvTargetWeightSubtitle,
      @NonNull AppCompatTextView tvTargetWeightTitle, @NonNull AppCompatTextView tvTextStyleTitle,
      @NonNull WheelView wvScale) {
    this.rootView = rootView;
    this.groupPortraitScale = groupPortraitScale;
    this.groupScale = groupScale;
    this.groupTextStyle = groupTextStyle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ieabSubmitQuestion = ieabSubmitQuestion;
    this.mbNextStep = mbNextStep;
    this.rvQuestionnaire = rvQuestionnaire;
    this.srWeight = srWeight;
    this.tvOptionText = tvOptionText;
    this.tvPortraitTitle = tvPortraitTitle;
    this.tvSelectWeight = tvSelectWeight;
    this.tvTargetWeightSubtitle = tvTargetWeightSubtitle;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
    this.tvTextStyleTitle = tvTextStyleTitle;
    this.wvScale = wvScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstLoginAssessmentQuestionsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no container-specific layout parameters are applied to the root and the
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstLoginAssessmentQuestionsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here; attach stays false so the returned
    // view is the layout root, with attaching handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_first_login_assessment_questions_v2, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstLoginAssessmentQuestionsV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break out of this labelled block it holds
    // the id of the first view not found; views later in the sequence are never searched for.
    missingId: {
      id = R.id.group_portrait_scale;
      // A null result means no view under rootView has this id; a view that exists with an
      // incompatible class fails the implicit cast with ClassCastException rather than reaching
      // the missing-id path.
      Group groupPortraitScale = ViewBindings.findChildViewById(rootView, id);
      if (groupPortraitScale == null) {
        break missingId;
      }

      id = R.id.group_scale;
      Group groupScale = ViewBindings.findChildViewById(rootView, id);
      if (groupScale == null) {
        break missingId;
      }

      id = R.id.group_text_style;
      Group groupTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (groupTextStyle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ieab_submit_question;
      InfoEntryAppBarView ieabSubmitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ieabSubmitQuestion == null) {
        break missingId;
      }

      id = R.id.mb_next_step;
      MaterialButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      id = R.id.rv_questionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.sr_weight;
      ScrollRulerLayout srWeight = ViewBindings.findChildViewById(rootView, id);
      if (srWeight == null) {
        break missingId;
      }

      id = R.id.tv_option_text;
      AppCompatTextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      id = R.id.tv_portrait_title;
      AppCompatTextView tvPortraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_weight;
      AppCompatTextView tvSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_subtitle;
      AppCompatTextView tvTargetWeightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      AppCompatTextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_style_title;
      AppCompatTextView tvTextStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyleTitle == null) {
        break missingId;
      }

      id = R.id.wv_scale;
      WheelView wvScale = ViewBindings.findChildViewById(rootView, id);
      if (wvScale == null) {
        break missingId;
      }

      // Only reached when every one of the sixteen views was found; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentFirstLoginAssessmentQuestionsV2Binding((ConstraintLayout) rootView,
          groupPortraitScale, groupScale, groupTextStyle, guidelineEnd, guidelineStart,
          ieabSubmitQuestion, mbNextStep, rvQuestionnaire, srWeight, tvOptionText, tvPortraitTitle,
          tvSelectWeight, tvTargetWeightSubtitle, tvTargetWeightTitle, tvTextStyleTitle, wvScale);
    }
    // The numeric id is resolved to its resource name, for example package:id/wv_scale if that
    // view is missing, which makes the failure message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces as a NullPointerException carrying that resolved name,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
