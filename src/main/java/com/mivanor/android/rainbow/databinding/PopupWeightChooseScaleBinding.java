/*
 * Gives typed access to the popup_weight_choose_scale layout: a ConstraintLayout root that is also
 * published as conBody, a ScrollRulerLayout ruler, a row showing the selected value, and title,
 * left, right and divider views. The inflate overloads create the layout and always finish in
 * bind. bind resolves seven children by their snake_case resource IDs in a fixed order. It returns
 * a binding only when all of them exist and otherwise throws a NullPointerException naming the
 * first missing ID.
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

/**
 * 刻度选择弹窗
 */
public final class PopupWeightChooseScaleBinding implements ViewBinding {
  /**
   * Same object as conBody; bind stores the one root view in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 全局部分
   */
  @NonNull
  public final ConstraintLayout conBody;

  /**
   * 选择刻度展示
   */
  @NonNull
  public final LinearLayout llSelectScale;

  /**
   * 刻度尺
   */
  @NonNull
  public final ScrollRulerLayout srScale;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * 选择值展示
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvSelectScale;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain View, so the layout may use any view class under v_horizontal_line without
   * breaking the binding.
   */
  @NonNull
  public final View vHorizontalLine;

  /**
   * Takes rootView and conBody as separate parameters even though bind passes the same view for
   * both.
   */
  private PopupWeightChooseScaleBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupWeightChooseScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWeightChooseScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is left to the addView call that
    // follows, so the view is added once.
    View root = inflater.inflate(R.layout.popup_weight_choose_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWeightChooseScaleBinding bind(@NonNull View rootView) {
    // The root view itself is the body
    ConstraintLayout conBody = (ConstraintLayout) rootView;

    // Holds the ID of the lookup in progress, so the error path can report exactly which child was
    // absent.
    int id;
    missingId: {
      id = R.id.ll_select_scale;
      LinearLayout llSelectScale = ViewBindings.findChildViewById(rootView, id);
      if (llSelectScale == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the requested type, so the view under sr_scale
      // must be a ScrollRulerLayout or this assignment fails with a ClassCastException.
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

      // tv_select_scale must be the project's ExcludeFontPaddingTextView, not just any text view,
      // for the same reason.
      id = R.id.tv_select_scale;
      ExcludeFontPaddingTextView tvSelectScale = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectScale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. If only v_horizontal_line is missing, the six earlier views have all been
      // found and the exception still names v_horizontal_line.
      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The root is cast twice: once to conBody before the lookups and again here, and both casts
      // yield the same ConstraintLayout.
      return new PopupWeightChooseScaleBinding((ConstraintLayout) rootView, conBody, llSelectScale,
          srScale, tvLeft, tvRight, tvSelectScale, tvTitle, vHorizontalLine);
    }
    // Only reached after a break; the ID is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
