/*
 * Gives typed access to the views of the dialog_style_two layout: a title, one right-hand text
 * view and a horizontal line under a ConstraintLayout root. inflate passes the new tree to bind,
 * which finds all three children or throws naming the first one that is missing.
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

import com.mivanor.android.rainbow.R;

public final class DialogStyleTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  private DialogStyleTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, and a null parent then
    // fails in addView.
    View root = inflater.inflate(R.layout.dialog_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each miss breaks out with id set to the missing view's id. If tv_title is absent, tvRight is
    // found first, and then the search stops with id set to R.id.tv_title.
    missingId: {
      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a ConstraintLayout root.
      return new DialogStyleTwoBinding((ConstraintLayout) rootView, tvRight, tvTitle,
          vHorizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
