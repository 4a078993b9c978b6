/*
 * Wraps the item_assessment_horizontal_scale_option layout, whose only bound child is a
 * ScrollRulerLayout. inflate creates the tree and forwards its root to bind. bind finds sr_option
 * among the root's descendants and returns a holder that exposes it. If sr_option is absent, bind
 * throws a NullPointerException naming it instead of returning.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class ItemAssessmentHorizontalScaleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child this holder exposes; it is never null once bind returns.
   */
  @NonNull
  public final ScrollRulerLayout srOption;

  private ItemAssessmentHorizontalScaleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollRulerLayout srOption) {
    this.rootView = rootView;
    this.srOption = srOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentHorizontalScaleOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentHorizontalScaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assessment_horizontal_scale_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentHorizontalScaleOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      id = R.id.sr_option;
      ScrollRulerLayout srOption = ViewBindings.findChildViewById(rootView, id);
      if (srOption == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemAssessmentHorizontalScaleOptionBinding((ConstraintLayout) rootView, srOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
