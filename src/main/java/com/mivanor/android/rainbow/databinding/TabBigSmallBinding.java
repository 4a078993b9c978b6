/*
 * Gives typed access to the tab_big_small layout: a ConstraintLayout root with a line view and a
 * tab text view. Both inflate overloads inflate the layout and return through bind. bind finds
 * line_tab and then tv_tab. If either is missing it throws a NullPointerException naming that ID,
 * so a returned binding always has both views.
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

public final class TabBigSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class may carry the line_tab ID.
   */
  @NonNull
  public final View lineTab;

  @NonNull
  public final TextView tvTab;

  private TabBigSmallBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTab,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBigSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBigSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, so the root is attached at most once.
    View root = inflater.inflate(R.layout.tab_big_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBigSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If line_tab is missing, the block breaks with id equal to R.id.line_tab, and tv_tab is
      // never looked up.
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

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new TabBigSmallBinding((ConstraintLayout) rootView, lineTab, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
