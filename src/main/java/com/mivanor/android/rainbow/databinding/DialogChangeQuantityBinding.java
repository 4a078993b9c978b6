/*
 * Binds the dialog_change_quantity layout: a ConstraintLayout root holding an AppCompatEditText,
 * three AppCompatTextViews and two plain Views. inflate creates the view tree and forwards it to
 * bind. bind checks all six ids in order and builds the binding only if every one resolves. The
 * private constructor keeps any partly bound instance from existing, so etText and the other
 * public fields are always set.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class DialogChangeQuantityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The one editable child. It is typed AppCompatEditText, so the view under et_text must be
     * that class or a subclass.
     */
    @NonNull
    public final AppCompatEditText etText;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvSure;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, so any view class under v_horizontal_line satisfies the lookup; only
     * its presence is required.
     */
    @NonNull
    public final View vHorizontalLine;

    @NonNull
    public final View vVerticalLine;

    private DialogChangeQuantityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etText, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvSure, @NonNull AppCompatTextView tvTitle,
            @NonNull View vHorizontalLine, @NonNull View vVerticalLine) {
        this.rootView = rootView;
        this.etText = etText;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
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
    public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params without the inflater attaching.
        // addView below attaches when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.dialog_change_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeQuantityBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // The six lookups run et_text, tv_cancel, tv_sure, tv_title, v_horizontal_line,
        // v_vertical_line. If all are present except v_vertical_line, five succeed and the break
        // leaves id at R.id.v_vertical_line, which is the value read after the block.
        missingId: {
            id = R.id.et_text;
            AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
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

            // The root cast happens last, so a root that is not a ConstraintLayout passes all six
            // lookups and then throws ClassCastException here.
            return new DialogChangeQuantityBinding((ConstraintLayout) rootView, etText, tvCancel,
                    tvSure, tvTitle, vHorizontalLine, vVerticalLine);
        }
        // Resolves id through rootView's Resources into its readable name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
