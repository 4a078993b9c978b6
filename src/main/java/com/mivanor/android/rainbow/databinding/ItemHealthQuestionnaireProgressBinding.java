/*
 * Wraps the item_health_questionnaire_progress layout, whose root is a plain View with no children
 * to find. bind does no lookups and stores the root twice, as rootView and as vRoot.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class ItemHealthQuestionnaireProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final View vRoot;

  private ItemHealthQuestionnaireProgressBinding(@NonNull View rootView, @NonNull View vRoot) {
    this.rootView = rootView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthQuestionnaireProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthQuestionnaireProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the new root is returned; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_questionnaire_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthQuestionnaireProgressBinding bind(@NonNull View rootView) {
    // The only failure bind can produce: a null root throws NullPointerException with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vRoot = rootView;

    // There is no cast, so any View type is accepted as the root.
    return new ItemHealthQuestionnaireProgressBinding(rootView, vRoot);
  }
}
