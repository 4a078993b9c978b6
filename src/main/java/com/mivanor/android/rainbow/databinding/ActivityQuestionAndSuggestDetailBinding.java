/*
 * Wraps the activity_question_and_suggest_detail layout and exposes an app bar, a RecyclerView and
 * two text views, for content and time, as typed fields. Callers get an instance only from bind,
 * either directly or through inflate. bind resolves the four ids in a fixed order, stops at the
 * first missing one and throws a NullPointerException carrying that id's resource name.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityQuestionAndSuggestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSuggestContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so no binding can exist unless bind has confirmed that all four children are present.
   */
  private ActivityQuestionAndSuggestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView appBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvSuggestContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.tvSuggestContent = tvSuggestContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAndSuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAndSuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which is then
    // added by hand; a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_question_and_suggest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAndSuggestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // On success the block returns; any break lands below with id still naming the lookup that
    // failed, for example R.id.recyclerView when only appBar is found.
    missingId: {
      id = R.id.appBar;
      AppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSuggestContent;
      AppCompatTextView tvSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityQuestionAndSuggestDetailBinding((LinearLayout) rootView, appBar,
          recyclerView, tvSuggestContent, tvTime);
    }
    // getResourceName gives the full package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
