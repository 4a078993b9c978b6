/*
 * Gives typed access to the children of the activity_question_and_suggesttions_list layout: an app
 * bar, a list RecyclerView, a SmartRefreshLayout and an add-question text view. bind is the only
 * path to an instance, reached either directly or from one of the inflate methods. It requires all
 * four ids under a LinearLayout root and otherwise fails with the name of the first id that is
 * missing.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionAndSuggesttionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView appBar;

  @NonNull
  public final RecyclerView recyclerViewSuggestList;

  @NonNull
  public final SmartRefreshLayout smartSuggestList;

  @NonNull
  public final TextView tvAddQuestion;

  private ActivityQuestionAndSuggesttionsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView appBar, @NonNull RecyclerView recyclerViewSuggestList,
      @NonNull SmartRefreshLayout smartSuggestList, @NonNull TextView tvAddQuestion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerViewSuggestList = recyclerViewSuggestList;
    this.smartSuggestList = smartSuggestList;
    this.tvAddQuestion = tvAddQuestion;
  }

  /**
   * Returns the bound root typed as LinearLayout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityQuestionAndSuggesttionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAndSuggesttionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's top view that bind expects;
    // parent, when given, only shapes the layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_question_and_suggesttions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAndSuggesttionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestList;
      RecyclerView recyclerViewSuggestList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestList == null) {
        break missingId;
      }

      // Order matters only for reporting: with recyclerViewSuggestList present and both
      // smartSuggestList and tvAddQuestion missing, id stays at R.id.smartSuggestList when the
      // block is left.
      id = R.id.smartSuggestList;
      SmartRefreshLayout smartSuggestList = ViewBindings.findChildViewById(rootView, id);
      if (smartSuggestList == null) {
        break missingId;
      }

      id = R.id.tvAddQuestion;
      TextView tvAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      return new ActivityQuestionAndSuggesttionsListBinding((LinearLayout) rootView, appBar,
          recyclerViewSuggestList, smartSuggestList, tvAddQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
