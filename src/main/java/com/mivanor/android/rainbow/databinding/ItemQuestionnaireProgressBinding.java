/*
 * Binds the item_questionnaire_progress layout, a LinearLayout root with one
 * HorizontalProgressBar, and follows the same inflate-then-bind path as the other bindings. bind
 * throws if that bar is not found among the root's children.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.HorizontalProgressBar;

public final class ItemQuestionnaireProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressBar hpbStepThree;

  private ItemQuestionnaireProgressBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalProgressBar hpbStepThree) {
    this.rootView = rootView;
    this.hpbStepThree = hpbStepThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_questionnaire_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireProgressBinding bind(@NonNull View rootView) {
    // On a missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      id = R.id.hpb_step_three;
      HorizontalProgressBar hpbStepThree = ViewBindings.findChildViewById(rootView, id);
      if (hpbStepThree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemQuestionnaireProgressBinding((LinearLayout) rootView, hpbStepThree);
    }
    // id can only be hpb_step_three here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
