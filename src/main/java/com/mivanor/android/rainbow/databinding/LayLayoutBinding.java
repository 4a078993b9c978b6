/*
 * Binds a small layout rooted in a ConstraintLayout to an icon image, a plain View and a title
 * text. Both inflate overloads end in bind, which checks all three children before construction,
 * so a returned binding has no null field.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class LayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Typed as plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View mBottomLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull View mBottomLine,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.mBottomLine = mBottomLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checked in the order imageIcon, m_bottom_line, tvTitle. If imageIcon is missing, it alone is
    // reported, even when tvTitle is missing too.
    missingId: {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.m_bottom_line;
      View mBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass; another root type throws
      // ClassCastException here.
      return new LayLayoutBinding((ConstraintLayout) rootView, imageIcon, mBottomLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
