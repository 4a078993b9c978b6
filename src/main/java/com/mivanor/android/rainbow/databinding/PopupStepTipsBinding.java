/*
 * Gives typed access to the popup_step_tips layout, a ConstraintLayout root holding one tips text.
 * The inflate overloads build the layout and pass the root to bind, which checks for that text and
 * builds the holder. conStepTips and the private root refer to the same view.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class PopupStepTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conStepTips;

  @NonNull
  public final AppCompatTextView tips;

  private PopupStepTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conStepTips, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.conStepTips = conStepTips;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStepTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStepTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; it is added to the parent by hand only
    // when asked.
    View root = inflater.inflate(R.layout.popup_step_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStepTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conStepTips is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before the tips lookup.
      ConstraintLayout conStepTips = (ConstraintLayout) rootView;

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as conStepTips.
      return new PopupStepTipsBinding((ConstraintLayout) rootView, conStepTips, tips);
    }
    // Only the tips lookup can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
