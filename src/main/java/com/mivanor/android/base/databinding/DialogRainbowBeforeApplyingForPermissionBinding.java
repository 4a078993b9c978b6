/*
 * Holds typed references to the views of the dialog_rainbow_before_applying_for_permission layout:
 * a title, a message, left and right text views, and horizontal and vertical divider lines.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * constructs the binding only when all six are found. If a child is missing, construction stops
 * with a NullPointerException naming the missing resource. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.mivanor.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.base.R;

public final class DialogRainbowBeforeApplyingForPermissionBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvLeft;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvRight;
    public final AppCompatTextView tvTitle;
    public final View vHorizontalLine;
    public final View vVerticalLine;

    private DialogRainbowBeforeApplyingForPermissionBinding(ConstraintLayout rootView, AppCompatTextView tvLeft, AppCompatTextView tvMessage, AppCompatTextView tvRight, AppCompatTextView tvTitle, View vHorizontalLine, View vVerticalLine) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvMessage = tvMessage;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.vHorizontalLine = vHorizontalLine;
        this.vVerticalLine = vVerticalLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRainbowBeforeApplyingForPermissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogRainbowBeforeApplyingForPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards when asked, so attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dialog_rainbow_before_applying_for_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRainbowBeforeApplyingForPermissionBinding bind(View rootView) {
        // id is overwritten before every lookup, so when a lookup fails it still holds the id of
        // the view that was not found.
        int id = R.id.tv_left;
        AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLeft != null) {
            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage != null) {
                id = R.id.tv_right;
                AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvRight != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        id = R.id.v_horizontal_line;
                        View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
                        if (vHorizontalLine != null) {
                            id = R.id.v_vertical_line;
                            View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
                            if (vVerticalLine != null) {
                                // Reached only when all six children were found; this is the
                                // single place the binding is constructed.
                                return new DialogRainbowBeforeApplyingForPermissionBinding((ConstraintLayout) rootView, tvLeft, tvMessage, tvRight, tvTitle, vHorizontalLine, vVerticalLine);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_right is absent, id still holds R.id.tv_right and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
