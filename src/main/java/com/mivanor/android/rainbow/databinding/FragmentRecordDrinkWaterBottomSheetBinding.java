/*
 * Binds the fragment_record_drink_water_bottom_sheet layout, whose root is a ShadowLayout, to
 * typed fields for a date-time picker, a scroll ruler, cancel and confirm text views, a divider
 * and three labels. inflate creates the tree without attaching it, adds it to a parent if asked,
 * then calls bind. bind resolves the eight children in order, throws for the first absent one, and
 * otherwise builds the binding. Unlike a ConstraintLayout-rooted binding, getRoot here returns the
 * ShadowLayout itself, so callers get that type without a cast.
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
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV2;
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

public final class FragmentRecordDrinkWaterBottomSheetBinding implements ViewBinding {
  /**
   * Holds the ShadowLayout passed to bind. It is the top view of the inflated layout, not the
   * parent it may be added to.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final DataTimePickerViewV2 dpvTime;

  /**
   * A plain View, so findChildViewById matches any view type for this id. Only View methods are
   * available on it.
   */
  @NonNull
  public final View line;

  /**
   * This and mbSure are AppCompatTextViews, so they carry text methods but no button-specific API.
   */
  @NonNull
  public final AppCompatTextView mbCancel;

  @NonNull
  public final AppCompatTextView mbSure;

  /**
   * Declared as ScrollRulerLayout, so a view with id sr_drink_water of any other type fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final ScrollRulerLayout srDrinkWater;

  @NonNull
  public final ExcludeFontPaddingTextView tvDrinkWaterQuantity;

  @NonNull
  public final AppCompatTextView tvRecordDrinkWater;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentRecordDrinkWaterBottomSheetBinding(@NonNull ShadowLayout rootView,
      @NonNull DataTimePickerViewV2 dpvTime, @NonNull View line,
      @NonNull AppCompatTextView mbCancel, @NonNull AppCompatTextView mbSure,
      @NonNull ScrollRulerLayout srDrinkWater,
      @NonNull ExcludeFontPaddingTextView tvDrinkWaterQuantity,
      @NonNull AppCompatTextView tvRecordDrinkWater, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.dpvTime = dpvTime;
    this.line = line;
    this.mbCancel = mbCancel;
    this.mbSure = mbSure;
    this.srDrinkWater = srDrinkWater;
    this.tvDrinkWaterQuantity = tvDrinkWaterQuantity;
    this.tvRecordDrinkWater = tvRecordDrinkWater;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // A narrower return type than ViewBinding's View, which Java allows for overriding methods.
    return rootView;
  }

  @NonNull
  public static FragmentRecordDrinkWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDrinkWaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's ShadowLayout root instead of parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.fragment_record_drink_water_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordDrinkWaterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the declaration order, so if several ids are missing, only the first,
    // starting with dpv_time, is reported.
    missingId: {
      id = R.id.dpv_time;
      DataTimePickerViewV2 dpvTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mb_cancel;
      AppCompatTextView mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.mb_sure;
      AppCompatTextView mbSure = ViewBindings.findChildViewById(rootView, id);
      if (mbSure == null) {
        break missingId;
      }

      id = R.id.sr_drink_water;
      ScrollRulerLayout srDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (srDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_quantity;
      // Typed as ExcludeFontPaddingTextView, unlike the other labels, which are AppCompatTextView.
      ExcludeFontPaddingTextView tvDrinkWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterQuantity == null) {
        break missingId;
      }

      id = R.id.tv_record_drink_water;
      AppCompatTextView tvRecordDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts to ShadowLayout, not ConstraintLayout. Passing a root of any other type throws
      // ClassCastException after all eight children were found.
      return new FragmentRecordDrinkWaterBottomSheetBinding((ShadowLayout) rootView, dpvTime, line,
          mbCancel, mbSure, srDrinkWater, tvDrinkWaterQuantity, tvRecordDrinkWater, tvTime);
    }
    // For example, if only tv_time is missing, seven lookups pass, id stays R.id.tv_time, and the
    // message ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
