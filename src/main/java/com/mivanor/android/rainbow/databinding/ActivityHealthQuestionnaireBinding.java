/*
 * Binds the views of the activity_health_questionnaire layout to typed public fields, so callers
 * can reach them without their own id lookups. The inflate methods turn the layout resource into a
 * view tree and pass its root to bind. bind can also be called directly on a tree that was
 * inflated elsewhere. It looks up every required child by id in a fixed order and hands the
 * results to the private constructor. If any lookup comes back empty, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every view field set.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.CtaButton;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances are immutable. Every field is final and assigned once in the constructor, so a binding
 * keeps pointing at the same views for its whole life, and a fresh tree needs a fresh inflate or
 * bind call.
 */
public final class ActivityHealthQuestionnaireBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * very view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root with the id looked up
   * for it, e.g. constraintScore comes from R.id.constraint_score.
   */
  @NonNull
  public final ConstraintLayout constraintScore;

  @NonNull
  public final ConstraintLayout constraintStar;

  @NonNull
  public final AppCompatEditText etQuestionnaire;

  @NonNull
  public final AppCompatEditText etQuestionnaireNum;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout heightRuler;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView imageDescribe1;

  @NonNull
  public final AppCompatImageView imageDescribe2;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final LinearLayoutCompat layNum;

  @NonNull
  public final LinearLayout layQuestionnaireNum;

  @NonNull
  public final LinearLayout layQuestionnaireNumBody;

  @NonNull
  public final LinearLayout layWvQuestionnaire;

  @NonNull
  public final LinearLayoutCompat linearBtnBottom;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llImageDescribe;

  @NonNull
  public final ConstraintLayout llIndicator;

  @NonNull
  public final LinearLayout llQuestionnaireTitle;

  @NonNull
  public final CtaButton mbNextStep;

  @NonNull
  public final CtaButton mbPreStep;

  @NonNull
  public final ProgressBar progressPage;

  @NonNull
  public final ScaleRatingBar ratingbar;

  @NonNull
  public final RecyclerView rvHealthQuestionnaireProgress;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final ScrollRulerLayout srNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFgFields;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvQuestionnaireNumAdd;

  @NonNull
  public final TextView tvQuestionnaireNumReduce;

  @NonNull
  public final TextView tvQuestionnaireNumUnit;

  @NonNull
  public final AppCompatTextView tvQuestionnaireTitle;

  @NonNull
  public final AppCompatTextView tvQuestionnaireType;

  @NonNull
  public final TextView tvScoreEnd;

  @NonNull
  public final TextView tvScoreStart;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSrNum;

  @NonNull
  public final TextView tvSrNumUnit;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ActivityHealthQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintScore, @NonNull ConstraintLayout constraintStar,
      @NonNull AppCompatEditText etQuestionnaire, @NonNull AppCompatEditText etQuestionnaireNum,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull LinearLayout heightRuler, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageView imageDescribe1, @NonNull AppCompatImageView imageDescribe2,
      @NonNull AppCompatImageView ivHelp, @NonNull LinearLayoutCompat layNum,
      @NonNull LinearLayout layQuestionnaireNum, @NonNull LinearLayout layQuestionnaireNumBody,
      @NonNull LinearLayout layWvQuestionnaire, @NonNull LinearLayoutCompat linearBtnBottom,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llImageDescribe,
      @NonNull ConstraintLayout llIndicator, @NonNull LinearLayout llQuestionnaireTitle,
      @NonNull CtaButton mbNextStep, @NonNull CtaButton mbPreStep,
      @NonNull ProgressBar progressPage, @NonNull ScaleRatingBar ratingbar,
      @NonNull RecyclerView rvHealthQuestionnaireProgress, @NonNull RecyclerView rvQuestionnaire,
      @NonNull ScrollRulerLayout srNum, @NonNull TextView tvDescribe, @NonNull TextView tvFgFields,
      @NonNull TextView tvPageTitle, @NonNull TextView tvQuestionnaireNumAdd,
      @NonNull TextView tvQuestionnaireNumReduce, @NonNull TextView tvQuestionnaireNumUnit,
      @NonNull AppCompatTextView tvQuestionnaireTitle,
      @NonNull AppCompatTextView tvQuestionnaireType, @NonNull TextView tvScoreEnd,
      @NonNull TextView tvScoreStart, @NonNull TextView tvScoreTitle, @NonNull TextView tvSrNum,
      @NonNull TextView tvSrNumUnit, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.constraintScore = constraintScore;
    this.constraintStar = constraintStar;
    this.etQuestionnaire = etQuestionnaire;
    this.etQuestionnaireNum = etQuestionnaireNum;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.heightRuler = heightRuler;
    this.ibBack = ibBack;
    this.imageDescribe1 = imageDescribe1;
    this.imageDescribe2 = imageDescribe2;
    this.ivHelp = ivHelp;
    this.layNum = layNum;
    this.layQuestionnaireNum = layQuestionnaireNum;
    this.layQuestionnaireNumBody = layQuestionnaireNumBody;
    this.layWvQuestionnaire = layWvQuestionnaire;
    this.linearBtnBottom = linearBtnBottom;
    this.llDescribe = llDescribe;
    this.llImageDescribe = llImageDescribe;
    this.llIndicator = llIndicator;
    this.llQuestionnaireTitle = llQuestionnaireTitle;
    this.mbNextStep = mbNextStep;
    this.mbPreStep = mbPreStep;
    this.progressPage = progressPage;
    this.ratingbar = ratingbar;
    this.rvHealthQuestionnaireProgress = rvHealthQuestionnaireProgress;
    this.rvQuestionnaire = rvQuestionnaire;
    this.srNum = srNum;
    this.tvDescribe = tvDescribe;
    this.tvFgFields = tvFgFields;
    this.tvPageTitle = tvPageTitle;
    this.tvQuestionnaireNumAdd = tvQuestionnaireNumAdd;
    this.tvQuestionnaireNumReduce = tvQuestionnaireNumReduce;
    this.tvQuestionnaireNumUnit = tvQuestionnaireNumUnit;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
    this.tvQuestionnaireType = tvQuestionnaireType;
    this.tvScoreEnd = tvScoreEnd;
    this.tvScoreStart = tvScoreStart;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSrNum = tvSrNum;
    this.tvSrNumUnit = tvSrNumUnit;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the stored root with no lookup or copy, narrowed to ConstraintLayout by the covariant
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root element's layout_ attributes have no parent
   * to build LayoutParams from; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityHealthQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while still using false lets it build LayoutParams for that
   * parent type from the root's layout_ attributes; the attach, if asked for, is then done
   * explicitly with addView.
   */
  @NonNull
  public static ActivityHealthQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_questionnaire, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Uses a labeled block so that any failed lookup can jump straight past the constructor call to
   * the error path below. rootView must be a ConstraintLayout, because the return statement casts
   * it; any other root type throws ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityHealthQuestionnaireBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the code after it can still read the id last tried; each
    // lookup assigns id before searching, so after a break it names exactly the view that was not
    // found.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so when several views are absent
    // only the first one in this order is reported; e.g. with both ratingbar and tv_unit missing,
    // the message names ratingbar.
    missingId: {
      id = R.id.constraint_score;
      // findChildViewById returns null when no view under rootView carries the id. The result
      // reaches the declared type through an unchecked generic cast, so a view that has the id but
      // is another class throws ClassCastException here instead of yielding null.
      ConstraintLayout constraintScore = ViewBindings.findChildViewById(rootView, id);
      if (constraintScore == null) {
        break missingId;
      }

      id = R.id.constraint_star;
      ConstraintLayout constraintStar = ViewBindings.findChildViewById(rootView, id);
      if (constraintStar == null) {
        break missingId;
      }

      id = R.id.et_questionnaire;
      AppCompatEditText etQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionnaire == null) {
        break missingId;
      }

      id = R.id.et_questionnaire_num;
      AppCompatEditText etQuestionnaireNum = ViewBindings.findChildViewById(rootView, id);
      if (etQuestionnaireNum == null) {
        break missingId;
      }

      // Every id in this block is required: deleting any of these views from the layout, or
      // renaming its id, makes bind throw even if no caller ever reads the matching field.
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

      id = R.id.height_ruler;
      LinearLayout heightRuler = ViewBindings.findChildViewById(rootView, id);
      if (heightRuler == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imageDescribe1;
      AppCompatImageView imageDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDescribe1 == null) {
        break missingId;
      }

      id = R.id.imageDescribe2;
      AppCompatImageView imageDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDescribe2 == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.lay_num;
      LinearLayoutCompat layNum = ViewBindings.findChildViewById(rootView, id);
      if (layNum == null) {
        break missingId;
      }

      id = R.id.lay_questionnaire_num;
      LinearLayout layQuestionnaireNum = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionnaireNum == null) {
        break missingId;
      }

      id = R.id.lay_questionnaire_num_body;
      LinearLayout layQuestionnaireNumBody = ViewBindings.findChildViewById(rootView, id);
      if (layQuestionnaireNumBody == null) {
        break missingId;
      }

      id = R.id.lay_wv_questionnaire;
      LinearLayout layWvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (layWvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.linear_btn_bottom;
      LinearLayoutCompat linearBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnBottom == null) {
        break missingId;
      }

      id = R.id.llDescribe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.llImageDescribe;
      LinearLayout llImageDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llImageDescribe == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      ConstraintLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_questionnaire_title;
      LinearLayout llQuestionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionnaireTitle == null) {
        break missingId;
      }

      // Both step buttons must be CtaButton or a subclass in the layout; a plain button with this
      // id would fail the cast at the assignment.
      id = R.id.mb_next_step;
      CtaButton mbNextStep = ViewBindings.findChildViewById(rootView, id);
      if (mbNextStep == null) {
        break missingId;
      }

      id = R.id.mb_pre_step;
      CtaButton mbPreStep = ViewBindings.findChildViewById(rootView, id);
      if (mbPreStep == null) {
        break missingId;
      }

      id = R.id.progress_page;
      ProgressBar progressPage = ViewBindings.findChildViewById(rootView, id);
      if (progressPage == null) {
        break missingId;
      }

      // ScaleRatingBar comes from an external library, so the layout has to declare that class or
      // a subclass under this id for the assignment to succeed.
      id = R.id.ratingbar;
      ScaleRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      // bind only finds the two RecyclerViews; it sets no adapter or layout manager on either, so
      // both come back exactly as the layout declared them.
      id = R.id.rv_health_questionnaire_progress;
      RecyclerView rvHealthQuestionnaireProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthQuestionnaireProgress == null) {
        break missingId;
      }

      id = R.id.rv_questionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

      // ScrollRulerLayout is the project's own component and is only located here; none of its
      // state is read or set by bind.
      id = R.id.sr_num;
      ScrollRulerLayout srNum = ViewBindings.findChildViewById(rootView, id);
      if (srNum == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvFgFields;
      TextView tvFgFields = ViewBindings.findChildViewById(rootView, id);
      if (tvFgFields == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_num_add;
      TextView tvQuestionnaireNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireNumAdd == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_num_reduce;
      TextView tvQuestionnaireNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireNumReduce == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_num_unit;
      TextView tvQuestionnaireNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_title;
      AppCompatTextView tvQuestionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireTitle == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_type;
      AppCompatTextView tvQuestionnaireType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireType == null) {
        break missingId;
      }

      id = R.id.tv_score_end;
      TextView tvScoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEnd == null) {
        break missingId;
      }

      id = R.id.tv_score_start;
      TextView tvScoreStart = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStart == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sr_num;
      TextView tvSrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNum == null) {
        break missingId;
      }

      id = R.id.tv_sr_num_unit;
      TextView tvSrNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, and because many share a type (TextView, LinearLayout,
      // AppCompatTextView), swapping two of them would still compile but would bind the wrong
      // views to the fields.
      return new ActivityHealthQuestionnaireBinding((ConstraintLayout) rootView, constraintScore,
          constraintStar, etQuestionnaire, etQuestionnaireNum, guidelineEnd, guidelineStart,
          heightRuler, ibBack, imageDescribe1, imageDescribe2, ivHelp, layNum, layQuestionnaireNum,
          layQuestionnaireNumBody, layWvQuestionnaire, linearBtnBottom, llDescribe,
          llImageDescribe, llIndicator, llQuestionnaireTitle, mbNextStep, mbPreStep, progressPage,
          ratingbar, rvHealthQuestionnaireProgress, rvQuestionnaire, srNum, tvDescribe, tvFgFields,
          tvPageTitle, tvQuestionnaireNumAdd, tvQuestionnaireNumReduce, tvQuestionnaireNumUnit,
          tvQuestionnaireTitle, tvQuestionnaireType, tvScoreEnd, tvScoreStart, tvScoreTitle,
          tvSrNum, tvSrNumUnit, tvUnit);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view, e.g. ending in id/tv_unit, rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
