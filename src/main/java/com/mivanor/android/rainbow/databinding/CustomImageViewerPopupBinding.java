/*
 * Binds the custom_image_viewer_popup layout: a FrameLayout root and the one required TextView,
 * tvClickMe. inflate creates the view tree and forwards it to bind. bind looks the TextView up by
 * id and throws an exception naming that id if it is absent.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class CustomImageViewerPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvClickMe;

    private CustomImageViewerPopupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvClickMe) {
        this.rootView = rootView;
        this.tvClickMe = tvClickMe;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the FrameLayout root still receives layout params from parent when
        // one is given.
        View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // Only one lookup guards the block, so an absent tvClickMe is the single way to reach the
        // throw below.
        missingId: {
            id = R.id.tvClickMe;
            TextView tvClickMe = ViewBindings.findChildViewById(rootView, id);
            if (tvClickMe == null) {
                break missingId;
            }

            // The root must really be a FrameLayout; getRoot returns it with that type.
            return new CustomImageViewerPopupBinding((FrameLayout) rootView, tvClickMe);
        }
        // By this point id can only be R.id.tvClickMe, which is turned into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
