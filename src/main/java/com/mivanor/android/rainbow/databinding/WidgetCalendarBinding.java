/*
 * Binds the widget_calendar layout, whose ConstraintLayout root holds eleven required views: a
 * DateSelectView, a RecyclerView, two image views, three linear layouts, a ConstraintLayout Group,
 * a text view and two plain views. Both inflate overloads produce the hierarchy and pass it to
 * bind, and bind can also wrap a view built elsewhere. bind resolves each child in declaration
 * order. It either returns an instance with all twelve fields set or throws naming the first
 * absent ID, so no partly filled binding is ever returned.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.DateSelectView;

public final class WidgetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DateSelectView dateSelect;

  @NonNull
  public final AppCompatImageView imageData;

  @NonNull
  public final AppCompatImageView imageNoData;

  @NonNull
  public final RecyclerView listDate;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llWeek;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references, yet
   * it is looked up by ID here like any other child, so it must exist in the layout too.
   */
  @NonNull
  public final Group tipGroup;

  @NonNull
  public final AppCompatTextView tvBackToday;

  @NonNull
  public final View vScaleLine;

  /**
   * Takes the twelve views by position. Several share a type, for example imageData and
   * imageNoData, so the argument order in bind must match this parameter order; the compiler will
   * not catch a swap between views of the same type.
   */
  private WidgetCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull DateSelectView dateSelect, @NonNull AppCompatImageView imageData,
      @NonNull AppCompatImageView imageNoData, @NonNull RecyclerView listDate,
      @NonNull LinearLayout llData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayoutCompat llWeek, @NonNull Group tipGroup,
      @NonNull AppCompatTextView tvBackToday, @NonNull View vScaleLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dateSelect = dateSelect;
    this.imageData = imageData;
    this.imageNoData = imageNoData;
    this.listDate = listDate;
    this.llData = llData;
    this.llNoData = llNoData;
    this.llWeek = llWeek;
    this.tipGroup = tipGroup;
    this.tvBackToday = tvBackToday;
    this.vScaleLine = vScaleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a step breaks out, id identifies exactly that
      // view. For example, with bottom_line, dateSelect and image_data present but image_no_data
      // absent, the fourth check breaks and the message ends with the resource name of
      // image_no_data.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dateSelect;
      DateSelectView dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.image_data;
      AppCompatImageView imageData = ViewBindings.findChildViewById(rootView, id);
      if (imageData == null) {
        break missingId;
      }

      id = R.id.image_no_data;
      AppCompatImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.list_date;
      RecyclerView listDate = ViewBindings.findChildViewById(rootView, id);
      if (listDate == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayoutCompat llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tipGroup;
      Group tipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipGroup == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      AppCompatTextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.v_scale_line;
      View vScaleLine = ViewBindings.findChildViewById(rootView, id);
      if (vScaleLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new WidgetCalendarBinding((ConstraintLayout) rootView, bottomLine, dateSelect,
          imageData, imageNoData, listDate, llData, llNoData, llWeek, tipGroup, tvBackToday,
          vScaleLine);
    }
    // getResourceName yields the full package:type/entry name. The failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
