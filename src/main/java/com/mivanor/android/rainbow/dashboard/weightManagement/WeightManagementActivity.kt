/*
 * Shows a weight-management screen with a swipeable weekly chart panel and a record list that
 * loads more as it scrolls, both filled from WeightManagementViewModel state. initView wires the
 * views and sends user input to the view model: reaching the list end dispatches LoadMoreList, and
 * confirming the bottom sheet dispatches AddWeightRecord. createObserver sends each observed state
 * list into its adapter. The adapters and bottom sheet are lazy single instances, so the same
 * objects get wired once and then reused.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.databinding.FragmentWeightManagementBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.rv.EndlessRecyclerOnScrollListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WeightManagementActivity : BaseVbActivity<FragmentWeightManagementBinding>() {

    companion object {
        /**
         * Opens the screen with no extras, so it needs no arguments from the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, WeightManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: WeightManagementViewModel by viewModels()

    /**
     * The pager shows this instance and createObserver fills it, so both must refer to the same
     * lazy object.
     */
    private val mWeightManagementWeekChartPanelAdapter by lazy {
        WeightManagementWeekChartPanelAdapter(
            WeightManagementWeekChartPanelDiffCallback()
        )
    }

    private val mWeightRecordAdapter by lazy {
        WeightRecordAdapter(
            WeightRecordDiffCallback()
        )
    }

    /**
     * Kept as one instance for the activity's lifetime, so the confirm listener set once in
     * onConfigDialog stays attached on every later show.
     */
    private val mWeightRecordBottomSheetFragment by lazy {
        WeightRecordBottomSheetFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        onConfigDialog()
        binding.apWeightManagement.setOnClickLeftIconListener {
            goBack()
        }

        binding.vpWeekChartPanel.apply {
            // ViewPager2 keeps up to four pages on each side of the current one laid out, so
            // nearby weeks are ready before a swipe.
            offscreenPageLimit = 4
            adapter = mWeightManagementWeekChartPanelAdapter
            registerOnPageChangeCallback(mWeekChartPanelViewPagerCallback)
            // Runs once, after the first layout in which the pager has its pages. Pages are zero-based
            // while the week of month starts at 1, so week 3 selects page 2.
            getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mWeightManagementWeekChartPanelAdapter.itemCount == 0) return
                    getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    //默认选中当前周
                    setCurrentItem(CalendarUtil.get().currentWeekOfMonth - 1, true)
                }
            })
        }

        binding.rvWeightRecord.apply {
            adapter = mWeightRecordAdapter
            addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    // Passes the list the adapter is showing right now, not a copy held by the
                    // activity.
                    viewModel.onDispatch(
                        WeightManagementViewAction.LoadMoreList(
                            mWeightRecordAdapter.currentList
                        )
                    )
                }
            })
        }

        // throttleFirst lets through only the first click in each ANTI_SHAKE_THRESHOLD window, so
        // rapid taps open the sheet once; collection runs in mMainScope.
        binding.mbWeightRecord.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                showWeightRecordBottomSheet()
            }.launchIn(mMainScope)
    }

    override fun createObserver() {
        viewModel.viewStates.apply {
            observeState(this@WeightManagementActivity, WeightManagementViewState::weightRecordList) {
                // submitList diffs against the shown list with WeightRecordDiffCallback, so only
                // changed rows are redrawn.
                mWeightRecordAdapter.submitList(it)
            }
            observeState(this@WeightManagementActivity, WeightManagementViewState::weightManagemntRecordEntityList) {
                mWeightManagementWeekChartPanelAdapter.submitList(it)
            }
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private val mWeekChartPanelViewPagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {

            /**
             * Left empty, so swiping between weeks triggers nothing beyond the pager's own paging.
             */
            override fun onPageSelected(position: Int) {
            }
        }
    }

    private fun onConfigDialog() {
        mWeightRecordBottomSheetFragment.setOnClickSureListener {
            // The confirmed value reaches the view model unchanged as a String; any parsing
            // happens there.
            viewModel.onDispatch(WeightManagementViewAction.AddWeightRecord(weigth = it))
        }
    }

    private fun showWeightRecordBottomSheet() {
        mWeightRecordBottomSheetFragment.show(supportFragmentManager, null)
    }

    private fun goBack() {
        finish()
    }

    /**
     * Nothing is loaded here; the screen's content comes through the state observers in
     * createObserver.
     */
    override fun initData() {

    }


}
