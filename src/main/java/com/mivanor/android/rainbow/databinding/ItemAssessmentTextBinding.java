/*
 * Binds the item_assessment_text layout, exposing its one text view, tv_option_text. Inflation
 * goes through inflate into bind. bind finds the text view below the root and returns a holder, or
 * throws a NullPointerException with the view's resource name when it is missing.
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

public final class ItemAssessmentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a holder exists, since bind throws before construction if the view is
   * absent.
   */
  @NonNull
  public final AppCompatTextView tvOptionText;

  private ItemAssessmentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOptionText) {
    this.rootView = rootView;
    this.tvOptionText = tvOptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; addView attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assessment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      id = R.id.tv_option_text;
      AppCompatTextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAssessmentTextBinding((ConstraintLayout) rootView, tvOptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
