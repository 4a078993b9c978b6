/*
 * Gives typed access to the views of the dialog_style_four layout: a title, a message, left and
 * right text views, and horizontal and vertical line views under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind finds all six children by id before building the
 * object, so an instance never holds a null view. A missing child ends in an exception that names
 * its id.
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

public final class DialogStyleFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private DialogStyleFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View vHorizontalLine, @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout parameters. The view is attached
    // afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_style_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Children are looked up in a fixed order, and the first one that comes back null breaks out
    // with id naming it. If tv_message is absent, tvLeft is found first, and then the search stops
    // with id set to R.id.tv_message.
    missingId: {
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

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

      id = R.id.v_vertical_line;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast fails unless the root of the passed tree
      // is a ConstraintLayout.
      return new DialogStyleFourBinding((ConstraintLayout) rootView, tvLeft, tvMessage, tvRight,
          tvTitle, vHorizontalLine, vVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
