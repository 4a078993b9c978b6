/*
 * Binds the empty_tip_view_layout layout, an image view and a message text under a LinearLayout
 * root, to typed fields. inflate produces the view tree, and bind checks the two ids in order and
 * builds the binding only if both are found, so neither field can be null. Otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class EmptyTipViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageEmptyData;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private EmptyTipViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageEmptyData, @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.imageEmptyData = imageEmptyData;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTipViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; addView
    // then attaches it when requested.
    View root = inflater.inflate(R.layout.empty_tip_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTipViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageEmptyData;
      // Checked first, so when both views are absent the error names imageEmptyData rather than
      // tvEmptyMessage.
      AppCompatImageView imageEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyData == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both
      // lookups have passed.
      return new EmptyTipViewLayoutBinding((LinearLayout) rootView, imageEmptyData, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
