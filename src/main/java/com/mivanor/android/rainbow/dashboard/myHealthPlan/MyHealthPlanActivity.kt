/*
 * Shows the user's health plans in a vertically spaced list and routes taps either to creating a
 * plan or to opening a plan's details. The view model's healthPlanList state feeds the adapter,
 * and its events drive toasts, the loading indicator and the jump to the health assessment screen.
 * Creating a plan is blocked with a dialog whenever any listed item already has a user plan.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleThreeDialog
import com.mivanor.android.rainbow.dashboard.healthAssessment.HealthAssessmentActivity
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsActivity
import com.mivanor.android.rainbow.databinding.FragmentMyHealthPlanBinding
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import timber.log.Timber

/**
 * 我的健康方案页面
 */
class MyHealthPlanActivity : BaseVbActivity<FragmentMyHealthPlanBinding>() {


    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyHealthPlanActivity::class.java))
        }
    }

    /** ViewModel*/
    private val mMyHealthPlanViewModel: MyHealthPlanViewModel by viewModels()

    /** 我的健康方案适配器 */
    private val mMyHealthPlanAdapter: MyHealthPlanAdapter by lazy {
        // Built on first access in initView, and the diff callback decides which rows change on
        // each submitList.
        MyHealthPlanAdapter(MyHealthPlanDiffCallback())
    }

    /** 当已有存在的健康方案不能再次新建方案 */
    private val mPlanAlreadyExistsDialog: StyleThreeDialog by lazy {
        // Created once and reused, and createHealthPlan sets its text and button again before each
        // show.
        StyleThreeDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model is passed to addObserver before the list and listeners are wired.
        addObserver(mMyHealthPlanViewModel)
        binding.apply {
            apMyHealthPlan.setOnClickLeftIconListener {
                goBack()
            }
            rvPlan.adapter = mMyHealthPlanAdapter
            // Ten converted with toDp and truncated to an int gives the gap between rows of the
            // vertical linear list.
            rvPlan.addItemDecoration(
                SpaceItemDecoration(
                    10.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
            //创建方案
            mMyHealthPlanAdapter.setOnAddPlanListener {
                createHealthPlan(it)
            }
            //方案详情
            mMyHealthPlanAdapter.setOnPlanDetailListener { healthPlanId, _ ->
                //跳转健康计划详情
                HealthPlanDetailsActivity.start(
                    this@MyHealthPlanActivity,
                    healthPlanId,
                    -1L
                )
            }
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
        with(mMyHealthPlanViewModel) {
            //ViewStates
            with(viewStates) {
                // Each new healthPlanList is handed to the adapter, which diffs it against the
                // current rows.
                observeState(
                    this@MyHealthPlanActivity,
                    MyHealthPlanViewState::healthPlanList
                ) { list ->
                    mMyHealthPlanAdapter.submitList(list)
                }
            }
            // ViewEvents
            with(viewEvents) {
                observeEvent(this@MyHealthPlanActivity) {
                    // The planId from JumpHealthAssessmentPage is forwarded to onHealthAssessment.
                    when (it) {
                        is MyHealthPlanViewEvent.ShowToast -> systemToast(it.message)
                        is MyHealthPlanViewEvent.ShowLoading -> showLoading(it.isLoading)
                        //跳转填写健康评估页面
                        is MyHealthPlanViewEvent.JumpHealthAssessmentPage -> onHealthAssessment(it.planId)
                    }
                }
            }
        }
    }

    override fun isFit(): Boolean {
        return true
    }

    /**
     * 设置状态栏字体颜色
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * 创建方案
     */
    private fun createHealthPlan(healthPlan: HealthPlanResponse) {
        //已有存在的方案直接提示当前存在方案
        mMyHealthPlanAdapter.currentList.forEach {
            // Returns at the first row with a non-null userPlan, so nothing is dispatched. For
            // example, if the second of three rows has one, the dialog appears and no create
            // action is sent.
            if (it.userPlan != null) {
                mPlanAlreadyExistsDialog.apply {
                    setTitles(R.string.system_tips)
                    setMessage(R.string.just_can_one_health_plan)
                    setRightButtonLabel(R.string.dialog_sure)
                    setOnClickRightListener {
                        mPlanAlreadyExistsDialog.dismiss()
                    }
                    // The isShowing check keeps repeated taps from showing the dialog again while
                    // it is visible.
                    if (!isShowing) show()
                }
                return
            }
        }
        //新建健康方案
        mMyHealthPlanViewModel.onDispatch(MyHealthPlanViewAction.CreateHealthPlan(healthPlan.planId!!))
    }

    /**
     * 去进行健康评估
     */
    private fun onHealthAssessment(planId: String) {
        Timber.d("跳转HealthAssessmentActivity")
        // Passes the fixed "01" argument along with the plan id.
        HealthAssessmentActivity.start(
            this@MyHealthPlanActivity,
            planId,
            "01"
        )
    }


    private fun goBack() {
        finish()
    }
}
