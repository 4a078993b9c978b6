/*
 * Gives typed access to the popup_height_choose_scale layout: a scrolling ruler, a row and text
 * showing the selected scale, a title, left and right action texts and a divider. The inflate
 * overloads create the layout and pass its root to bind; callers who inflated it themselves can
 * call bind directly. bind looks up each child in a fixed order and stops at the first missing
 * one. conBody and the private root refer to the same ConstraintLayout, so either one can be used
 * for the outer container.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class PopupHeightChooseScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBody;

  @NonNull
  public final LinearLayout llSelectScale;

  @NonNull
  public final ScrollRulerLayout srScale;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final ExcludeFontPaddingTextView tvSelectScale;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  private PopupHeightChooseScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBody, @NonNull LinearLayout llSelectScale,
      @NonNull ScrollRulerLayout srScale, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull ExcludeFontPaddingTextView tvSelectScale,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.conBody = conBody;
    this.llSelectScale = llSelectScale;
    this.srScale = srScale;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSelectScale = tvSelectScale;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHeightChooseScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHeightChooseScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent;
    // the parent, if given, still supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.popup_height_choose_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHeightChooseScaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conBody is not looked up; it is the root itself, cast before any lookup. A root that is
      // not a ConstraintLayout therefore fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout conBody = (ConstraintLayout) rootView;

      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of the wrong type fails the typed assignment instead.
      id = R.id.ll_select_scale;
      LinearLayout llSelectScale = ViewBindings.findChildViewById(rootView, id);
      if (llSelectScale == null) {
        break missingId;
      }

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
      // A custom text view type is required here, so this id must sit on that class in the layout
      // or the assignment throws ClassCastException.
      ExcludeFontPaddingTextView tvSelectScale = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all seven child lookups succeed; the root is passed twice, as the
      // private root and as conBody.
      return new PopupHeightChooseScaleBinding((ConstraintLayout) rootView, conBody, llSelectScale,
          srScale, tvLeft, tvRight, tvSelectScale, tvTitle, vHorizontalLine);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
