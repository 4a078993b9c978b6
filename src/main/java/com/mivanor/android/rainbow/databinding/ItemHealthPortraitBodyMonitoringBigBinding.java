/*
 * Binds the larger monitoring item layout, rooted in a LinearLayout, to one image view and nine
 * text views held in final public fields. The inflate methods build the layout detached, add it to
 * a parent when asked, and hand the root to bind. bind looks up all ten IDs in order and either
 * builds the binding or throws, naming the first missing ID. No field is reassigned after
 * construction.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemHealthPortraitBodyMonitoringBigBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with this ID passes the cast in bind.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvSubValueText;

  @NonNull
  public final TextView tvSubValueUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueText;

  @NonNull
  public final TextView tvValueUnit;

  private ItemHealthPortraitBodyMonitoringBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvSubText, @NonNull TextView tvSubValue,
      @NonNull TextView tvSubValueText, @NonNull TextView tvSubValueUnit,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleValue, @NonNull TextView tvValue,
      @NonNull TextView tvValueText, @NonNull TextView tvValueUnit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSubText = tvSubText;
    this.tvSubValue = tvSubValue;
    this.tvSubValueText = tvSubValueText;
    this.tvSubValueUnit = tvSubValueUnit;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
    this.tvValue = tvValue;
    this.tvValueText = tvValueText;
    this.tvValueUnit = tvValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attachment.
   */
  @NonNull
  public static ItemHealthPortraitBodyMonitoringBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent supplies layout parameters to the inflated root. Attachment is done
   * separately because inflating with attachToRoot true would return the parent, and bind needs
   * the item's own root.
   */
  @NonNull
  public static ItemHealthPortraitBodyMonitoringBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_portrait_body_monitoring_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a LinearLayout; that cast is applied only after all ten lookups pass.
   */
  @NonNull
  public static ItemHealthPortraitBodyMonitoringBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Example: if ivIcon and tvSubText are found but tvSubValue is absent, the checks stop with
      // id set to R.id.tvSubValue and the message names tvSubValue.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvSubValue;
      TextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tvSubValueText;
      TextView tvSubValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValueText == null) {
        break missingId;
      }

      id = R.id.tvSubValueUnit;
      TextView tvSubValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValueUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueText;
      TextView tvValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvValueText == null) {
        break missingId;
      }

      id = R.id.tvValueUnit;
      TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      return new ItemHealthPortraitBodyMonitoringBigBinding((LinearLayout) rootView, ivIcon,
          tvSubText, tvSubValue, tvSubValueText, tvSubValueUnit, tvTitle, tvTitleValue, tvValue,
          tvValueText, tvValueUnit);
    }
    // Reached only by a break; the NullPointerException thrown here describes a layout lacking a
    // view, not a null argument to bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
