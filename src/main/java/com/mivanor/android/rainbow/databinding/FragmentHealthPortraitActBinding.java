/*
 * Wraps the single ProgressBar of a RelativeLayout-rooted layout: inflate builds the layout and
 * passes its root to bind, which looks up the bar by id and either returns a binding holding it or
 * throws, naming the missing id.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class FragmentHealthPortraitActBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar pbHealthPortraitAct;

    private FragmentHealthPortraitActBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pbHealthPortraitAct) {
        this.rootView = rootView;
        this.pbHealthPortraitAct = pbHealthPortraitAct;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthPortraitActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthPortraitActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating with false, so the returned root is always
        // the layout's own view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_health_portrait_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthPortraitActBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.pbHealthPortraitAct;
            ProgressBar pbHealthPortraitAct = ViewBindings.findChildViewById(rootView, id);
            if (pbHealthPortraitAct == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other class throws ClassCastException here,
            // after the bar was already found.
            return new FragmentHealthPortraitActBinding((RelativeLayout) rootView,
                    pbHealthPortraitAct);
        }
        // Only reached when the single lookup broke out, so the name is always that of the
        // pbHealthPortraitAct id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
