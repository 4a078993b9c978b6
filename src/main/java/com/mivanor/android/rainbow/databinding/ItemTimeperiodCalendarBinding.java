/*
 * Binds the item_timeperiod_calendar layout, whose FrameLayout root contains a ShapeFrameLayout
 * background and two text views. inflate creates the views and then calls bind. bind takes the
 * root itself as the container field and looks up only the other three children, throwing at the
 * first one missing. Because the root is cast to FrameLayout twice, binding a view with another
 * root class fails. The container field and getRoot then return the same object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.mivanor.android.rainbow.R;

public final class ItemTimeperiodCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout instance as rootView, not a separate child, so changes made
   * through either reference affect the whole item.
   */
  @NonNull
  public final FrameLayout flItemContainer;

  @NonNull
  public final ShapeFrameLayout sflBg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  private ItemTimeperiodCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItemContainer, @NonNull ShapeFrameLayout sflBg,
      @NonNull TextView tvDate, @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.flItemContainer = flItemContainer;
    this.sflBg = sflBg;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeperiodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeperiodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. Attaching is done by addView
    // below only when requested.
    View root = inflater.inflate(R.layout.item_timeperiod_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeperiodCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The container needs no lookup and cannot be missing, so only three ids can break out of this
    // block. The cast below runs before any lookup.
    missingId: {
      // The root layout itself serves as the item container.
      FrameLayout flItemContainer = (FrameLayout) rootView;

      id = R.id.sfl_bg;
      ShapeFrameLayout sflBg = ViewBindings.findChildViewById(rootView, id);
      if (sflBg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      // rootView is passed both as the binding root and as flItemContainer, so both fields hold
      // the same object.
      return new ItemTimeperiodCalendarBinding((FrameLayout) rootView, flItemContainer, sflBg,
          tvDate, tvLunar);
    }
    // id holds the last lookup attempted, which is the one that returned null. If only tvLunar is
    // absent, the message names tvLunar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
