/*
 * Binds the health questionnaire list layout to typed fields. Both inflate overloads load the
 * layout and hand its root to bind. bind finds the app bar, the top image and the recycler view by
 * id and gives them, with the root, to the private constructor. Because the constructor is
 * private, every instance comes out of bind with all three views present.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class ActivityHealthQuestionnaireListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView abvQuestionnaireList;

  @NonNull
  public final AppCompatImageView imageTopBg;

  @NonNull
  public final RecyclerView rvHealthQuestionnaire;

  private ActivityHealthQuestionnaireListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView abvQuestionnaireList, @NonNull AppCompatImageView imageTopBg,
      @NonNull RecyclerView rvHealthQuestionnaire) {
    this.rootView = rootView;
    this.abvQuestionnaireList = abvQuestionnaireList;
    this.imageTopBg = imageTopBg;
    this.rvHealthQuestionnaire = rvHealthQuestionnaire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthQuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind then casts. The parent still shapes layout params, and addView attaches separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_questionnaire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthQuestionnaireListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null breaks out with id naming that
    // view and skips the later lookups.
    missingId: {
      id = R.id.abvQuestionnaireList;
      AppBarView abvQuestionnaireList = ViewBindings.findChildViewById(rootView, id);
      if (abvQuestionnaireList == null) {
        break missingId;
      }

      id = R.id.imageTopBg;
      AppCompatImageView imageTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBg == null) {
        break missingId;
      }

      id = R.id.rvHealthQuestionnaire;
      RecyclerView rvHealthQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthQuestionnaire == null) {
        break missingId;
      }

      return new ActivityHealthQuestionnaireListBinding((ConstraintLayout) rootView,
          abvQuestionnaireList, imageTopBg, rvHealthQuestionnaire);
    }
    // Example: with imageTopBg absent, id holds R.id.imageTopBg and the message ends with its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
