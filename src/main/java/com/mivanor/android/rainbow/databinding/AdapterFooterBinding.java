/*
 * Gives typed access to the adapter_footer layout, whose root must be a ConstraintLayout and which
 * has no child views bound. inflate builds the view tree and passes it to bind, which is the only
 * path to the private constructor.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivanor.android.rainbow.R;

public final class AdapterFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private AdapterFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params for that container; the addView
        // call below does the actual attaching.
        View root = inflater.inflate(R.layout.adapter_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class makes this cast throw ClassCastException.
        return new AdapterFooterBinding((ConstraintLayout) rootView);
    }
}
