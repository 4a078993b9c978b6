/*
 * Binds the layout_vertical_ruler layout, exposing its RecyclerView and TextView as typed fields
 * alongside a ConstraintLayout root. inflate creates the views and hands the root to bind. bind
 * checks rv_weight, then textValue, and throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the binding through the private constructor.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class LayoutVerticalRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWeight;

  @NonNull
  public final TextView textValue;

  private LayoutVerticalRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWeight, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.rvWeight = rvWeight;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutVerticalRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vertical_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalRulerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If both views were missing, the break happens at rv_weight, so the message names rv_weight
    // and not textValue.
    missingId: {
      id = R.id.rv_weight;
      RecyclerView rvWeight = ViewBindings.findChildViewById(rootView, id);
      if (rvWeight == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other class throws ClassCastException
      // here, after both lookups have succeeded.
      return new LayoutVerticalRulerBinding((ConstraintLayout) rootView, rvWeight, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
