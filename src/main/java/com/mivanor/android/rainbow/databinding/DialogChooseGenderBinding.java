/*
 * Binds the dialog_choose_gender layout: a ConstraintLayout root with two AppCompatImageViews,
 * five AppCompatTextViews and two plain Views. inflate creates the view tree and forwards it to
 * bind. bind looks up all nine children by id in declaration order and stops at the first one
 * missing. Only when every lookup succeeds does the private constructor run, so ivMan, ivWomem and
 * the text fields are never null on a finished binding.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class DialogChooseGenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image views are typed AppCompatImageView, so a view of another class at iv_man or
     * iv_womem throws ClassCastException on assignment in bind.
     */
    @NonNull
    public final AppCompatImageView ivMan;

    @NonNull
    public final AppCompatImageView ivWomem;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvMan;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWomen;

    /**
     * Typed as a plain View, so only the presence of a view under these ids is checked.
     */
    @NonNull
    public final View vHorizontalLine;

    @NonNull
    public final View vVerticalLine;

    /**
     * Private; instances come only from bind, once all nine lookups have returned non-null.
     */
    private DialogChooseGenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivMan, @NonNull AppCompatImageView ivWomem,
            @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvMan,
            @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvWomen, @NonNull View vHorizontalLine,
            @NonNull View vVerticalLine) {
        this.rootView = rootView;
        this.ivMan = ivMan;
        this.ivWomem = ivWomem;
        this.tvLeft = tvLeft;
        this.tvMan = tvMan;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvWomen = tvWomen;
        this.vHorizontalLine = vHorizontalLine;
        this.vVerticalLine = vVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation stays detached; when attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGenderBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // The nine lookups run iv_man, iv_womem, tv_left, tv_man, tv_right, tv_title, tv_women,
        // v_horizontal_line, v_vertical_line. If only tv_women is absent, six lookups succeed, the
        // seventh breaks out with id set to R.id.tv_women, and the last two are never searched.
        missingId: {
            id = R.id.iv_man;
            AppCompatImageView ivMan = ViewBindings.findChildViewById(rootView, id);
            if (ivMan == null) {
                break missingId;
            }

            id = R.id.iv_womem;
            AppCompatImageView ivWomem = ViewBindings.findChildViewById(rootView, id);
            if (ivWomem == null) {
                break missingId;
            }

            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_man;
            AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
            if (tvMan == null) {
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

            id = R.id.tv_women;
            AppCompatTextView tvWomen = ViewBindings.findChildViewById(rootView, id);
            if (tvWomen == null) {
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

            // The ConstraintLayout cast is checked last, after all nine children have been found.
            return new DialogChooseGenderBinding((ConstraintLayout) rootView, ivMan, ivWomem,
                    tvLeft, tvMan, tvRight, tvTitle, tvWomen, vHorizontalLine, vVerticalLine);
        }
        // Reached only through a break, so id names the first lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
