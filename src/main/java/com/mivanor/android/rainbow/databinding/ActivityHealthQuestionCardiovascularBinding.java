/*
 * Holds typed references to the ConstraintLayout root and to every child view of the
 * activity_health_question_cardiovascular layout that bind requires. The inflate methods build the
 * layout and pass its root to bind; bind can also take a tree built elsewhere. bind looks up each
 * child by id in a fixed sequence and stops at the first one it cannot find, throwing an exception
 * that names it. Only when all lookups succeed does it call the private constructor, which just
 * stores the references, so a returned binding never holds a null field.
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
 * Every field is final and assigned once, and each references a live view in the inflated tree,
 * not a copy. Changing text or visibility through a field therefore changes what is displayed.
 */
public final class ActivityHealthQuestionCardiovascularBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows ViewBinding's View return type to
   * ConstraintLayout; bind casts the root before storing it, so the narrower type holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * CtaButton is an app component; both step buttons share that type, so only their ids tell them
   * apart in bind.
   */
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

  /**
   * Typed as ScrollRulerLayout from the app's components package, so callers reach its own methods
   * without casting.
   */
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

  private ActivityHealthQuestionCardiovascularBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull AppCompatTextView tvQuestionnaireTitle, @NonNull AppCompatTextView tvQuestionnaireType,
      @NonNull TextView tvScoreEnd, @NonNull TextView tvScoreStart, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvSrNum, @NonNull TextView tvSrNumUnit, @NonNull AppCompatTextView tvUnit) {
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
   * Returns the same root that was given to bind, so adding it to a window or parent shows this
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuestionCardiovascularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no layout parameters from
    // its XML layout_ attributes until a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuestionCardiovascularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the inflater build layout
    // parameters that suit the parent. It also still returns the layout's own root, which bind
    // needs; attaching happens separately below. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_health_question_cardiovascular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the view has already been added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated outside this class, provided
   * its root is a ConstraintLayout and every looked-up child is present.
   */
  @NonNull
  public static ActivityHealthQuestionCardiovascularBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraint_score;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to the declared local type, so a view under that id but of another
      // class throws ClassCastException here rather than reaching the null check.
      ConstraintLayout constraintScore = ViewBindings.findChildViewById(rootView, id);
      if (constraintScore == null) {
        break missingId;
      }

      id = R.id.constraint_star;
      ConstraintLayout constraintStar = ViewBindings.findChildViewById(rootView, id);
      if (constraintStar == null) {
        break missingId;
      }

      // The locals declared in the block are out of scope once it is left, so the failure path
      // after it can use only id.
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

      // Guidelines only position other children, but here they are views with ids and are checked
      // like the rest, so deleting one from the layout makes bind fail.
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

      // The view declared under ratingbar must be a ScaleRatingBar or a subclass of it for this
      // assignment to succeed.
      id = R.id.ratingbar;
      ScaleRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rv_health_questionnaire_progress;
      RecyclerView rvHealthQuestionnaireProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthQuestionnaireProgress == null) {
        break missingId;
      }

      // Both RecyclerViews are only found by id here; no adapter or layout manager is set, so a
      // list shows no items until the caller attaches them.
      id = R.id.rv_questionnaire;
      RecyclerView rvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionnaire == null) {
        break missingId;
      }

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

      // These two titles are AppCompatTextView while most labels are TextView. The field type has
      // to be compatible with the class the layout creates for that id, so changing the tag in XML
      // needs a matching change here.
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

      // Last lookup: once it passes, every local is non-null, so the constructor call below never
      // receives a null.
      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // passes every null check and then fails with ClassCastException rather than the
      // missing-view exception.
      return new ActivityHealthQuestionCardiovascularBinding((ConstraintLayout) rootView,
          constraintScore, constraintStar, etQuestionnaire, etQuestionnaireNum, guidelineEnd,
          guidelineStart, heightRuler, ibBack, imageDescribe1, imageDescribe2, ivHelp, layNum,
          layQuestionnaireNum, layQuestionnaireNumBody, layWvQuestionnaire, linearBtnBottom,
          llDescribe, llImageDescribe, llIndicator, llQuestionnaireTitle, mbNextStep, mbPreStep,
          progressPage, ratingbar, rvHealthQuestionnaireProgress, rvQuestionnaire, srNum,
          tvDescribe, tvFgFields, tvPageTitle, tvQuestionnaireNumAdd, tvQuestionnaireNumReduce,
          tvQuestionnaireNumUnit, tvQuestionnaireTitle, tvQuestionnaireType, tvScoreEnd,
          tvScoreStart, tvScoreTitle, tvSrNum, tvSrNumUnit, tvUnit);
    }
    // Reachable only by break, since the success path returns inside the block. id still holds the
    // failing lookup, and lookups run in written order, so only the first absent view is named.
    // For example, if both ib_back and tv_unit are absent, the message ends with
    // <package>:id/ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout and this class disagree, not that an argument
    // was null. The name comes from the Resources of the root view that was passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
