/*
 * Holds typed references to the views of the fragment_sport_record_new layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order, wraps the included
 * empty-tip view in its own binding, and passes everything to the private constructor. A lookup
 * that comes back null stops the sequence and raises an exception naming that id, so a returned
 * binding has every field set. getRoot then exposes the outer LinearLayout.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.LayLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so the
 * references stay fixed for the life of the binding.
 */
public final class FragmentSportRecordNewBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the passed view to LinearLayout, so a root of another
   * type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Not a view but the nested binding of the included empty-tip layout, built by
   * EmptyTipViewLayoutBinding.bind on the included root view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final EmptyTipViewLayoutBinding includeEmpty;

  /**
   * The view found under this id is assigned to the LayLayout type, so the layout must declare
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LayLayout llHuaWeiAuth;

  @NonNull
  public final LinearLayout llSportTime;

  @NonNull
  public final LinearLayout llSportType;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final SmartRefreshLayout smartRecord;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAddSportRecord;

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

  @NonNull
  public final TextView tvTitle;

  private FragmentSportRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull EmptyTipViewLayoutBinding includeEmpty,
      @NonNull LayLayout llHuaWeiAuth, @NonNull LinearLayout llSportTime,
      @NonNull LinearLayout llSportType, @NonNull RecyclerView recyclerViewRecord,
      @NonNull SmartRefreshLayout smartRecord, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvAddSportRecord,
      @NonNull TextView tvAllHeatHint, @NonNull TextView tvSportAllCount,
      @NonNull TextView tvSportAllKcal, @NonNull TextView tvSportAllTime,
      @NonNull TextView tvSportCount, @NonNull TextView tvSportTime, @NonNull TextView tvSportType,
      @NonNull TextView tvTimeLongHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.includeEmpty = includeEmpty;
    this.llHuaWeiAuth = llHuaWeiAuth;
    this.llSportTime = llSportTime;
    this.llSportType = llSportType;
    this.recyclerViewRecord = recyclerViewRecord;
    this.smartRecord = smartRecord;
    this.stickyLayout = stickyLayout;
    this.topBar = topBar;
    this.tvAddSportRecord = tvAddSportRecord;
    this.tvAllHeatHint = tvAllHeatHint;
    this.tvSportAllCount = tvSportAllCount;
    this.tvSportAllKcal = tvSportAllKcal;
    this.tvSportAllTime = tvSportAllTime;
    this.tvSportCount = tvSportCount;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
    this.tvTimeLongHint = tvTimeLongHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root tag that need a parent to build
   * layout params are not applied; the three-argument form avoids this when a container exists.
   */
  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Because attaching happens separately below, bind receives the inflated root and
    // not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_sport_record_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a jump target: any null lookup breaks out to the code after it
    // and skips the constructor call. id is set before each lookup, so at that point it still
    // names the view that was missing.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      // Only its presence is checked here, as a plain View. The typed views inside it are resolved
      // by the nested bind, which throws on its own if one of them is absent.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      EmptyTipViewLayoutBinding binding_includeEmpty = EmptyTipViewLayoutBinding.bind(includeEmpty);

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

      id = R.id.smartRecord;
      SmartRefreshLayout smartRecord = ViewBindings.findChildViewById(rootView, id);
      if (smartRecord == null) {
        break missingId;
      }

      id = R.id.stickyLayout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAddSportRecord;
      TextView tvAddSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSportRecord == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new FragmentSportRecordNewBinding((LinearLayout) rootView, imageBack,
          binding_includeEmpty, llHuaWeiAuth, llSportTime, llSportType, recyclerViewRecord,
          smartRecord, stickyLayout, topBar, tvAddSportRecord, tvAllHeatHint, tvSportAllCount,
          tvSportAllKcal, tvSportAllTime, tvSportCount, tvSportTime, tvSportType, tvTimeLongHint,
          tvTitle);
    }
    // Turns the id into its full resource name for the message. For example, if tvSportAllKcal is
    // absent, every lookup before it passes and id still holds R.id.tvSportAllKcal, so the message
    // ends with the app package followed by :id/tvSportAllKcal. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
