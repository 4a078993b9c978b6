/*
 * Binds a weight panel rooted in a ConstraintLayout to its three required children: a LineChart
 * from the charting library and two text views. Every inflate path ends in bind, which verifies
 * all three children before the private constructor stores them, so a returned binding holds no
 * null reference.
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

import com.github.mikephil.charting.charts.LineChart;
import com.mivanor.android.rainbow.R;

public final class ItemWeightManagementPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart setup and data are left to callers; this class only hands out the instance found in the
   * layout.
   */
  @NonNull
  public final LineChart linechatWeight;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightUnit;

  private ItemWeightManagementPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart linechatWeight, @NonNull AppCompatTextView tvWeight,
      @NonNull AppCompatTextView tvWeightUnit) {
    this.rootView = rootView;
    this.linechatWeight = linechatWeight;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightManagementPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root lacks parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightManagementPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, and the parent informs layout params only. addView
    // attaches when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weight_management_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightManagementPanelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is chart, value text, unit text. The first absent one ends the block, and its
    // ID, still held in id, is what the exception reports.
    missingId: {
      id = R.id.linechat_weight;
      LineChart linechatWeight = ViewBindings.findChildViewById(rootView, id);
      if (linechatWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root throws
      // ClassCastException here rather than a missing-view error.
      return new ItemWeightManagementPanelBinding((ConstraintLayout) rootView, linechatWeight,
          tvWeight, tvWeightUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
