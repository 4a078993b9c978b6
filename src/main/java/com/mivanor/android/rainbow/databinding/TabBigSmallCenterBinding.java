/*
 * Wraps one inflated tab_big_small_center layout and exposes its RelativeLayout root along with
 * two required children, a plain View and a TextView. Callers either use the static inflate
 * methods, which both end in bind, or pass an existing view straight to bind. bind looks the
 * children up by ID and either returns a fully populated instance or throws, so every public field
 * is set once and is never null.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class TabBigSmallCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineTab;

  @NonNull
  public final TextView tvTab;

  private TabBigSmallCenterBinding(@NonNull RelativeLayout rootView, @NonNull View lineTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBigSmallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBigSmallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters. Attaching, when
    // asked, happens on the next line, and that line throws NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.tab_big_small_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBigSmallCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_tab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new TabBigSmallCenterBinding((RelativeLayout) rootView, lineTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
