/*
 * Holds typed references to the views of the fragment_food_search layout, with a ConstraintLayout
 * root. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * either returns an object with every field filled or throws naming the first id it could not
 * find.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.mivanor.android.rainbow.R;

/**
 * @Description: bind fragment布局
 */
public final class FragmentFoodSearchBinding implements ViewBinding {
    /**
     * Top of the layout; bind casts the passed view to ConstraintLayout only after all child
     * lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etSearch;

    /**
     * Both groups are ConstraintLayout Groups: setting one's visibility applies to every view in
     * its referenced ids, so screen code can show or hide each group's views as a unit.
     */
    @NonNull
    public final Group groupSearchHistory;

    @NonNull
    public final Group groupSearchPlaceholder;

    @NonNull
    public final AppCompatImageView ivSearchPlaceholder;

    /**
     * A LabelsView from the com.donkingliang.labels library rather than a platform widget, so the
     * element with id labelHistory must be that class or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LabelsView labelHistory;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final RecyclerView rvFood;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvClearAll;

    @NonNull
    public final AppCompatTextView tvHistorySearch;

    @NonNull
    public final AppCompatTextView tvSearchPlaceholderTips;

    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentFoodSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etSearch, @NonNull Group groupSearchHistory,
            @NonNull Group groupSearchPlaceholder, @NonNull AppCompatImageView ivSearchPlaceholder,
            @NonNull LabelsView labelHistory, @NonNull LinearLayoutCompat llSearch,
            @NonNull RecyclerView rvFood, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvHistorySearch,
            @NonNull AppCompatTextView tvSearchPlaceholderTips) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.groupSearchHistory = groupSearchHistory;
        this.groupSearchPlaceholder = groupSearchPlaceholder;
        this.ivSearchPlaceholder = ivSearchPlaceholder;
        this.labelHistory = labelHistory;
        this.llSearch = llSearch;
        this.rvFood = rvFood;
        this.tvCancel = tvCancel;
        this.tvClearAll = tvClearAll;
        this.tvHistorySearch = tvHistorySearch;
        this.tvSearchPlaceholderTips = tvSearchPlaceholderTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * is not attached.
     */
    @NonNull
    public static FragmentFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching in every case, then adds the root to parent only when
        // attachToParent is true; parent must be non-null then, and when given it also supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_food_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView, not rootView itself; findChildViewById returns null when
     * no descendant carries the id.
     */
    @NonNull
    public static FragmentFoodSearchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported after the block
        int id;
        // Every check breaks out of this block on a miss, and the block ends in a return, so the
        // code after it runs only when a view is absent.
        missingId: {
            id = R.id.et_search;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.group_search_history;
            Group groupSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (groupSearchHistory == null) {
                break missingId;
            }

            id = R.id.group_search_placeholder;
            Group groupSearchPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (groupSearchPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_search_placeholder;
            AppCompatImageView ivSearchPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlaceholder == null) {
                break missingId;
            }

            id = R.id.labelHistory;
            LabelsView labelHistory = ViewBindings.findChildViewById(rootView, id);
            if (labelHistory == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rv_food;
            RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
            if (rvFood == null) {
                break missingId;
            }

            // Example: if tv_cancel is absent, id is R.id.tv_cancel when this check breaks, the
            // three lookups after it never run, and the message names tv_cancel.
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_clear_all;
            AppCompatTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
            if (tvClearAll == null) {
                break missingId;
            }

            id = R.id.tv_history_search;
            AppCompatTextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySearch == null) {
                break missingId;
            }

            id = R.id.tv_search_placeholder_tips;
            AppCompatTextView tvSearchPlaceholderTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchPlaceholderTips == null) {
                break missingId;
            }

            // The cast and constructor call run only after all lookups pass; argument order must
            // match the constructor, since several neighbours share the type AppCompatTextView.
            return new FragmentFoodSearchBinding((ConstraintLayout) rootView, etSearch,
                    groupSearchHistory, groupSearchPlaceholder, ivSearchPlaceholder, labelHistory,
                    llSearch, rvFood, tvCancel, tvClearAll, tvHistorySearch,
                    tvSearchPlaceholderTips);
        }
        // getResourceName turns the int id into its package:type/entry name so the exception text
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
