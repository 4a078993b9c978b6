/*
 * Holds typed references to the views of the fragment_sport_sub layout, whose root is a
 * LinearLayout holding a map, a record list, a progress bar and many text views. Both inflate
 * methods build the view tree from the layout resource and pass its root to bind. Callers that
 * already have an inflated tree can call bind directly. bind finds each child by id and hands the
 * results to the private constructor, which stores them in final fields, so one binding stays tied
 * to one view tree for its whole life. If any child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout type.
 */
public final class FragmentSportSubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it receives to LinearLayout before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conCenter;

  @NonNull
  public final ConstraintLayout cvMap;

  @NonNull
  public final AppCompatImageView imageSportStart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSportDurationArrow;

  @NonNull
  public final LinearLayout llSportStart;

  @NonNull
  public final LinearLayout llYesterdayConsumeEqual;

  @NonNull
  public final LinearLayout llYesterdayDurationEqual;

  /**
   * Only a reference is held here. This class forwards no lifecycle calls to the map view, so the
   * owning screen must drive it.
   */
  @NonNull
  public final MapView mapSport;

  @NonNull
  public final ProgressBar pbTodayDistanceAim;

  /**
   * The list is only located here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final ExcludeFontPaddingTextView tvRecordSport;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportAim;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportRecordTitle;

  @NonNull
  public final ExcludeFontPaddingTextView tvSportStart;

  @NonNull
  public final ExcludeFontPaddingTextView tvTodayConsume;

  @NonNull
  public final ExcludeFontPaddingTextView tvTodayDistance;

  @NonNull
  public final ExcludeFontPaddingTextView tvTodayDistanceAim;

  @NonNull
  public final ExcludeFontPaddingTextView tvTodayDuration;

  @NonNull
  public final ExcludeFontPaddingTextView tvTodayDurationAim;

  @NonNull
  public final ExcludeFontPaddingTextView tvYesterdayConsume;

  @NonNull
  public final ExcludeFontPaddingTextView tvYesterdayConsumeEqual;

  @NonNull
  public final ExcludeFontPaddingTextView tvYesterdayDurationEqual;

  @NonNull
  public final ExcludeFontPaddingTextView vSportConsume;

  @NonNull
  public final ExcludeFontPaddingTextView vSportDistance;

  @NonNull
  public final ExcludeFontPaddingTextView vSportDuration;

  /**
   * Unlike most of the arrow and equal-sign fields, this one is an image view, so the icon is set
   * on it rather than text.
   */
  @NonNull
  public final AppCompatImageView vSportDurationArrow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class carrying this id.
   */
  @NonNull
  public final View vSportTodayCenter;

  @NonNull
  public final ExcludeFontPaddingTextView vYesterdayConsumeEqual;

  @NonNull
  public final ExcludeFontPaddingTextView vYesterdayDurationEqual;

  /**
   * Private, so instances only come from bind, which passes non-null results for every argument.
   * No argument is checked or copied here; each is stored as given.
   */
  private FragmentSportSubBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conCenter, @NonNull ConstraintLayout cvMap,
      @NonNull AppCompatImageView imageSportStart, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llSportDurationArrow, @NonNull LinearLayout llSportStart,
      @NonNull LinearLayout llYesterdayConsumeEqual, @NonNull LinearLayout llYesterdayDurationEqual,
      @NonNull MapView mapSport, @NonNull ProgressBar pbTodayDistanceAim,
      @NonNull RecyclerView rvSportRecord, @NonNull ExcludeFontPaddingTextView tvRecordSport,
      @NonNull ExcludeFontPaddingTextView tvSportAim,
      @NonNull ExcludeFontPaddingTextView tvSportRecordTitle,
      @NonNull ExcludeFontPaddingTextView tvSportStart,
      @NonNull ExcludeFontPaddingTextView tvTodayConsume,
      @NonNull ExcludeFontPaddingTextView tvTodayDistance,
      @NonNull ExcludeFontPaddingTextView tvTodayDistanceAim,
      @NonNull ExcludeFontPaddingTextView tvTodayDuration,
      @NonNull ExcludeFontPaddingTextView tvTodayDurationAim,
      @NonNull ExcludeFontPaddingTextView tvYesterdayConsume,
      @NonNull ExcludeFontPaddingTextView tvYesterdayConsumeEqual,
      @NonNull ExcludeFontPaddingTextView tvYesterdayDurationEqual,
      @NonNull ExcludeFontPaddingTextView vSportConsume,
      @NonNull ExcludeFontPaddingTextView vSportDistance,
      @NonNull ExcludeFontPaddingTextView vSportDuration,
      @NonNull AppCompatImageView vSportDurationArrow, @NonNull View vSportTodayCenter,
      @NonNull ExcludeFontPaddingTextView vYesterdayConsumeEqual,
      @NonNull ExcludeFontPaddingTextView vYesterdayDurationEqual) {
    this.rootView = rootView;
    this.conCenter = conCenter;
    this.cvMap = cvMap;
    this.imageSportStart = imageSportStart;
    this.llNoData = llNoData;
    this.llSportDurationArrow = llSportDurationArrow;
    this.llSportStart = llSportStart;
    this.llYesterdayConsumeEqual = llYesterdayConsumeEqual;
    this.llYesterdayDurationEqual = llYesterdayDurationEqual;
    this.mapSport = mapSport;
    this.pbTodayDistanceAim = pbTodayDistanceAim;
    this.rvSportRecord = rvSportRecord;
    this.tvRecordSport = tvRecordSport;
    this.tvSportAim = tvSportAim;
    this.tvSportRecordTitle = tvSportRecordTitle;
    this.tvSportStart = tvSportStart;
    this.tvTodayConsume = tvTodayConsume;
    this.tvTodayDistance = tvTodayDistance;
    this.tvTodayDistanceAim = tvTodayDistanceAim;
    this.tvTodayDuration = tvTodayDuration;
    this.tvTodayDurationAim = tvTodayDurationAim;
    this.tvYesterdayConsume = tvYesterdayConsume;
    this.tvYesterdayConsumeEqual = tvYesterdayConsumeEqual;
    this.tvYesterdayDurationEqual = tvYesterdayDurationEqual;
    this.vSportConsume = vSportConsume;
    this.vSportDistance = vSportDistance;
    this.vSportDuration = vSportDuration;
    this.vSportDurationArrow = vSportDurationArrow;
    this.vSportTodayCenter = vSportTodayCenter;
    this.vYesterdayConsumeEqual = vYesterdayConsumeEqual;
    this.vYesterdayDurationEqual = vYesterdayDurationEqual;
  }

  /**
   * Returns the same object that was passed to bind, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_width and layout_height cannot be
   * resolved against a container, and nothing is attached. The caller must add getRoot to a parent
   * itself.
   */
  @NonNull
  public static FragmentSportSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, yet still passes the parent so the inflater can
    // build layout params for the root. When attaching is requested, the root is added explicitly
    // afterwards instead.
    View root = inflater.inflate(R.layout.fragment_sport_sub, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, the tree is fully built before bind searches it. A layout missing any
    // id therefore throws here rather than on later field access.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or an equivalent tree whose root is a LinearLayout.
   * Children are looked up by id beneath it, and the root's own id is not checked.
   */
  @NonNull
  public static FragmentSportSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and is reported by its resource name.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if tvSportAim is absent, the first eleven lookups succeed, id is
    // set to R.id.tvSportAim, the null check breaks out, and that id is reported below.
    missingId: {
      id = R.id.conCenter;
      // The typed local forces a cast on the found view. A view with this id but an incompatible
      // class fails with a ClassCastException, not the missing-view exception.
      ConstraintLayout conCenter = ViewBindings.findChildViewById(rootView, id);
      if (conCenter == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absence. Restoring one missing id in the
      // layout can therefore expose the next missing one on the following run.
      id = R.id.cvMap;
      ConstraintLayout cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.imageSportStart;
      AppCompatImageView imageSportStart = ViewBindings.findChildViewById(rootView, id);
      if (imageSportStart == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llSportDurationArrow;
      LinearLayout llSportDurationArrow = ViewBindings.findChildViewById(rootView, id);
      if (llSportDurationArrow == null) {
        break missingId;
      }

      id = R.id.llSportStart;
      LinearLayout llSportStart = ViewBindings.findChildViewById(rootView, id);
      if (llSportStart == null) {
        break missingId;
      }

      id = R.id.llYesterdayConsumeEqual;
      LinearLayout llYesterdayConsumeEqual = ViewBindings.findChildViewById(rootView, id);
      if (llYesterdayConsumeEqual == null) {
        break missingId;
      }

      id = R.id.llYesterdayDurationEqual;
      LinearLayout llYesterdayDurationEqual = ViewBindings.findChildViewById(rootView, id);
      if (llYesterdayDurationEqual == null) {
        break missingId;
      }

      id = R.id.mapSport;
      MapView mapSport = ViewBindings.findChildViewById(rootView, id);
      if (mapSport == null) {
        break missingId;
      }

      id = R.id.pbTodayDistanceAim;
      ProgressBar pbTodayDistanceAim = ViewBindings.findChildViewById(rootView, id);
      if (pbTodayDistanceAim == null) {
        break missingId;
      }

      id = R.id.rvSportRecord;
      RecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      id = R.id.tvRecordSport;
      ExcludeFontPaddingTextView tvRecordSport = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSport == null) {
        break missingId;
      }

      id = R.id.tvSportAim;
      ExcludeFontPaddingTextView tvSportAim = ViewBindings.findChildViewById(rootView, id);
      if (tvSportAim == null) {
        break missingId;
      }

      id = R.id.tvSportRecordTitle;
      ExcludeFontPaddingTextView tvSportRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvSportStart;
      ExcludeFontPaddingTextView tvSportStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStart == null) {
        break missingId;
      }

      id = R.id.tvTodayConsume;
      ExcludeFontPaddingTextView tvTodayConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayConsume == null) {
        break missingId;
      }

      id = R.id.tvTodayDistance;
      ExcludeFontPaddingTextView tvTodayDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDistance == null) {
        break missingId;
      }

      id = R.id.tvTodayDistanceAim;
      ExcludeFontPaddingTextView tvTodayDistanceAim = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDistanceAim == null) {
        break missingId;
      }

      id = R.id.tvTodayDuration;
      ExcludeFontPaddingTextView tvTodayDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDuration == null) {
        break missingId;
      }

      id = R.id.tvTodayDurationAim;
      ExcludeFontPaddingTextView tvTodayDurationAim = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDurationAim == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, this resource id is snake case while the field is camel case.
      // Edits to the layout must keep the tv_yesterday_consume id for this lookup to succeed.
      id = R.id.tv_yesterday_consume;
      ExcludeFontPaddingTextView tvYesterdayConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayConsume == null) {
        break missingId;
      }

      id = R.id.tvYesterdayConsumeEqual;
      ExcludeFontPaddingTextView tvYesterdayConsumeEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayConsumeEqual == null) {
        break missingId;
      }

      id = R.id.tvYesterdayDurationEqual;
      ExcludeFontPaddingTextView tvYesterdayDurationEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayDurationEqual == null) {
        break missingId;
      }

      id = R.id.vSportConsume;
      ExcludeFontPaddingTextView vSportConsume = ViewBindings.findChildViewById(rootView, id);
      if (vSportConsume == null) {
        break missingId;
      }

      id = R.id.vSportDistance;
      ExcludeFontPaddingTextView vSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (vSportDistance == null) {
        break missingId;
      }

      id = R.id.vSportDuration;
      ExcludeFontPaddingTextView vSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (vSportDuration == null) {
        break missingId;
      }

      id = R.id.vSportDurationArrow;
      AppCompatImageView vSportDurationArrow = ViewBindings.findChildViewById(rootView, id);
      if (vSportDurationArrow == null) {
        break missingId;
      }

      id = R.id.vSportTodayCenter;
      // No cast beyond View is applied, so this lookup can only fail by absence, never by view
      // class.
      View vSportTodayCenter = ViewBindings.findChildViewById(rootView, id);
      if (vSportTodayCenter == null) {
        break missingId;
      }

      id = R.id.vYesterdayConsumeEqual;
      ExcludeFontPaddingTextView vYesterdayConsumeEqual = ViewBindings.findChildViewById(rootView, id);
      if (vYesterdayConsumeEqual == null) {
        break missingId;
      }

      id = R.id.vYesterdayDurationEqual;
      ExcludeFontPaddingTextView vYesterdayDurationEqual = ViewBindings.findChildViewById(rootView, id);
      if (vYesterdayDurationEqual == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView happens only
      // here, so a non-LinearLayout root with all children present fails with a
      // ClassCastException.
      return new FragmentSportSubBinding((LinearLayout) rootView, conCenter, cvMap,
          imageSportStart, llNoData, llSportDurationArrow, llSportStart, llYesterdayConsumeEqual,
          llYesterdayDurationEqual, mapSport, pbTodayDistanceAim, rvSportRecord, tvRecordSport,
          tvSportAim, tvSportRecordTitle, tvSportStart, tvTodayConsume, tvTodayDistance,
          tvTodayDistanceAim, tvTodayDuration, tvTodayDurationAim, tvYesterdayConsume,
          tvYesterdayConsumeEqual, tvYesterdayDurationEqual, vSportConsume, vSportDistance,
          vSportDuration, vSportDurationArrow, vSportTodayCenter, vYesterdayConsumeEqual,
          vYesterdayDurationEqual);
    }
    // Converts the failing numeric id to its full resource name in package:type/entry form. For
    // the tvSportAim case, the name ends in id/tvSportAim, which makes the message point at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Every failure path ends in this exception, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
