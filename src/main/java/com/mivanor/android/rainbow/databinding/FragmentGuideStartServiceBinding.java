/*
 * Holds typed references to the views of the fragment_guide_start_service layout: a
 * ConstraintLayout root holding an app bar, image views and text views. Both inflate overloads end
 * in bind. bind looks up each child in a fixed order and either returns a fully filled object or
 * throws naming the first id it could not find.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

/**
 * @Description: bind fragment布局
 */
public final class FragmentGuideStartServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Written with its full package name instead of an import; the element with id ap_guide must
     * be an AppBarView or subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final com.mivanor.android.rainbow.components.AppBarView apGuide;

    @NonNull
    public final ImageView ivAndroid;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivCircleSecond;

    @NonNull
    public final ImageView ivGuideFirst;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final TextView tvAndroid;

    @NonNull
    public final TextView tvGuideContentFirst;

    @NonNull
    public final TextView tvGuideContentSecond;

    @NonNull
    public final TextView tvStepFirst;

    @NonNull
    public final TextView tvStepSecond;

    /**
     * Private so instances come only from bind; the parameter order must stay in step with the
     * call at the end of bind, where two ImageView or two TextView arguments could be swapped
     * without a compile error.
     */
    private FragmentGuideStartServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.mivanor.android.rainbow.components.AppBarView apGuide,
            @NonNull ImageView ivAndroid, @NonNull ImageView ivCircle, @NonNull ImageView ivCircleSecond,
            @NonNull ImageView ivGuideFirst, @NonNull ImageView ivLine, @NonNull TextView tvAndroid,
            @NonNull TextView tvGuideContentFirst, @NonNull TextView tvGuideContentSecond,
            @NonNull TextView tvStepFirst, @NonNull TextView tvStepSecond) {
        this.rootView = rootView;
        this.apGuide = apGuide;
        this.ivAndroid = ivAndroid;
        this.ivCircle = ivCircle;
        this.ivCircleSecond = ivCircleSecond;
        this.ivGuideFirst = ivGuideFirst;
        this.ivLine = ivLine;
        this.tvAndroid = tvAndroid;
        this.tvGuideContentFirst = tvGuideContentFirst;
        this.tvGuideContentSecond = tvGuideContentSecond;
        this.tvStepFirst = tvStepFirst;
        this.tvStepSecond = tvStepSecond;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached and the root gets no layout
     * params from a container.
     */
    @NonNull
    public static FragmentGuideStartServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching in every case and calls addView itself when attachToParent is
     * true, which requires a non-null parent; a given parent also supplies the root's layout
     * params.
     */
    @NonNull
    public static FragmentGuideStartServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_guide_start_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView, not rootView itself; a null result from findChildViewById
     * means no descendant has the id.
     */
    @NonNull
    public static FragmentGuideStartServiceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        // A failed lookup breaks out of this block and the block's last statement returns, so the
        // code after it runs only for an absent view.
        missingId: {
            id = R.id.ap_guide;
            com.mivanor.android.rainbow.components.AppBarView apGuide = ViewBindings.findChildViewById(rootView, id);
            if (apGuide == null) {
                break missingId;
            }

            id = R.id.iv_android;
            ImageView ivAndroid = ViewBindings.findChildViewById(rootView, id);
            if (ivAndroid == null) {
                break missingId;
            }

            id = R.id.iv_circle;
            ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.iv_circle_second;
            ImageView ivCircleSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleSecond == null) {
                break missingId;
            }

            id = R.id.iv_guide_first;
            ImageView ivGuideFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideFirst == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.tv_android;
            TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
            if (tvAndroid == null) {
                break missingId;
            }

            id = R.id.tv_guide_content_first;
            TextView tvGuideContentFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideContentFirst == null) {
                break missingId;
            }

            id = R.id.tv_guide_content_second;
            TextView tvGuideContentSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideContentSecond == null) {
                break missingId;
            }

            // Example: if tv_step_first is absent, every lookup above succeeds, id becomes
            // R.id.tv_step_first, the break skips the tv_step_second lookup, and the message names
            // tv_step_first.
            id = R.id.tv_step_first;
            TextView tvStepFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvStepFirst == null) {
                break missingId;
            }

            id = R.id.tv_step_second;
            TextView tvStepSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvStepSecond == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only here, after every child was found, so a root
            // of another type fails with a ClassCastException at this point.
            return new FragmentGuideStartServiceBinding((ConstraintLayout) rootView, apGuide, ivAndroid,
                    ivCircle, ivCircleSecond, ivGuideFirst, ivLine, tvAndroid, tvGuideContentFirst,
                    tvGuideContentSecond, tvStepFirst, tvStepSecond);
        }
        // getResourceName yields the package:type/entry name of the id left by the failed lookup,
        // for example ending in :id/tv_step_first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
