/*
 * Wraps the inflated fragment_health_assessment layout in one object holding final, typed
 * references to its ConstraintLayout root and 25 child views, so callers read fields instead of
 * searching the view tree. Both inflate overloads end in bind: the one-argument form passes no
 * parent and no attach, and the three-argument form inflates, optionally adds the view to parent,
 * then binds. bind resolves every id before constructing anything, so an instance exists only when
 * all 25 views were found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class FragmentHealthAssessmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group is a ConstraintLayout helper, so a visibility change on it applies to every view it
   * references in the layout rather than to a view of its own.
   */
  @NonNull
  public final Group groupDiseaseType;

  @NonNull
  public final Group groupPlanTimeCycle;

  @NonNull
  public final Group groupQuestionnaire;

  @NonNull
  public final Group groupTargetWeight;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The step bars are declared alphabetically (Four, One, Three, Two), not in step order; the
   * constructor parameters and the arguments in bind follow the same order.
   */
  @NonNull
  public final HorizontalProgressBar hpbStepFour;

  @NonNull
  public final HorizontalProgressBar hpbStepOne;

  @NonNull
  public final HorizontalProgressBar hpbStepThree;

  @NonNull
  public final HorizontalProgressBar hpbStepTwo;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final MaterialButton mbNextStep;

  @NonNull
  public final RecyclerView rvDisease;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final ScrollRulerLayout srPlanTimeCycle;

  @NonNull
  public final ScrollRulerLayout srWeight;

  @NonNull
  public final AppCompatTextView tvAssessmentType;

  @NonNull
  public final AppCompatTextView tvCurrentBmi;

  @NonNull
  public final AppCompatTextView tvCycleValue;

  @NonNull
  public final AppCompatTextView tvDiseaseTitle;

  @NonNull
  public final AppCompatTextView tvPlanTimeTitle;

  @NonNull
  public final AppCompatTextView tvSelectWeight;

  @NonNull
  public final AppCompatTextView tvTargetWeightSubtitle;

  @NonNull
  public final AppCompatTextView tvTargetWeightTitle;

  /**
   * Takes every reference by position, and several parameters share a type: four Groups, four
   * progress bars and eight text views. Swapping two of the same type still compiles but wires the
   * wrong view to a field.
   */
  private FragmentHealthAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiseaseType, @NonNull Group groupPlanTimeCycle,
      @NonNull Group groupQuestionnaire, @NonNull Group groupTargetWeight,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HorizontalProgressBar hpbStepFour, @NonNull HorizontalProgressBar hpbStepOne,
      @NonNull HorizontalProgressBar hpbStepThree, @NonNull HorizontalProgressBar hpbStepTwo,
      @NonNull AppCompatImageButton ibBack, @NonNull LinearLayoutCompat llIndicator,
      @NonNull MaterialButton mbNextStep, @NonNull RecyclerView rvDisease,
      @NonNull RecyclerView rvQuestionnaire, @NonNull ScrollRulerLayout srPlanTimeCycle,
      @NonNull ScrollRulerLayout srWeight, @NonNull AppCompatTextView tvAssessmentType,
      @NonNull AppCompatTextView tvCurrentBmi, @NonNull AppCompatTextView tvCycleValue,
      @NonNull AppCompatTextView tvDiseaseTitle, @NonNull AppCompatTextView tvPlanTimeTitle,
      @NonNull AppCompatTextView tvSelectWeight, @NonNull AppCompatTextView tvTargetWeightSubtitle,
      @NonNull AppCompatTextView tvTargetWeightTitle) {
    this.rootView = rootView;
    this.groupDiseaseType = groupDiseaseType;
    this.groupPlanTimeCycle = groupPlanTimeCycle;
    this.groupQuestionnaire = groupQuestionnaire;
    this.groupTargetWeight = groupTargetWeight;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.hpbStepFour = hpbStepFour;
    this.hpbStepOne = hpbStepOne;
    this.hpbStepThree = hpbStepThree;
    this.hpbStepTwo = hpbStepTwo;
    this.ibBack = ibBack;
    this.llIndicator = llIndicator;
    this.mbNextStep = mbNextStep;
    this.rvDisease = rvDisease;
    this.rvQuestionnaire = rvQuestionnaire;
    this.srPlanTimeCycle = srPlanTimeCycle;
    this.srWeight = srWeight;
    this.tvAssessmentType = tvAssessmentType;
    this.tvCurrentBmi = tvCurrentBmi;
    this.tvCycleValue = tvCycleValue;
    this.tvDiseaseTitle = tvDiseaseTitle;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvSelectWeight = tvSelectWeight;
    this.tvTargetWeightSubtitle = tvTargetWeightSubtitle;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the layout's outermost view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and the root's layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, and the parent only supplies layout
    // parameters. With true the inflater would return the parent instead of the layout's own root,
    // which is what bind expects, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_health_assessment, parent, false);
    // parent is dereferenced only in this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // On a failed lookup, break leaves the block with id still set to the id being searched. A
    // complete run returns from inside the block, so the code after it is only the error path.
    missingId: {
      // Lookups go in alphabetical order of field name, and that order decides which id is
      // reported. If group_disease_type and sr_weight were both absent, only group_disease_type is
      // named.
      id = R.id.group_disease_type;
      // findChildViewById searches the children of rootView, not rootView itself. A view with the
      // right id but another class fails at this assignment with a ClassCastException instead of
      // the missing-view message.
      Group groupDiseaseType = ViewBindings.findChildViewById(rootView, id);
      if (groupDiseaseType == null) {
        break missingId;
      }

      id = R.id.group_plan_time_cycle;
      Group groupPlanTimeCycle = ViewBindings.findChildViewById(rootView, id);
      if (groupPlanTimeCycle == null) {
        break missingId;
      }

      id = R.id.group_questionnaire;
      Group groupQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestionnaire == null) {
        break missingId;
      }

      id = R.id.group_target_weight;
      Group groupTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (groupTargetWeight == null) {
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

      id = R.id.hpb_step_four;
      HorizontalProgressBar hpbStepFour = ViewBindings.findChildViewById(rootView, id);
      if (hpbStepFour == null) {
        break missingId;
      }

      id = R.id.hpb_step_one;
      HorizontalProgressBar hpbStepOne = ViewBindings.findChildViewById(rootView, id);
      if (hpbStepOne == null) {
        break missingId;
      }

      id = R.id.hpb_step_three;
      HorizontalProgressBar hpbStepThree = ViewBindings.findChildViewById(rootView, id);
      if (hpbStepThree == null) {
        break missingId;
      }

      id = R.id.hpb_step_two;
      HorizontalProgressBar hpbStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (hpbStepTwo == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.mb_next_step;
      MaterialButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      id = R.id.rv_disease;
      RecyclerView rvDisease = ViewBindings.findChildViewById(rootView, id);
      if (rvDisease == null) {
        break missingId;
      }

      id = R.id.rv_questionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.sr_plan_time_cycle;
      ScrollRulerLayout srPlanTimeCycle = ViewBindings.findChildViewById(rootView, id);
      if (srPlanTimeCycle == null) {
        break missingId;
      }

      id = R.id.sr_weight;
      ScrollRulerLayout srWeight = ViewBindings.findChildViewById(rootView, id);
      if (srWeight == null) {
        break missingId;
      }

      id = R.id.tv_assessment_type;
      AppCompatTextView tvAssessmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentType == null) {
        break missingId;
      }

      id = R.id.tv_current_bmi;
      AppCompatTextView tvCurrentBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBmi == null) {
        break missingId;
      }

      id = R.id.tv_cycle_value;
      AppCompatTextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      id = R.id.tv_disease_title;
      AppCompatTextView tvDiseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_title;
      AppCompatTextView tvPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeTitle == null) {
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

      // Reached only after all 25 lookups returned non-null; the cast then also requires the root
      // itself to be a ConstraintLayout.
      return new FragmentHealthAssessmentBinding((ConstraintLayout) rootView, groupDiseaseType,
          groupPlanTimeCycle, groupQuestionnaire, groupTargetWeight, guidelineEnd, guidelineStart,
          hpbStepFour, hpbStepOne, hpbStepThree, hpbStepTwo, ibBack, llIndicator, mbNextStep,
          rvDisease, rvQuestionnaire, srPlanTimeCycle, srWeight, tvAssessmentType, tvCurrentBmi,
          tvCycleValue, tvDiseaseTitle, tvPlanTimeTitle, tvSelectWeight, tvTargetWeightSubtitle,
          tvTargetWeightTitle);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_current_bmi produces a
    // message ending in id/tv_current_bmi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
