/*
 * Binds the adapter_header layout: a ConstraintLayout root plus two text views, one typed as a
 * plain TextView and one as an AppCompatTextView. inflate creates the view tree and hands it to
 * bind. bind resolves the children by id in a fixed order and builds the binding only when both
 * exist; otherwise it throws an exception that names the missing id. The private constructor means
 * no partly bound instance can exist.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;

public final class AdapterHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStatistics;

    @NonNull
    public final AppCompatTextView tvYearMonth;

    private AdapterHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatistics,
            @NonNull AppCompatTextView tvYearMonth) {
        this.rootView = rootView;
        this.tvStatistics = tvStatistics;
        this.tvYearMonth = tvYearMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent, when given, only supplies layout params; attaching is
        // left to addView.
        View root = inflater.inflate(R.layout.adapter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHeaderBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // The labeled block lets each failed lookup break out while id still holds the view just
        // searched. For example, if tvStatistics is found but tvYearMonth is not, id is
        // R.id.tvYearMonth when the code after the block runs.
        missingId: {
            id = R.id.tvStatistics;
            TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
            if (tvStatistics == null) {
                break missingId;
            }

            id = R.id.tvYearMonth;
            AppCompatTextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            return new AdapterHeaderBinding((ConstraintLayout) rootView, tvStatistics, tvYearMonth);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
