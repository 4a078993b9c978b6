/*
 * Binds the dialog_choose_date_of_birth layout: a ConstraintLayout root with a
 * DataTimePickerViewV3, three AppCompatTextViews and two plain Views. inflate builds the view tree
 * and passes it to bind. bind resolves the six children by id in a fixed order and throws on the
 * first absent one. Only a complete lookup reaches the private constructor, so every public field
 * is set and non-null.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV3;

public final class DialogChooseDateOfBirthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as DataTimePickerViewV3. If dpv_birth_day holds another view class, bind fails with
     * ClassCastException at the assignment rather than with the missing-id error.
     */
    @NonNull
    public final DataTimePickerViewV3 dpvBirthDay;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * These plain View fields accept any view class found under their ids.
     */
    @NonNull
    public final View vHorizontalLine;

    @NonNull
    public final View vVerticalLine;

    private DialogChooseDateOfBirthBinding(@NonNull ConstraintLayout rootView,
            @NonNull DataTimePickerViewV3 dpvBirthDay, @NonNull AppCompatTextView tvLeft,
            @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
            @NonNull View vHorizontalLine, @NonNull View vVerticalLine) {
        this.rootView = rootView;
        this.dpvBirthDay = dpvBirthDay;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vHorizontalLine = vHorizontalLine;
        this.vVerticalLine = vVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout params; attaching is left to the
        // addView step.
        View root = inflater.inflate(R.layout.dialog_choose_date_of_birth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseDateOfBirthBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // The order is dpv_birth_day, tv_left, tv_right, tv_title, v_horizontal_line,
        // v_vertical_line. If the picker itself is missing, the break comes at the first step, and
        // the error names R.id.dpv_birth_day even when later views are missing too.
        missingId: {
            id = R.id.dpv_birth_day;
            DataTimePickerViewV3 dpvBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (dpvBirthDay == null) {
                break missingId;
            }

            // tv_left and tv_right are the same id constants the gender dialog binding uses; each
            // lookup stays within this rootView.
            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_horizontal_line;
            View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (vHorizontalLine == null) {
                break missingId;
            }

            id = R.id.v_vertical_line;
            View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (vVerticalLine == null) {
                break missingId;
            }

            // The root cast runs only after all six children have resolved.
            return new DialogChooseDateOfBirthBinding((ConstraintLayout) rootView, dpvBirthDay,
                    tvLeft, tvRight, tvTitle, vHorizontalLine, vVerticalLine);
        }
        // id holds the failed lookup's id, and getResourceName makes it readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
