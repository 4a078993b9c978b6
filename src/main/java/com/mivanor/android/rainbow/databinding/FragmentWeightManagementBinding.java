/*
 * Gives typed access to the weight-management layout: an app bar, a record button and label, a
 * list and a pager, all under a ConstraintLayout root. inflate builds fragment_weight_management
 * and hands the root to bind. bind resolves each id in a fixed order and either returns a binding
 * whose fields are all non-null or throws, naming the first id that was absent.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;
import com.mivanor.android.rainbow.components.AppBarView;

public final class FragmentWeightManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarView apWeightManagement;

  @NonNull
  public final LinearLayoutCompat llRecordWeight;

  @NonNull
  public final MaterialButton mbWeightRecord;

  /**
   * bind only locates this list; nothing here sets an adapter or layout manager, so those must be
   * attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvWeightRecord;

  @NonNull
  public final AppCompatTextView tvWeightRecord;

  /**
   * Located the same way as the list above, with no adapter set here. A ViewPager2 shows nothing
   * until one is supplied.
   */
  @NonNull
  public final ViewPager2 vpWeekChartPanel;

  /**
   * Private, so bind is the only source of instances. It copies references without checks, relying
   * on bind's null tests.
   */
  private FragmentWeightManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarView apWeightManagement, @NonNull LinearLayoutCompat llRecordWeight,
      @NonNull MaterialButton mbWeightRecord, @NonNull RecyclerView rvWeightRecord,
      @NonNull AppCompatTextView tvWeightRecord, @NonNull ViewPager2 vpWeekChartPanel) {
    this.rootView = rootView;
    this.apWeightManagement = apWeightManagement;
    this.llRecordWeight = llRecordWeight;
    this.mbWeightRecord = mbWeightRecord;
    this.rvWeightRecord = rvWeightRecord;
    this.tvWeightRecord = tvWeightRecord;
    this.vpWeekChartPanel = vpWeekChartPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is the layout root. parent still supplies the
    // LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_weight_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightManagementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each break leaves the block with id naming the view that failed, and control skips straight
    // to the exception.
    missingId: {
      id = R.id.ap_weight_management;
      AppBarView apWeightManagement = ViewBindings.findChildViewById(rootView, id);
      if (apWeightManagement == null) {
        break missingId;
      }

      id = R.id.ll_record_weight;
      LinearLayoutCompat llRecordWeight = ViewBindings.findChildViewById(rootView, id);
      if (llRecordWeight == null) {
        break missingId;
      }

      id = R.id.mb_weight_record;
      MaterialButton mbWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (mbWeightRecord == null) {
        break missingId;
      }

      id = R.id.rv_weight_record;
      RecyclerView rvWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightRecord == null) {
        break missingId;
      }

      // Here the id mixes cases (tv_weightRecord), and it must be written exactly as in the layout
      // for the lookup to find it.
      id = R.id.tv_weightRecord;
      AppCompatTextView tvWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRecord == null) {
        break missingId;
      }

      id = R.id.vp_week_chart_panel;
      ViewPager2 vpWeekChartPanel = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekChartPanel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast fails with ClassCastException if
      // the top element is not a ConstraintLayout.
      return new FragmentWeightManagementBinding((ConstraintLayout) rootView, apWeightManagement,
          llRecordWeight, mbWeightRecord, rvWeightRecord, tvWeightRecord, vpWeekChartPanel);
    }
    // getResourceName maps the failing int id to its package:type/entry name, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
