/*
 * Holds typed references to the views of the fragment_year_month_day layout under a ShadowLayout
 * root: a DataTimePickerView, three AppCompatTextView fields and a plain View. Callers go through
 * an inflate overload or call bind on an existing root; bind resolves the five children in a fixed
 * order, so every field of a returned instance is non-null. Field names and IDs match
 * FragmentYearMonthBinding, so the two classes expose the same fields while inflating different
 * layouts.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerView;

public final class FragmentYearMonthDayBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final DataTimePickerView datePick;

  @NonNull
  public final AppCompatTextView tvDateLeft;

  @NonNull
  public final AppCompatTextView tvDateRight;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final View vLine;

  private FragmentYearMonthDayBinding(@NonNull ShadowLayout rootView,
      @NonNull DataTimePickerView datePick, @NonNull AppCompatTextView tvDateLeft,
      @NonNull AppCompatTextView tvDateRight, @NonNull AppCompatTextView tvDateTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.datePick = datePick;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvDateTitle = tvDateTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Suitable when the caller adds the root to a container itself, since nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout parameters, and the
    // view is added once below when requested.
    View root = inflater.inflate(R.layout.fragment_year_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearMonthDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break skips the constructor and id still names that view; for example
    // a layout without tvDateTitle passes three lookups and then reports tvDateTitle.
    missingId: {
      id = R.id.datePick;
      DataTimePickerView datePick = ViewBindings.findChildViewById(rootView, id);
      if (datePick == null) {
        break missingId;
      }

      id = R.id.tvDateLeft;
      AppCompatTextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tvDateRight;
      AppCompatTextView tvDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ShadowLayout for the cast.
      return new FragmentYearMonthDayBinding((ShadowLayout) rootView, datePick, tvDateLeft,
          tvDateRight, tvDateTitle, vLine);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
