/*
 * Gives typed access to the views of the dialog_style_three layout: a title, a message, a
 * right-hand text view and a horizontal line under a ConstraintLayout root. inflate builds the
 * tree and delegates to bind. bind resolves all four children before building the object, or
 * throws naming the first one it could not find.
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

public final class DialogStyleThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  private DialogStyleThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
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
  public static DialogStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. The view joins the parent only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id. If tv_message is missing,
    // the search stops at once and reports it.
    missingId: {
      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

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

      // All four views were found here, so the binding holds no null views. The root must be a
      // ConstraintLayout.
      return new DialogStyleThreeBinding((ConstraintLayout) rootView, tvMessage, tvRight, tvTitle,
          vHorizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
