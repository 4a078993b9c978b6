/*
 * Holds typed references to the views of the fragment_sport_record_list layout, whose root is a
 * LinearLayout. inflate inflates that layout, attaches it only when asked, and passes its root to
 * bind; bind can also be called on a view that already holds the layout. bind searches for twelve
 * children by ID in declaration order and stops at the first one that is absent, throwing an error
 * that names it. An instance that is returned therefore has every field set, and the fields are
 * never reassigned.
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
import com.mivanor.android.rainbow.components.LayLayout;

/**
 * 运动记录 列表
 */
public final class FragmentSportRecordListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view, so it is never looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayLayout llHuaWeiAuth;

  @NonNull
  public final LinearLayout llSportTime;

  @NonNull
  public final LinearLayout llSportType;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final TextView tvAllHeatHint;

  @NonNull
  public final TextView tvSportAllCount;

  @NonNull
  public final TextView tvSportAllKcal;

  @NonNull
  public final TextView tvSportAllTime;

  @NonNull
  public final TextView tvSportCount;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvTimeLongHint;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups succeed.
   */
  private FragmentSportRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LayLayout llHuaWeiAuth, @NonNull LinearLayout llSportTime,
      @NonNull LinearLayout llSportType, @NonNull RecyclerView recyclerViewRecord,
      @NonNull TextView tvAllHeatHint, @NonNull TextView tvSportAllCount,
      @NonNull TextView tvSportAllKcal, @NonNull TextView tvSportAllTime,
      @NonNull TextView tvSportCount, @NonNull TextView tvSportTime, @NonNull TextView tvSportType,
      @NonNull TextView tvTimeLongHint) {
    this.rootView = rootView;
    this.llHuaWeiAuth = llHuaWeiAuth;
    this.llSportTime = llSportTime;
    this.llSportType = llSportType;
    this.recyclerViewRecord = recyclerViewRecord;
    this.tvAllHeatHint = tvAllHeatHint;
    this.tvSportAllCount = tvSportAllCount;
    this.tvSportAllKcal = tvSportAllKcal;
    this.tvSportAllTime = tvSportAllTime;
    this.tvSportCount = tvSportCount;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvTimeLongHint = tvTimeLongHint;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. addView below attaches the root, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_sport_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id on the view that was not
      // found. For example, with tvSportAllKcal absent, lookups stop after tvSportAllCount
      // succeeds and the error names tvSportAllKcal; the later views are never searched.
      id = R.id.llHuaWeiAuth;
      LayLayout llHuaWeiAuth = ViewBindings.findChildViewById(rootView, id);
      if (llHuaWeiAuth == null) {
        break missingId;
      }

      id = R.id.llSportTime;
      LinearLayout llSportTime = ViewBindings.findChildViewById(rootView, id);
      if (llSportTime == null) {
        break missingId;
      }

      id = R.id.llSportType;
      LinearLayout llSportType = ViewBindings.findChildViewById(rootView, id);
      if (llSportType == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecord;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.tvAllHeatHint;
      TextView tvAllHeatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHeatHint == null) {
        break missingId;
      }

      id = R.id.tvSportAllCount;
      TextView tvSportAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllCount == null) {
        break missingId;
      }

      id = R.id.tvSportAllKcal;
      TextView tvSportAllKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllKcal == null) {
        break missingId;
      }

      id = R.id.tvSportAllTime;
      TextView tvSportAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAllTime == null) {
        break missingId;
      }

      id = R.id.tvSportCount;
      TextView tvSportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvTimeLongHint;
      TextView tvTimeLongHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLongHint == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the given view is some other type. That
      // check happens only after all the children have been found.
      return new FragmentSportRecordListBinding((LinearLayout) rootView, llHuaWeiAuth, llSportTime,
          llSportType, recyclerViewRecord, tvAllHeatHint, tvSportAllCount, tvSportAllKcal,
          tvSportAllTime, tvSportCount, tvSportTime, tvSportType, tvTimeLongHint);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name for the message.
    // Callers that catch this error must expect a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
