/*
 * Binds the item_scale layout to typed fields, so callers reach its text label and two plain views
 * without repeated lookups. Both inflate overloads build the layout and then hand the root to
 * bind. Callers that already hold the view can call bind directly. bind finds each required child
 * in a fixed order, stops at the first one absent, and throws with that view's resource name. The
 * private constructor only stores the references, and the root must be a ConstraintLayout because
 * bind casts it.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScaleValue;

  @NonNull
  public final View vMinScale;

  @NonNull
  public final View vScale;

  private ItemScaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvScaleValue,
      @NonNull View vMinScale, @NonNull View vScale) {
    this.rootView = rootView;
    this.tvScaleValue = tvScaleValue;
    this.vMinScale = vMinScale;
    this.vScale = vScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams apply to the root, but attaching is left to addView
    // below, because inflating with attach set to true would return the parent instead of the item
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. For
    // example, if tv_scale_value is found but v_min_scale is not, the exception names v_min_scale.
    missingId: {
      id = R.id.tv_scale_value;
      TextView tvScaleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleValue == null) {
        break missingId;
      }

      id = R.id.v_min_scale;
      View vMinScale = ViewBindings.findChildViewById(rootView, id);
      if (vMinScale == null) {
        break missingId;
      }

      id = R.id.v_scale;
      View vScale = ViewBindings.findChildViewById(rootView, id);
      if (vScale == null) {
        break missingId;
      }

      return new ItemScaleBinding((ConstraintLayout) rootView, tvScaleValue, vMinScale, vScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
