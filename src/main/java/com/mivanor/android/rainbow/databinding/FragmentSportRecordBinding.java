/*
 * Holds typed references to the views of the fragment_sport_record layout, whose root is a
 * SmartRefreshLayout. Instances come from inflate, which inflates the layout and binds its root,
 * or from bind called on an existing view. bind looks up three children by ID and reuses the root
 * as srlSportRecord, so that field and getRoot return the same object.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 运动记录
 */
public final class FragmentSportRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvSportRecord;

  /**
   * Same object as rootView; bind sets it by a cast, not by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlSportRecord;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportRecordTimeLong;

  @NonNull
  public final TextView tvSportRecordTimes;

  private FragmentSportRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvSportRecord, @NonNull SmartRefreshLayout srlSportRecord,
      @NonNull ExcludeFontPaddingTextView tvSportRecordTimeLong,
      @NonNull TextView tvSportRecordTimes) {
    this.rootView = rootView;
    this.rvSportRecord = rvSportRecord;
    this.srlSportRecord = srlSportRecord;
    this.tvSportRecordTimeLong = tvSportRecordTimeLong;
    this.tvSportRecordTimes = tvSportRecordTimes;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent,
    // and attaching is left to the flag below. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.rvSportRecord;
      RecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      // No ID lookup here, because the refresh layout is the root. If the root is another type,
      // this cast throws ClassCastException instead of breaking out, and id is not updated.
      SmartRefreshLayout srlSportRecord = (SmartRefreshLayout) rootView;

      id = R.id.tvSportRecordTimeLong;
      ExcludeFontPaddingTextView tvSportRecordTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTimeLong == null) {
        break missingId;
      }

      id = R.id.tvSportRecordTimes;
      TextView tvSportRecordTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTimes == null) {
        break missingId;
      }

      return new FragmentSportRecordBinding((SmartRefreshLayout) rootView, rvSportRecord,
          srlSportRecord, tvSportRecordTimeLong, tvSportRecordTimes);
    }
    // Here id holds the first ID whose lookup returned null. The SmartRefreshLayout root can never
    // be named here, because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
