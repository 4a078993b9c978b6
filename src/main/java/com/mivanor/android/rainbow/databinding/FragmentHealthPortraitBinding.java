/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and a ViewPager2. inflate builds the
 * layout and passes the root to bind. bind finds both views by id, in that order, and either
 * returns a binding with both non-null or throws, naming the first id it did not find.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mivanor.android.rainbow.R;

public final class FragmentHealthPortraitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHealthPortrait;

    @NonNull
    public final ViewPager2 vpHealthPortrait;

    private FragmentHealthPortraitBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvHealthPortrait, @NonNull ViewPager2 vpHealthPortrait) {
        this.rootView = rootView;
        this.rvHealthPortrait = rvHealthPortrait;
        this.vpHealthPortrait = vpHealthPortrait;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_health_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthPortraitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order decides the error: with both ids absent, the message names rvHealthPortrait,
            // because the block exits before the pager lookup runs.
            id = R.id.rvHealthPortrait;
            RecyclerView rvHealthPortrait = ViewBindings.findChildViewById(rootView, id);
            if (rvHealthPortrait == null) {
                break missingId;
            }

            id = R.id.vpHealthPortrait;
            ViewPager2 vpHealthPortrait = ViewBindings.findChildViewById(rootView, id);
            if (vpHealthPortrait == null) {
                break missingId;
            }

            // The LinearLayout cast runs after both lookups, so a root of another class throws
            // ClassCastException even when both children exist; neither child is given an adapter
            // here.
            return new FragmentHealthPortraitBinding((LinearLayout) rootView, rvHealthPortrait,
                    vpHealthPortrait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
