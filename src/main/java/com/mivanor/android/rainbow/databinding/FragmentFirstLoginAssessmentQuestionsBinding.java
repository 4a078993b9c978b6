/*
 * Binds the fragment_first_login_assessment_questions layout to sixteen typed view fields plus its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves the required ids in a fixed
 * order, and the private constructor stores the results in final fields. An instance is created
 * only when all sixteen views are found; otherwise bind throws and no partial binding exists.
 * Because every field is final, one binding stays tied to the single tree it was built from.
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

public final class FragmentFirstLoginAssessmentQuestionsBinding implements ViewBinding {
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

  private FragmentFirstLoginAssessmentQuestionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFirstLoginAssessmentQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstLoginAssessmentQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to that container; attach is
    // false so the call returns the layout root itself, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_first_login_assessment_questions, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstLoginAssessmentQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id into id before searching, so when a break leaves this
    // labelled block, id still names the view that was absent; only the first missing view in this
    // order is reported, and the lookups after it never run.
    missingId: {
      id = R.id.group_portrait_scale;
      // findChildViewById returns null when no view under rootView carries this id; the result is
      // cast to the declared type, so a view with the right id but an incompatible class throws
      // ClassCastException instead of the missing-id error.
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

      // Reached only after all sixteen lookups return non-null; the layout root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFirstLoginAssessmentQuestionsBinding((ConstraintLayout) rootView,
          groupPortraitScale, groupScale, groupTextStyle, guidelineEnd, guidelineStart,
          ieabSubmitQuestion, mbNextStep, rvQuestionnaire, srWeight, tvOptionText, tvPortraitTitle,
          tvSelectWeight, tvTargetWeightSubtitle, tvTargetWeightTitle, tvTextStyleTitle, wvScale);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // package:id/tv_select_weight when that view is absent, so the message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view always ends here with a NullPointerException whose
    // message carries that resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
