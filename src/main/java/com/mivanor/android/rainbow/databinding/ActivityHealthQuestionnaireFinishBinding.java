/*
 * Binds the two required views of the activity_health_questionnaire_finish layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up
 * abvQuestionnaireList and then tv_re_start_submit, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityHealthQuestionnaireFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarView abvQuestionnaireList;

  @NonNull
  public final TextView tvReStartSubmit;

  private ActivityHealthQuestionnaireFinishBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarView abvQuestionnaireList, @NonNull TextView tvReStartSubmit) {
    this.rootView = rootView;
    this.abvQuestionnaireList = abvQuestionnaireList;
    this.tvReStartSubmit = tvReStartSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuestionnaireFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from that parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_health_questionnaire_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuestionnaireFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only this id is reported, because the lookups stop at the first
      // miss.
      id = R.id.abvQuestionnaireList;
      AppBarView abvQuestionnaireList = ViewBindings.findChildViewById(rootView, id);
      if (abvQuestionnaireList == null) {
        break missingId;
      }

      id = R.id.tv_re_start_submit;
      TextView tvReStartSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReStartSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHealthQuestionnaireFinishBinding((LinearLayout) rootView,
          abvQuestionnaireList, tvReStartSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
