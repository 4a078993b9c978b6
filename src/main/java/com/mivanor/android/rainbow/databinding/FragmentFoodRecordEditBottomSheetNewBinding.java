/*
 * Holds typed references to the views of the fragment_food_record_edit_bottom_sheet_new layout, so
 * screen code can reach each one without its own id lookups. Callers either go through one of the
 * two inflate overloads, which both end in bind, or hand an already inflated root straight to
 * bind. bind looks up every child by id in a fixed order. It either builds the object with all
 * references filled or throws naming the first id it could not find, so a constructed instance
 * never holds a null field. All fields are final and set once by the private constructor, so the
 * references stay tied to the one view tree they came from.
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
 * @Description: bind fragment布局
 */
public final class FragmentFoodRecordEditBottomSheetNewBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the passed view to ShadowLayout only after every child lookup
     * has succeeded, so a layout whose top element is another type still gets through the lookups
     * and then fails with a ClassCastException.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ConstraintLayout conShowQua;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view listed in its
     * referenced ids, so toggling it shows or hides those views together.
     */
    @NonNull
    public final Group groupOptionUnit;

    @NonNull
    public final AppCompatImageView imageCancel;

    /**
     * Declared as plain View, so the lookup in bind accepts whatever view class carries
     * ll_element_proportion, and callers must cast before using any type-specific API.
     */
    @NonNull
    public final View llElementProportion;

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
    public final AppCompatTextView tvDeleteRecord;

    @NonNull
    public final AppCompatTextView tvEditDate;

    @NonNull
    public final AppCompatTextView tvFatDes;

    @NonNull
    public final AppCompatTextView tvFatUnitDes;

    @NonNull
    public final AppCompatTextView tvFoodName;

    @NonNull
    public final AppCompatTextView tvFoodOptionUnit1;

    @NonNull
    public final AppCompatTextView tvFoodOptionUnit2;

    /**
     * Typed as ExcludeFontPaddingTextView, so the element with id tv_food_quantity must be of that
     * class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
     */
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
    public final AppCompatTextView tvTakeCalories;

    @NonNull
    public final ExcludeFontPaddingTextView tvTakeCaloriesQuantity;

    @NonNull
    public final View vFoodUnitSplitLine;

    @NonNull
    public final View vHorizontalLine;

    /**
     * Private so the only way to get an instance is bind, which has already checked every argument
     * for null; adding a view means changing the field, this parameter list, the assignment, the
     * lookup in bind and the constructor call together.
     */
    private FragmentFoodRecordEditBottomSheetNewBinding(@NonNull ShadowLayout rootView,
            @NonNull ConstraintLayout conShowQua, @NonNull Group groupOptionUnit,
            @NonNull AppCompatImageView imageCancel, @NonNull View llElementProportion,
            @NonNull LinearLayout llFoodQuantity, @NonNull MaterialButton mbSave,
            @NonNull NumericKeypadView nkQuantity, @NonNull TabLayout tlUnit,
            @NonNull AppCompatTextView tvCarbohydrateDes, @NonNull AppCompatTextView tvCarbohydrateUnitDes,
            @NonNull AppCompatTextView tvDeleteRecord, @NonNull AppCompatTextView tvEditDate,
            @NonNull AppCompatTextView tvFatDes, @NonNull AppCompatTextView tvFatUnitDes,
            @NonNull AppCompatTextView tvFoodName, @NonNull AppCompatTextView tvFoodOptionUnit1,
            @NonNull AppCompatTextView tvFoodOptionUnit2, @NonNull ExcludeFontPaddingTextView tvFoodQuantity,
            @NonNull AppCompatTextView tvFoodSelectedUnit, @NonNull AppCompatTextView tvFoodUnitDes,
            @NonNull AppCompatTextView tvProteinDes, @NonNull AppCompatTextView tvProteinUnitDes,
            @NonNull AppCompatTextView tvTakeCalories,
            @NonNull ExcludeFontPaddingTextView tvTakeCaloriesQuantity, @NonNull View vFoodUnitSplitLine,
            @NonNull View vHorizontalLine) {
        this.rootView = rootView;
        this.conShowQua = conShowQua;
        this.groupOptionUnit = groupOptionUnit;
        this.imageCancel = imageCancel;
        this.llElementProportion = llElementProportion;
        this.llFoodQuantity = llFoodQuantity;
        this.mbSave = mbSave;
        this.nkQuantity = nkQuantity;
        this.tlUnit = tlUnit;
        this.tvCarbohydrateDes = tvCarbohydrateDes;
        this.tvCarbohydrateUnitDes = tvCarbohydrateUnitDes;
        this.tvDeleteRecord = tvDeleteRecord;
        this.tvEditDate = tvEditDate;
        this.tvFatDes = tvFatDes;
        this.tvFatUnitDes = tvFatUnitDes;
        this.tvFoodName = tvFoodName;
        this.tvFoodOptionUnit1 = tvFoodOptionUnit1;
        this.tvFoodOptionUnit2 = tvFoodOptionUnit2;
        this.tvFoodQuantity = tvFoodQuantity;
        this.tvFoodSelectedUnit = tvFoodSelectedUnit;
        this.tvFoodUnitDes = tvFoodUnitDes;
        this.tvProteinDes = tvProteinDes;
        this.tvProteinUnitDes = tvProteinUnitDes;
        this.tvTakeCalories = tvTakeCalories;
        this.tvTakeCaloriesQuantity = tvTakeCaloriesQuantity;
        this.vFoodUnitSplitLine = vFoodUnitSplitLine;
        this.vHorizontalLine = vHorizontalLine;
    }

    /**
     * Returns the root stored at construction; every public field is a descendant of it found by
     * bind.
     */
    @NonNull
    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
     * params from a container and is not added anywhere.
     */
    @NonNull
    public static FragmentFoodRecordEditBottomSheetNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false in every case and, when attachToParent is true, adds the
     * root itself with addView; passing parent still lets LayoutInflater build layout params for
     * the root from the parent's type. parent must be non-null whenever attachToParent is true,
     * because it is dereferenced then.
     */
    @NonNull
    public static FragmentFoodRecordEditBottomSheetNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_food_record_edit_bottom_sheet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so the caller receives either a fully populated binding or an
        // exception.
        return bind(root);
    }

    /**
     * Works on any inflated tree of this layout; ViewBindings.findChildViewById searches the
     * children of rootView rather than rootView itself, so the root's own id is never matched, and
     * it returns null when nothing carries the id.
     */
    @NonNull
    public static FragmentFoodRecordEditBottomSheetNewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        // The success path returns from inside this block, so control reaches the statements after
        // it only through a break from a failed lookup.
        missingId: {
            id = R.id.conShowQua;
            ConstraintLayout conShowQua = ViewBindings.findChildViewById(rootView, id);
            if (conShowQua == null) {
                break missingId;
            }

            // Resource ids here mix spellings (conShowQua, imageCancel and llFoodQuantity beside
            // snake_case ids such as group_option_unit), so the field name alone does not say
            // which id the layout must use.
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

            id = R.id.ll_element_proportion;
            View llElementProportion = ViewBindings.findChildViewById(rootView, id);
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

            // Example: if the layout lacks tl_unit, the lookups above succeed, id becomes
            // R.id.tl_unit, this check breaks out, and the lookups below are skipped, so the error
            // names tl_unit and nothing after it.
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

            id = R.id.v_food_unit_split_line;
            View vFoodUnitSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (vFoodUnitSplitLine == null) {
                break missingId;
            }

            // Last lookup; getting past this check means no required view was absent.
            id = R.id.v_horizontal_line;
            View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (vHorizontalLine == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters one for one; many neighbours
            // share the type AppCompatTextView, so swapping two of them would still compile yet
            // bind the wrong views.
            return new FragmentFoodRecordEditBottomSheetNewBinding((ShadowLayout) rootView, conShowQua,
                    groupOptionUnit, imageCancel, llElementProportion, llFoodQuantity, mbSave, nkQuantity,
                    tlUnit, tvCarbohydrateDes, tvCarbohydrateUnitDes, tvDeleteRecord, tvEditDate, tvFatDes,
                    tvFatUnitDes, tvFoodName, tvFoodOptionUnit1, tvFoodOptionUnit2, tvFoodQuantity,
                    tvFoodSelectedUnit, tvFoodUnitDes, tvProteinDes, tvProteinUnitDes, tvTakeCalories,
                    tvTakeCaloriesQuantity, vFoodUnitSplitLine, vHorizontalLine);
        }
        // getResourceName returns the full package:type/entry form, so the message ends in
        // something like :id/tl_unit and points at the exact view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
