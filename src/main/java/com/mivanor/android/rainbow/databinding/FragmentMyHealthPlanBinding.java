/*
 * Wraps the fragment_my_health_plan layout so callers reach its app bar and list through typed
 * fields instead of looking them up by id each time. Either inflate overload builds the view tree
 * and hands it to bind, which finds each required child and creates the instance. bind can also be
 * called on its own with a tree that is already inflated. The fields are final and set only in the
 * private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class FragmentMyHealthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apMyHealthPlan;

  @NonNull
  public final RecyclerView rvPlan;

  private FragmentMyHealthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apMyHealthPlan, @NonNull RecyclerView rvPlan) {
    this.rootView = rootView;
    this.apMyHealthPlan = apMyHealthPlan;
    this.rvPlan = rvPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own top view, which bind casts, rather than
    // the parent. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_health_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first id that was not found.
    // Lookups after that one never run.
    missingId: {
      id = R.id.ap_my_health_plan;
      AppBarView apMyHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (apMyHealthPlan == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      return new FragmentMyHealthPlanBinding((ConstraintLayout) rootView, apMyHealthPlan, rvPlan);
    }
    // getResourceName gives the full resource name, so a missing rv_plan yields a message ending
    // in id/rv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
