/*
 * Wraps the item_assessment_portrait_scale_option layout, which binds a single WheelView. inflate
 * creates the tree and calls bind with its root. bind finds wv_scale among the root's descendants
 * and returns the holder. If wv_scale is absent, bind instead throws a NullPointerException
 * carrying its resource name.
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
import com.mivanor.android.rainbow.components.wheelview.WheelView;

public final class ItemAssessmentPortraitScaleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once bind has returned.
   */
  @NonNull
  public final WheelView wvScale;

  private ItemAssessmentPortraitScaleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView wvScale) {
    this.rootView = rootView;
    this.wvScale = wvScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentPortraitScaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentPortraitScaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assessment_portrait_scale_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentPortraitScaleOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID below.
    int id;
    missingId: {
      id = R.id.wv_scale;
      WheelView wvScale = ViewBindings.findChildViewById(rootView, id);
      if (wvScale == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ItemAssessmentPortraitScaleOptionBinding((ConstraintLayout) rootView, wvScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
