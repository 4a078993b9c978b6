/*
 * Binds the app bar, list and refresh container of the activity_health_questionnaire_history
 * layout, which has a LinearLayout root. inflate turns the layout into a view tree and hands the
 * root to bind. bind finds each view by id in turn, then either builds the immutable binding or
 * throws a NullPointerException naming the id it could not find.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHealthQuestionnaireHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView apHealthHistory;

  @NonNull
  public final RecyclerView rvTestHistory;

  /**
   * The SmartRefreshLayout comes from an external library; bind only locates it and sets no
   * listener or state on it.
   */
  @NonNull
  public final SmartRefreshLayout srlReportHistory;

  private ActivityHealthQuestionnaireHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView apHealthHistory, @NonNull RecyclerView rvTestHistory,
      @NonNull SmartRefreshLayout srlReportHistory) {
    this.rootView = rootView;
    this.apHealthHistory = apHealthHistory;
    this.rvTestHistory = rvTestHistory;
    this.srlReportHistory = srlReportHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuestionnaireHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuestionnaireHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so LayoutParams match it; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_questionnaire_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuestionnaireHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ap_health_history;
      AppBarView apHealthHistory = ViewBindings.findChildViewById(rootView, id);
      if (apHealthHistory == null) {
        break missingId;
      }

      // The search covers the whole tree under rootView, so this list is found whether or not it
      // is nested inside srl_report_history.
      id = R.id.rv_test_history;
      RecyclerView rvTestHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTestHistory == null) {
        break missingId;
      }

      id = R.id.srl_report_history;
      SmartRefreshLayout srlReportHistory = ViewBindings.findChildViewById(rootView, id);
      if (srlReportHistory == null) {
        break missingId;
      }

      return new ActivityHealthQuestionnaireHistoryBinding((LinearLayout) rootView, apHealthHistory,
          rvTestHistory, srlReportHistory);
    }
    // Runs only after a break, when id holds the resource that was missing; the message carries
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
