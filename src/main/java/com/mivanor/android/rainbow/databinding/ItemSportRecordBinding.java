/*
 * Gives typed access to the item_sport_record layout: a LinearLayout root holding a title text and
 * a RecyclerView. inflate creates the views and then runs bind. bind finds both children beneath
 * the root, the list first and then the title. If either is absent it throws, naming the first
 * missing one. The binding keeps only references and does not set up the RecyclerView's adapter or
 * layout manager.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class ItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final TextView tvSportRecordTitle;

  private ItemSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSportRecord, @NonNull TextView tvSportRecordTitle) {
    this.rootView = rootView;
    this.rvSportRecord = rvSportRecord;
    this.tvSportRecordTitle = tvSportRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached here. addView attaches instead, so the
    // returned root is always the item view.
    View root = inflater.inflate(R.layout.item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control past the return with id left at the failing lookup. If rvSportRecord
    // is missing, the title is never searched for.
    missingId: {
      id = R.id.rvSportRecord;
      RecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      id = R.id.tvSportRecordTitle;
      TextView tvSportRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException.
      return new ItemSportRecordBinding((LinearLayout) rootView, rvSportRecord, tvSportRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
