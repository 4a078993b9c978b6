/*
 * Holds typed references to the 41 views of the health plan details layout, so fragment code can
 * reach them without doing its own id lookups. A binding comes from inflate, which builds the
 * layout and hands the root to bind, or from bind alone on a root that is already inflated. bind
 * looks up every required id in a fixed order. It either constructs the binding with all
 * references present or throws, naming the first id it could not find. Once built, the binding
 * only stores references; it sets no listeners, adapters or text.
 */
package com.mivanor.android.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.mivanor.android.rainbow.R;

/**
 * Each public field is final and assigned once in the private constructor, so after bind returns
 * every reference is non-null and keeps pointing at the same view for the life of the binding.
 * Adding a view means adding the field, the constructor parameter, the lookup in bind and the
 * constructor argument together.
 */
public final class FragmentHealthPlanDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its static type is ConstraintLayout because
     * bind casts the supplied root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to the
     * views it references, so showing or hiding it switches that whole set at once.
     */
    @NonNull
    public final Group groupPlanProcessing;

    @NonNull
    public final Group groupPlanTimeStart;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final AppCompatImageView ivScore;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final LinearLayoutCompat llCompleteProgress;

    @NonNull
    public final LinearLayoutCompat llFoodPlan;

    @NonNull
    public final LinearLayoutCompat llSportPlan;

    @NonNull
    public final MaterialButton mbBeginExecution;

    @NonNull
    public final MaterialButton mbDeleteExecutingPlan;

    @NonNull
    public final MaterialButton mbDeletePlan;

    /**
     * bind only stores this RecyclerView; it shows no items until code using the binding gives it
     * a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvFood;

    @NonNull
    public final RecyclerView rvProgress;

    @NonNull
    public final RecyclerView rvSport;

    @NonNull
    public final AppCompatTextView tvCurrentStatus;

    @NonNull
    public final AppCompatTextView tvCurrentStatusValue;

    @NonNull
    public final AppCompatTextView tvCycle;

    @NonNull
    public final AppCompatTextView tvCycleTitle;

    @NonNull
    public final AppCompatTextView tvExecutionTime;

    @NonNull
    public final AppCompatTextView tvHeatKcal;

    @NonNull
    public final AppCompatTextView tvHeatTitle;

    @NonNull
    public final AppCompatTextView tvLoseWeightKg;

    @NonNull
    public final AppCompatTextView tvLoseWeightTitle;

    @NonNull
    public final AppCompatTextView tvPlanStartTime;

    @NonNull
    public final AppCompatTextView tvPlanStartTimeValue;

    @NonNull
    public final AppCompatTextView tvProgressTitle;

    @NonNull
    public final AppCompatTextView tvReEnactment;

    @NonNull
    public final AppCompatTextView tvTargetCompleteTime;

    @NonNull
    public final AppCompatTextView tvTargetStatus;

    @NonNull
    public final AppCompatTextView tvTargetStatusValue;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as plain View, so bind accepts a widget of any class with this id; the same holds for
     * the other View fields below.
     */
    @NonNull
    public final View vCurrentStatusBg;

    @NonNull
    public final View vCycleBg;

    @NonNull
    public final View vHeatBg;

    @NonNull
    public final View vLoseWeightBg;

    @NonNull
    public final View vPlanStartTimeBg;

    @NonNull
    public final View vPlanStartTimeLine;

    @NonNull
    public final View vStatusBg;

    @NonNull
    public final View vTargetStatusBg;

    /**
     * As with the RecyclerViews, nothing here attaches an adapter, so the pager shows no pages
     * until its user sets one.
     */
    @NonNull
    public final ViewPager2 vpWeekChartPanel;

    private FragmentHealthPlanDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull Group groupPlanProcessing,
            @NonNull Group groupPlanTimeStart, @NonNull AppCompatImageButton ibBack,
            @NonNull AppCompatImageView ivScore, @NonNull LinearLayoutCompat llBottom,
            @NonNull LinearLayoutCompat llCompleteProgress,
            @NonNull LinearLayoutCompat llFoodPlan,
            @NonNull LinearLayoutCompat llSportPlan, @NonNull MaterialButton mbBeginExecution,
            @NonNull MaterialButton mbDeleteExecutingPlan,
            @NonNull MaterialButton mbDeletePlan, @NonNull RecyclerView rvFood,
            @NonNull RecyclerView rvProgress, @NonNull RecyclerView rvSport,
            @NonNull AppCompatTextView tvCurrentStatus,
            @NonNull AppCompatTextView tvCurrentStatusValue,
            @NonNull AppCompatTextView tvCycle, @NonNull AppCompatTextView tvCycleTitle,
            @NonNull AppCompatTextView tvExecutionTime, @NonNull AppCompatTextView tvHeatKcal,
            @NonNull AppCompatTextView tvHeatTitle, @NonNull AppCompatTextView tvLoseWeightKg,
            @NonNull AppCompatTextView tvLoseWeightTitle,
            @NonNull AppCompatTextView tvPlanStartTime,
            @NonNull AppCompatTextView tvPlanStartTimeValue,
            @NonNull AppCompatTextView tvProgressTitle, @NonNull AppCompatTextView tvReEnactment,
            @NonNull AppCompatTextView tvTargetCompleteTime,
            @NonNull AppCompatTextView tvTargetStatus,
            @NonNull AppCompatTextView tvTargetStatusValue, @NonNull AppCompatTextView tvTitle,
            @NonNull View vCurrentStatusBg, @NonNull View vCycleBg, @NonNull View vHeatBg,
            @NonNull View vLoseWeightBg, @NonNull View vPlanStartTimeBg,
            @NonNull View vPlanStartTimeLine, @NonNull View vStatusBg,
            @NonNull View vTargetStatusBg, @NonNull ViewPager2 vpWeekChartPanel) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.groupPlanProcessing = groupPlanProcessing;
        this.groupPlanTimeStart = groupPlanTimeStart;
        this.ibBack = ibBack;
        this.ivScore = ivScore;
        this.llBottom = llBottom;
        this.llCompleteProgress = llCompleteProgress;
        this.llFoodPlan = llFoodPlan;
        this.llSportPlan = llSportPlan;
        this.mbBeginExecution = mbBeginExecution;
        this.mbDeleteExecutingPlan = mbDeleteExecutingPlan;
        this.mbDeletePlan = mbDeletePlan;
        this.rvFood = rvFood;
        this.rvProgress = rvProgress;
        this.rvSport = rvSport;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvCurrentStatusValue = tvCurrentStatusValue;
        this.tvCycle = tvCycle;
        this.tvCycleTitle = tvCycleTitle;
        this.tvExecutionTime = tvExecutionTime;
        this.tvHeatKcal = tvHeatKcal;
        this.tvHeatTitle = tvHeatTitle;
        this.tvLoseWeightKg = tvLoseWeightKg;
        this.tvLoseWeightTitle = tvLoseWeightTitle;
        this.tvPlanStartTime = tvPlanStartTime;
        this.tvPlanStartTimeValue = tvPlanStartTimeValue;
        this.tvProgressTitle = tvProgressTitle;
        this.tvReEnactment = tvReEnactment;
        this.tvTargetCompleteTime = tvTargetCompleteTime;
        this.tvTargetStatus = tvTargetStatus;
        this.tvTargetStatusValue = tvTargetStatusValue;
        this.tvTitle = tvTitle;
        this.vCurrentStatusBg = vCurrentStatusBg;
        this.vCycleBg = vCycleBg;
        this.vHeatBg = vHeatBg;
        this.vLoseWeightBg = vLoseWeightBg;
        this.vPlanStartTimeBg = vPlanStartTimeBg;
        this.vPlanStartTimeLine = vPlanStartTimeLine;
        this.vStatusBg = vStatusBg;
        this.vTargetStatusBg = vTargetStatusBg;
        this.vpWeekChartPanel = vpWeekChartPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, the same object on every call; this is the
        // view to add to a parent when inflate was not asked to attach it.
        return rootView;
    }

    @NonNull
    public static FragmentHealthPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the layout
        // root's own layout_width and layout_height attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params suited to it;
        // attachment is hard-coded to false here and done by hand below, so the view returned is
        // always the layout root and never the parent.
        View root = inflater.inflate(R.layout.fragment_health_plan_details, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it; the
        // view is added before bind runs, so a failing lookup still leaves it inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated root, not only one from inflate; the root must be a ConstraintLayout
     * and must contain each of the 41 ids with a view of the matching class, or the call throws.
     */
    @NonNull
    public static FragmentHealthPlanDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup so the value left in id at a break is exactly
            // the one that failed; assigning it after the lookup would make the error name the
            // previous view.
            id = R.id.cl_title;
            // findChildViewById returns a generically typed view, so assigning it to a
            // ConstraintLayout local is a checked cast: a view with this id but of another class
            // throws ClassCastException here rather than being reported as missing.
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first null, so if both cl_title and
            // group_plan_processing were absent the exception would name cl_title only; restoring
            // it and running again would then report group_plan_processing.
            id = R.id.group_plan_processing;
            Group groupPlanProcessing = ViewBindings.findChildViewById(rootView, id);
            if (groupPlanProcessing == null) {
                break missingId;
            }

            id = R.id.group_plan_time_start;
            Group groupPlanTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (groupPlanTimeStart == null) {
                break missingId;
            }

            id = R.id.ib_back;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.iv_score;
            AppCompatImageView ivScore = ViewBindings.findChildViewById(rootView, id);
            if (ivScore == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_complete_progress;
            LinearLayoutCompat llCompleteProgress = ViewBindings.findChildViewById(rootView, id);
            if (llCompleteProgress == null) {
                break missingId;
            }

            id = R.id.ll_food_plan;
            LinearLayoutCompat llFoodPlan = ViewBindings.findChildViewById(rootView, id);
            if (llFoodPlan == null) {
                break missingId;
            }

            id = R.id.ll_sport_plan;
            LinearLayoutCompat llSportPlan = ViewBindings.findChildViewById(rootView, id);
            if (llSportPlan == null) {
                break missingId;
            }

            id = R.id.mb_begin_execution;
            MaterialButton mbBeginExecution = ViewBindings.findChildViewById(rootView, id);
            if (mbBeginExecution == null) {
                break missingId;
            }

            id = R.id.mb_delete_executing_plan;
            MaterialButton mbDeleteExecutingPlan = ViewBindings.findChildViewById(rootView, id);
            if (mbDeleteExecutingPlan == null) {
                break missingId;
            }

            id = R.id.mb_delete_plan;
            MaterialButton mbDeletePlan = ViewBindings.findChildViewById(rootView, id);
            if (mbDeletePlan == null) {
                break missingId;
            }

            // A view later in this list is never looked up once an earlier one fails, so where a
            // missing id sits in the order decides how many lookups run before the throw.
            id = R.id.rv_food;
            RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
            if (rvFood == null) {
                break missingId;
            }

            id = R.id.rv_progress;
            RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
            if (rvProgress == null) {
                break missingId;
            }

            id = R.id.rv_sport;
            RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
            if (rvSport == null) {
                break missingId;
            }

            id = R.id.tv_current_status;
            AppCompatTextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStatus == null) {
                break missingId;
            }

            id = R.id.tv_current_status_value;
            AppCompatTextView tvCurrentStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStatusValue == null) {
                break missingId;
            }

            id = R.id.tv_cycle;
            AppCompatTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycle == null) {
                break missingId;
            }

            id = R.id.tv_cycle_title;
            AppCompatTextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCycleTitle == null) {
                break missingId;
            }

            id = R.id.tv_execution_time;
            AppCompatTextView tvExecutionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExecutionTime == null) {
                break missingId;
            }

            id = R.id.tv_heat_kcal;
            AppCompatTextView tvHeatKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatKcal == null) {
                break missingId;
            }

            id = R.id.tv_heat_title;
            AppCompatTextView tvHeatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatTitle == null) {
                break missingId;
            }

            id = R.id.tv_lose_weight_kg;
            AppCompatTextView tvLoseWeightKg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseWeightKg == null) {
                break missingId;
            }

            id = R.id.tv_lose_weight_title;
            AppCompatTextView tvLoseWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoseWeightTitle == null) {
                break missingId;
            }

            id = R.id.tv_plan_start_time;
            AppCompatTextView tvPlanStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStartTime == null) {
                break missingId;
            }

            id = R.id.tv_plan_start_time_value;
            AppCompatTextView tvPlanStartTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanStartTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_progress_title;
            AppCompatTextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTitle == null) {
                break missingId;
            }

            id = R.id.tv_re_enactment;
            AppCompatTextView tvReEnactment = ViewBindings.findChildViewById(rootView, id);
            if (tvReEnactment == null) {
                break missingId;
            }

            id = R.id.tv_target_complete_time;
            AppCompatTextView tvTargetCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCompleteTime == null) {
                break missingId;
            }

            id = R.id.tv_target_status;
            AppCompatTextView tvTargetStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetStatus == null) {
                break missingId;
            }

            id = R.id.tv_target_status_value;
            AppCompatTextView tvTargetStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetStatusValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Lookups typed as View accept any class, so for these background and line views only
            // a missing id can fail the bind, never a class mismatch.
            id = R.id.v_current_status_bg;
            View vCurrentStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (vCurrentStatusBg == null) {
                break missingId;
            }

            id = R.id.v_cycle_bg;
            View vCycleBg = ViewBindings.findChildViewById(rootView, id);
            if (vCycleBg == null) {
                break missingId;
            }

            id = R.id.v_heat_bg;
            View vHeatBg = ViewBindings.findChildViewById(rootView, id);
            if (vHeatBg == null) {
                break missingId;
            }

            id = R.id.v_lose_weight_bg;
            View vLoseWeightBg = ViewBindings.findChildViewById(rootView, id);
            if (vLoseWeightBg == null) {
                break missingId;
            }

            id = R.id.v_plan_start_time_bg;
            View vPlanStartTimeBg = ViewBindings.findChildViewById(rootView, id);
            if (vPlanStartTimeBg == null) {
                break missingId;
            }

            id = R.id.v_plan_start_time_line;
            View vPlanStartTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (vPlanStartTimeLine == null) {
                break missingId;
            }

            id = R.id.v_status_bg;
            View vStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBg == null) {
                break missingId;
            }

            id = R.id.v_target_status_bg;
            View vTargetStatusBg = ViewBindings.findChildViewById(rootView, id);
            if (vTargetStatusBg == null) {
                break missingId;
            }

            // Last of the 41 lookups; the constructor below runs only if none of them broke out of
            // the block, so a binding is never built with a null field.
            id = R.id.vp_week_chart_panel;
            ViewPager2 vpWeekChartPanel = ViewBindings.findChildViewById(rootView, id);
            if (vpWeekChartPanel == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child was found, so a root of the
            // wrong class with all ids present throws ClassCastException here instead of the
            // missing-view error. Many arguments share a type, so swapping two of them would still
            // compile while binding fields to the wrong views; keep this list in the constructor's
            // parameter order.
            return new FragmentHealthPlanDetailsBinding((ConstraintLayout) rootView, clTitle,
                    groupPlanProcessing, groupPlanTimeStart, ibBack, ivScore, llBottom,
                    llCompleteProgress, llFoodPlan, llSportPlan, mbBeginExecution, mbDeleteExecutingPlan,
                    mbDeletePlan, rvFood, rvProgress, rvSport, tvCurrentStatus, tvCurrentStatusValue,
                    tvCycle, tvCycleTitle, tvExecutionTime, tvHeatKcal, tvHeatTitle, tvLoseWeightKg,
                    tvLoseWeightTitle, tvPlanStartTime, tvPlanStartTimeValue, tvProgressTitle,
                    tvReEnactment, tvTargetCompleteTime, tvTargetStatus, tvTargetStatusValue, tvTitle,
                    vCurrentStatusBg, vCycleBg, vHeatBg, vLoseWeightBg, vPlanStartTimeBg,
                    vPlanStartTimeLine, vStatusBg, vTargetStatusBg, vpWeekChartPanel);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, a string ending in id/ plus the entry, such as id/tv_title when that lookup
        // failed, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never receive a partly filled binding: they either get all 41 references or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
