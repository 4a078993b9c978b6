/*
 * Binds the dialog_avatar_replacement_path layout: a ConstraintLayout root and five
 * AppCompatTextViews. inflate produces the view tree and passes it to bind. bind resolves each
 * text view by id in declaration order and throws on the first one it cannot find. A binding
 * exists only when all five were found, so its fields never hold null.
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

public final class DialogAvatarReplacementPathBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById is generic and unchecked. A view of another class under tv_cancel, or
     * under the other ids, therefore fails with ClassCastException at the assignment in bind, not
     * with the missing-id error.
     */
    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvPhotoAlbum;

    @NonNull
    public final AppCompatTextView tvPhotograph;

    @NonNull
    public final AppCompatTextView tvReplacePath;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogAvatarReplacementPathBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPhotoAlbum,
            @NonNull AppCompatTextView tvPhotograph, @NonNull AppCompatTextView tvReplacePath,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPhotoAlbum = tvPhotoAlbum;
        this.tvPhotograph = tvPhotograph;
        this.tvReplacePath = tvReplacePath;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAvatarReplacementPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAvatarReplacementPathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but is told not to attach; attaching happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.dialog_avatar_replacement_path, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAvatarReplacementPathBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // Checks run in the order cancel, photoAlbum, photograph, replace_path, title. If
        // tv_photograph were absent, id would be R.id.tv_photograph at the break, and the two
        // lookups after it would never run.
        missingId: {
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_photoAlbum;
            AppCompatTextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoAlbum == null) {
                break missingId;
            }

            id = R.id.tv_photograph;
            AppCompatTextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotograph == null) {
                break missingId;
            }

            id = R.id.tv_replace_path;
            AppCompatTextView tvReplacePath = ViewBindings.findChildViewById(rootView, id);
            if (tvReplacePath == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // tv_title and tv_cancel are id constants shared with other dialog bindings here; the
            // search is limited to this rootView, so the reuse does not mix views between layouts.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAvatarReplacementPathBinding((ConstraintLayout) rootView, tvCancel,
                    tvPhotoAlbum, tvPhotograph, tvReplacePath, tvTitle);
        }
        // This line is reached only through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
