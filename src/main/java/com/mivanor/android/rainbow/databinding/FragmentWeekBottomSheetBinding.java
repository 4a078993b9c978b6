/*
 * Gives typed access to the week bottom-sheet layout, whose top element is a ShadowLayout. inflate
 * builds fragment_week_bottom_sheet and passes its root to bind. bind looks up each child id in
 * order and then either builds the binding through the private constructor or throws, naming the
 * first id it could not find.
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

import com.lihang.ShadowLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.dataTimePicker.DateTimeWeekPickerView;

public final class FragmentWeekBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as AppCompatTextView, so the element with this id in the layout must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewLine;

  @NonNull
  public final ConstraintLayout weekCon;

  @NonNull
  public final DateTimeWeekPickerView weekDate;

  /**
   * Reached only from bind, after all six lookups have passed, so none of these references is
   * null.
   */
  private FragmentWeekBottomSheetBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView viewLine,
      @NonNull ConstraintLayout weekCon, @NonNull DateTimeWeekPickerView weekDate) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.weekCon = weekCon;
    this.weekDate = weekDate;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's root rather than parent, which is
    // the view bind has to search.
    View root = inflater.inflate(R.layout.fragment_week_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // tv_left and tv_right are snake_case while tvTitle and the rest are camelCase, so each id
      // must match the layout exactly.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      AppCompatTextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.weekCon;
      ConstraintLayout weekCon = ViewBindings.findChildViewById(rootView, id);
      if (weekCon == null) {
        break missingId;
      }

      id = R.id.weekDate;
      DateTimeWeekPickerView weekDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDate == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so a layout with a different top element throws
      // ClassCastException even if all children are found.
      return new FragmentWeekBottomSheetBinding((ShadowLayout) rootView, tvLeft, tvRight, tvTitle,
          viewLine, weekCon, weekDate);
    }
    // Converts the int left in id by the failing check into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
