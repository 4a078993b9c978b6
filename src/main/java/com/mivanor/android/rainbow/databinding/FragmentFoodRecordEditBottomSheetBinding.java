/*
 * Gives typed access to every view in the food-record edit bottom sheet layout, so a screen can
 * reach those views without repeating id lookups. Both inflate overloads end in bind, which looks
 * up 35 child views by id and hands them all to the private constructor in one call. The root must
 * be a ShadowLayout and every listed id must exist under it. Otherwise bind throws instead of
 * returning a partly filled object. All fields are final and set once, so a binding stays tied to
 * the single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.numerickeypad.NumericKeypadView;
import com.mivanor.android.rainbow.customView.ExcludeFontPaddingTextView;

/**
 * Instances come only from bind, because the constructor is private. Holding a binding therefore
 * means every lookup in bind succeeded for that tree.
 */
public final class FragmentFoodRecordEditBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and typed as ShadowLayout. Callers reach it through getRoot, whose narrowed
   * return type spares them a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout conShowQua;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupOptionUnit;

  @NonNull
  public final AppCompatImageView imageCancel;

  @NonNull
  public final AppCompatImageView ivTakeCalories;

  @NonNull
  public final LinearLayoutCompat llElementProportion;

  @NonNull
  public final LinearLayout llFoodQuantity;

  @NonNull
  public final MaterialButton mbSave;

  @NonNull
  public final NumericKeypadView nkQuantity;

  @NonNull
  public final TabLayout tlUnit;

  @NonNull
  public final AppCompatTextView tvCarbohydrateDes;

  @NonNull
  public final AppCompatTextView tvCarbohydrateUnitDes;

  @NonNull
  public final AppCompatTextView tvCarbohydrateUnitDesU;

  @NonNull
  public final AppCompatTextView tvDeleteRecord;

  @NonNull
  public final AppCompatTextView tvEditDate;

  @NonNull
  public final AppCompatTextView tvFatDes;

  @NonNull
  public final AppCompatTextView tvFatUnitDes;

  @NonNull
  public final AppCompatTextView tvFatUnitDesU;

  @NonNull
  public final AppCompatTextView tvFoodName;

  @NonNull
  public final AppCompatTextView tvFoodOptionUnit1;

  @NonNull
  public final AppCompatTextView tvFoodOptionUnit2;

  @NonNull
  public final ExcludeFontPaddingTextView tvFoodQuantity;

  @NonNull
  public final AppCompatTextView tvFoodSelectedUnit;

  @NonNull
  public final AppCompatTextView tvFoodUnitDes;

  @NonNull
  public final AppCompatTextView tvProteinDes;

  @NonNull
  public final AppCompatTextView tvProteinUnitDes;

  @NonNull
  public final AppCompatTextView tvProteinUnitDesU;

  @NonNull
  public final AppCompatTextView tvTakeCalories;

  @NonNull
  public final ExcludeFontPaddingTextView tvTakeCaloriesQuantity;

  @NonNull
  public final View vCarbohydrateBg;

  @NonNull
  public final View vCarbohydrateRatio;

  @NonNull
  public final View vFatRatio;

  @NonNull
  public final View vFoodUnitSplitLine;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vProteinBg;

  @NonNull
  public final View vProteinRatio;

  private FragmentFoodRecordEditBottomSheetBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout conShowQua, @NonNull Group groupOptionUnit,
      @NonNull AppCompatImageView imageCancel, @NonNull AppCompatImageView ivTakeCalories,
      @NonNull LinearLayoutCompat llElementProportion, @NonNull LinearLayout llFoodQuantity,
      @NonNull MaterialButton mbSave, @NonNull NumericKeypadView nkQuantity,
      @NonNull TabLayout tlUnit, @NonNull AppCompatTextView tvCarbohydrateDes,
      @NonNull AppCompatTextView tvCarbohydrateUnitDes,
      @NonNull AppCompatTextView tvCarbohydrateUnitDesU,
      @NonNull AppCompatTextView tvDeleteRecord, @NonNull AppCompatTextView tvEditDate,
      @NonNull AppCompatTextView tvFatDes, @NonNull AppCompatTextView tvFatUnitDes,
      @NonNull AppCompatTextView tvFatUnitDesU, @NonNull AppCompatTextView tvFoodName,
      @NonNull AppCompatTextView tvFoodOptionUnit1, @NonNull AppCompatTextView tvFoodOptionUnit2,
      @NonNull ExcludeFontPaddingTextView tvFoodQuantity,
      @NonNull AppCompatTextView tvFoodSelectedUnit, @NonNull AppCompatTextView tvFoodUnitDes,
      @NonNull AppCompatTextView tvProteinDes, @NonNull AppCompatTextView tvProteinUnitDes,
      @NonNull AppCompatTextView tvProteinUnitDesU, @NonNull AppCompatTextView tvTakeCalories,
      @NonNull ExcludeFontPaddingTextView tvTakeCaloriesQuantity, @NonNull View vCarbohydrateBg,
      @NonNull View vCarbohydrateRatio, @NonNull View vFatRatio, @NonNull View vFoodUnitSplitLine,
      @NonNull View vHorizontalLine, @NonNull View vProteinBg, @NonNull View vProteinRatio) {
    // Parameters map one to one onto fields by position. A view added to the layout needs a field,
    // a parameter here, an assignment and a lookup in bind, with the argument list in bind kept in
    // the same order as these parameters.
    this.rootView = rootView;
    this.conShowQua = conShowQua;
    this.groupOptionUnit = groupOptionUnit;
    this.imageCancel = imageCancel;
    this.ivTakeCalories = ivTakeCalories;
    this.llElementProportion = llElementProportion;
    this.llFoodQuantity = llFoodQuantity;
    this.mbSave = mbSave;
    this.nkQuantity = nkQuantity;
    this.tlUnit = tlUnit;
    this.tvCarbohydrateDes = tvCarbohydrateDes;
    this.tvCarbohydrateUnitDes = tvCarbohydrateUnitDes;
    this.tvCarbohydrateUnitDesU = tvCarbohydrateUnitDesU;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvEditDate = tvEditDate;
    this.tvFatDes = tvFatDes;
    this.tvFatUnitDes = tvFatUnitDes;
    this.tvFatUnitDesU = tvFatUnitDesU;
    this.tvFoodName = tvFoodName;
    this.tvFoodOptionUnit1 = tvFoodOptionUnit1;
    this.tvFoodOptionUnit2 = tvFoodOptionUnit2;
    this.tvFoodQuantity = tvFoodQuantity;
    this.tvFoodSelectedUnit = tvFoodSelectedUnit;
    this.tvFoodUnitDes = tvFoodUnitDes;
    this.tvProteinDes = tvProteinDes;
    this.tvProteinUnitDes = tvProteinUnitDes;
    this.tvProteinUnitDesU = tvProteinUnitDesU;
    this.tvTakeCalories = tvTakeCalories;
    this.tvTakeCaloriesQuantity = tvTakeCaloriesQuantity;
    this.vCarbohydrateBg = vCarbohydrateBg;
    this.vCarbohydrateRatio = vCarbohydrateRatio;
    this.vFatRatio = vFatRatio;
    this.vFoodUnitSplitLine = vFoodUnitSplitLine;
    this.vHorizontalLine = vHorizontalLine;
    this.vProteinBg = vProteinBg;
    this.vProteinRatio = vProteinRatio;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // This is the same view object that was passed to bind, the top of the inflated tree, not a
    // copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentFoodRecordEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's own layout params from the XML, and the
    // caller must attach the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodRecordEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout's root, and bind needs the root itself. The parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_food_record_edit_bottom_sheet, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel through bind, so the lookups and the failure rule below apply
    // to them too.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether freshly inflated or already on screen.
   * It creates no views and only collects references to existing ones.
   */
  @NonNull
  public static FragmentFoodRecordEditBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures. Each null result breaks out with id still
    // naming the view that was not found, while the success path returns from inside, so the code
    // after the block runs only after a failed lookup.
    missingId: {
      id = R.id.conShowQua;
      // findChildViewById searches below rootView and returns null when no view matches. The
      // result lands in a typed local, so a view of the wrong class under this id throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout conShowQua = ViewBindings.findChildViewById(rootView, id);
      if (conShowQua == null) {
        break missingId;
      }

      id = R.id.group_option_unit;
      Group groupOptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (groupOptionUnit == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      AppCompatImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_take_calories;
      AppCompatImageView ivTakeCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeCalories == null) {
        break missingId;
      }

      id = R.id.ll_element_proportion;
      LinearLayoutCompat llElementProportion = ViewBindings.findChildViewById(rootView, id);
      if (llElementProportion == null) {
        break missingId;
      }

      id = R.id.llFoodQuantity;
      LinearLayout llFoodQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llFoodQuantity == null) {
        break missingId;
      }

      id = R.id.mb_save;
      MaterialButton mbSave = ViewBindings.findChildViewById(rootView, id);
      if (mbSave == null) {
        break missingId;
      }

      id = R.id.nk_quantity;
      NumericKeypadView nkQuantity = ViewBindings.findChildViewById(rootView, id);
      if (nkQuantity == null) {
        break missingId;
      }

      id = R.id.tl_unit;
      TabLayout tlUnit = ViewBindings.findChildViewById(rootView, id);
      if (tlUnit == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_des;
      AppCompatTextView tvCarbohydrateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateDes == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_unit_des;
      AppCompatTextView tvCarbohydrateUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateUnitDes == null) {
        break missingId;
      }

      id = R.id.tv_carbohydrate_unit_des_u;
      AppCompatTextView tvCarbohydrateUnitDesU = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateUnitDesU == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order and stop at the first miss. If several ids are
      // absent, only the earliest one in this sequence gets reported.
      id = R.id.tv_delete_record;
      AppCompatTextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_edit_date;
      AppCompatTextView tvEditDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDate == null) {
        break missingId;
      }

      id = R.id.tv_fat_des;
      AppCompatTextView tvFatDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFatDes == null) {
        break missingId;
      }

      id = R.id.tv_fat_unit_des;
      AppCompatTextView tvFatUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFatUnitDes == null) {
        break missingId;
      }

      id = R.id.tv_fat_unit_des_u;
      AppCompatTextView tvFatUnitDesU = ViewBindings.findChildViewById(rootView, id);
      if (tvFatUnitDesU == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      AppCompatTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_option_unit1;
      AppCompatTextView tvFoodOptionUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodOptionUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_food_option_unit2;
      AppCompatTextView tvFoodOptionUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodOptionUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_food_quantity;
      ExcludeFontPaddingTextView tvFoodQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodQuantity == null) {
        break missingId;
      }

      id = R.id.tv_food_selected_unit;
      AppCompatTextView tvFoodSelectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSelectedUnit == null) {
        break missingId;
      }

      id = R.id.tv_food_unit_des;
      AppCompatTextView tvFoodUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodUnitDes == null) {
        break missingId;
      }

      id = R.id.tv_protein_des;
      AppCompatTextView tvProteinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinDes == null) {
        break missingId;
      }

      id = R.id.tv_protein_unit_des;
      AppCompatTextView tvProteinUnitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinUnitDes == null) {
        break missingId;
      }

      id = R.id.tv_protein_unit_des_u;
      AppCompatTextView tvProteinUnitDesU = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinUnitDesU == null) {
        break missingId;
      }

      id = R.id.tv_take_calories;
      AppCompatTextView tvTakeCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCalories == null) {
        break missingId;
      }

      id = R.id.tv_take_calories_quantity;
      ExcludeFontPaddingTextView tvTakeCaloriesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeCaloriesQuantity == null) {
        break missingId;
      }

      // These last seven lookups are plain View types, so only the presence of each id is checked,
      // not the view's class.
      id = R.id.v_carbohydrate_bg;
      View vCarbohydrateBg = ViewBindings.findChildViewById(rootView, id);
      if (vCarbohydrateBg == null) {
        break missingId;
      }

      id = R.id.v_carbohydrate_ratio;
      View vCarbohydrateRatio = ViewBindings.findChildViewById(rootView, id);
      if (vCarbohydrateRatio == null) {
        break missingId;
      }

      id = R.id.v_fat_ratio;
      View vFatRatio = ViewBindings.findChildViewById(rootView, id);
      if (vFatRatio == null) {
        break missingId;
      }

      id = R.id.v_food_unit_split_line;
      View vFoodUnitSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vFoodUnitSplitLine == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_protein_bg;
      View vProteinBg = ViewBindings.findChildViewById(rootView, id);
      if (vProteinBg == null) {
        break missingId;
      }

      id = R.id.v_protein_ratio;
      View vProteinRatio = ViewBindings.findChildViewById(rootView, id);
      if (vProteinRatio == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast happens only now, so a root that is
      // not a ShadowLayout throws ClassCastException after every child was found.
      return new FragmentFoodRecordEditBottomSheetBinding((ShadowLayout) rootView, conShowQua,
          groupOptionUnit, imageCancel, ivTakeCalories, llElementProportion, llFoodQuantity, mbSave,
          nkQuantity, tlUnit, tvCarbohydrateDes, tvCarbohydrateUnitDes, tvCarbohydrateUnitDesU,
          tvDeleteRecord, tvEditDate, tvFatDes, tvFatUnitDes, tvFatUnitDesU, tvFoodName,
          tvFoodOptionUnit1, tvFoodOptionUnit2, tvFoodQuantity, tvFoodSelectedUnit, tvFoodUnitDes,
          tvProteinDes, tvProteinUnitDes, tvProteinUnitDesU, tvTakeCalories, tvTakeCaloriesQuantity,
          vCarbohydrateBg, vCarbohydrateRatio, vFatRatio, vFoodUnitSplitLine, vHorizontalLine,
          vProteinBg, vProteinRatio);
    }
    // Example: if tv_fat_des were absent, the fourteen lookups before it succeed and id holds
    // R.id.tv_fat_des at the break. getResourceName then expands it into a full name of the form
    // package:id/tv_fat_des for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // The message names the resource id, not the Java field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
