/*
 * Gives typed access to the views of the popup_face_verify_tips layout: a title, a message, a left
 * and a right action text, and a horizontal and a vertical divider. Callers either use an inflate
 * overload, which creates the layout and hands its root to bind, or call bind directly on a root
 * they inflated themselves. bind looks up every child once and builds an immutable holder, and
 * getRoot gives back the root so it can be shown or added to a parent.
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

public final class PopupFaceVerifyTipsBinding implements ViewBinding {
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

  private PopupFaceVerifyTipsBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupFaceVerifyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFaceVerifyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout's root; the parent still supplies layout
    // params, and the root is then added by hand so bind always receives the layout root.
    View root = inflater.inflate(R.layout.popup_face_verify_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFaceVerifyTipsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still holds the id of the first view
    // that was not found, and the error message reports that id.
    int id;
    missingId: {
      id = R.id.tv_left;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // a view with the id but of another type fails this assignment with a ClassCastException.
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopupFaceVerifyTipsBinding((ConstraintLayout) rootView, tvLeft, tvMessage,
          tvRight, tvTitle, vHorizontalLine, vVerticalLine);
    }
    // Example: if tv_left exists but tv_message does not, id still holds R.id.tv_message, so the
    // exception names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
