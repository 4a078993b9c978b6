/*
 * Gives typed access to the views of the dialog_choose_scale layout: a ScrollRulerLayout, four
 * text views and two line views under a ConstraintLayout root. inflate builds the view tree and
 * passes it to bind, or a caller can pass an already inflated tree to bind directly. The
 * constructor is private and only bind calls it, after all seven children are found, so an
 * instance never holds a null view. If a child is missing, bind throws and names that view's id.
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
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;

public final class DialogChooseScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollRulerLayout srScale;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSelectScale;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private DialogChooseScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollRulerLayout srScale, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSelectScale,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.srScale = srScale;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSelectScale = tvSelectScale;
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
  public static DialogChooseScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so that the inflater creates layout
    // parameters matching the parent without adding the view. The addView call below attaches it
    // only when asked. If attachToParent is true but parent is null, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labelled block, leaving id set to the missing
    // view's id, and the constructor is skipped. For example, if tv_right is absent, srScale and
    // tvLeft are found, id becomes R.id.tv_right, and control jumps to the name lookup. Only that
    // first missing view is reported, because the later lookups never run.
    missingId: {
      id = R.id.sr_scale;
      ScrollRulerLayout srScale = ViewBindings.findChildViewById(rootView, id);
      if (srScale == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_scale;
      AppCompatTextView tvSelectScale = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectScale == null) {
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

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // unless the root of the tree passed in is a ConstraintLayout.
      return new DialogChooseScaleBinding((ConstraintLayout) rootView, srScale, tvLeft, tvRight,
          tvSelectScale, tvTitle, vHorizontalLine, vVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
