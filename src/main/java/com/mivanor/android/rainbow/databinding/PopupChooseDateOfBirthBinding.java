/*
 * Binds the popup_choose_date_of_birth layout: a ConstraintLayout root holding a
 * DataTimePickerViewV3, three AppCompatTextViews and a plain View. inflate builds the tree and
 * passes it to bind. bind takes conBody from the root itself, then looks up the five child views
 * in turn, throwing NullPointerException with the name of the first missing id. As a result,
 * getRoot and conBody return the same object.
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
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV3;

public final class PopupChooseDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than looking it up, so
   * anything done through conBody applies to getRoot() as well.
   */
  @NonNull
  public final ConstraintLayout conBody;

  @NonNull
  public final DataTimePickerViewV3 dpvBirthDay;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  private PopupChooseDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBody, @NonNull DataTimePickerViewV3 dpvBirthDay,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.conBody = conBody;
    this.dpvBirthDay = dpvBirthDay;
    this.tvLeft = tvLeft;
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
  public static PopupChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added by addView after
   * inflation; false leaves attaching to the caller.
   */
  @NonNull
  public static PopupChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseDateOfBirthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException before
      // any id is checked. No lookup is done for conBody because the root is the view it stands
      // for.
      ConstraintLayout conBody = (ConstraintLayout) rootView;

      id = R.id.dpv_birth_day;
      DataTimePickerViewV3 dpvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvBirthDay == null) {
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

      // The root is cast again here and passed both as rootView and as conBody, so the two fields
      // share one view.
      return new PopupChooseDateOfBirthBinding((ConstraintLayout) rootView, conBody, dpvBirthDay,
          tvLeft, tvRight, tvTitle, vHorizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
