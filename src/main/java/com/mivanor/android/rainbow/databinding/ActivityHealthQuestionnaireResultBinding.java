/*
 * Binds the questionnaire result layout to sixteen typed fields plus its ConstraintLayout root.
 * inflate loads the layout and passes the root to bind, which looks up each view by id in a fixed
 * order. Only when all are found does bind hand them to the private constructor; a missing id
 * aborts with an exception naming it. The views include two recycler views, a SmartRefreshLayout,
 * a CircleView and several text views, all exposed as final public fields.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.quarolor.CircleView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHealthQuestionnaireResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind ties it to the layout's top element
   * being a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apView;

  @NonNull
  public final ConstraintLayout conReport;

  @NonNull
  public final ConstraintLayout conScore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final RecyclerView rvTestHistory;

  @NonNull
  public final CircleView semQuestion;

  @NonNull
  public final SmartRefreshLayout srlReportHistory;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvQuestionState;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReappraise;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUnit;

  private ActivityHealthQuestionnaireResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apView, @NonNull ConstraintLayout conReport,
      @NonNull ConstraintLayout conScore, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvReport, @NonNull RecyclerView rvTestHistory,
      @NonNull CircleView semQuestion, @NonNull SmartRefreshLayout srlReportHistory,
      @NonNull View statusView, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvQuestionState,
      @NonNull TextView tvQuestionType, @NonNull TextView tvReappraise,
      @NonNull TextView tvScore, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.apView = apView;
    this.conReport = conReport;
    this.conScore = conScore;
    this.llBottom = llBottom;
    this.rvReport = rvReport;
    this.rvTestHistory = rvTestHistory;
    this.semQuestion = semQuestion;
    this.srlReportHistory = srlReportHistory;
    this.statusView = statusView;
    this.tvContent = tvContent;
    this.tvHistory = tvHistory;
    this.tvQuestionState = tvQuestionState;
    this.tvQuestionType = tvQuestionType;
    this.tvReappraise = tvReappraise;
    this.tvScore = tvScore;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent. The
    // parent, if given, only supplies layout params until addView attaches the root, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_questionnaire_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuestionnaireResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched. The sixteen lookups run in field order and stop at the first
    // null.
    missingId: {
      id = R.id.apView;
      AppBarView apView = ViewBindings.findChildViewById(rootView, id);
      if (apView == null) {
        break missingId;
      }

      id = R.id.conReport;
      ConstraintLayout conReport = ViewBindings.findChildViewById(rootView, id);
      if (conReport == null) {
        break missingId;
      }

      id = R.id.conScore;
      ConstraintLayout conScore = ViewBindings.findChildViewById(rootView, id);
      if (conScore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The id is written rv_report while the field is rvReport. The lookup uses the resource id
      // as declared, so renaming it in the layout means updating this constant, and likewise for
      // the other snake_case ids below.
      id = R.id.rv_report;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.rv_test_history;
      RecyclerView rvTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTestHistory == null) {
        break missingId;
      }

      id = R.id.semQuestion;
      CircleView semQuestion = ViewBindings.findChildViewById(rootView, id);
      if (semQuestion == null) {
        break missingId;
      }

      id = R.id.srl_report_history;
      SmartRefreshLayout srlReportHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlReportHistory == null) {
        break missingId;
      }

      // Only View is required here, so any view type carrying this id in the layout satisfies the
      // lookup.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvQuestionState;
      AppCompatTextView tvQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionState == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tvReappraise;
      TextView tvReappraise = ViewBindings.findChildViewById(rootView, id);
      if (tvReappraise == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor's parameter order, because several adjacent parameters
      // share a type and a swap would still compile.
      return new ActivityHealthQuestionnaireResultBinding((ConstraintLayout) rootView, apView,
          conReport, conScore, llBottom, rvReport, rvTestHistory, semQuestion, srlReportHistory,
          statusView, tvContent, tvHistory, tvQuestionState, tvQuestionType, tvReappraise, tvScore,
          tvUnit);
    }
    // Example: if tvScore is absent, the lookups have passed tvReappraise and id holds
    // R.id.tvScore. The thrown NullPointerException then reads Missing required view with ID:
    // followed by that id's package:type/entry name, and tvUnit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
