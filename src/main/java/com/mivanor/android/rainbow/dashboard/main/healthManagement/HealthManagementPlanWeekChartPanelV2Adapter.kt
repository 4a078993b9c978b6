/*
 * Binds each weekly health panel: a date-range label, a weight line chart drawn against the target
 * weight, and a ViewPager2 of per-week child pages. One child adapter instance serves every row.
 * Page changes and day clicks feed adapter-level state: the last selected page, the zero-based
 * selected day, and pageSelect, which combines both and is handed to the child adapter from the
 * page callback. On each row's first layout, a coroutine counts the whole weeks between the first
 * list item's start date and today and scrolls the pager to that week. The coroutine scope is
 * rebuilt on the ui dispatcher when the adapter is attached to a RecyclerView and cancelled when
 * it is detached.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthWeekChartPanelEntity
import com.mivanor.android.rainbow.utils.MPAndroidChartUtil
import com.mivanor.android.rainbow.utils.show
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthManagementPlanWeekChartPanelV2Adapter(
    diffCallback: DiffUtil.ItemCallback<HealthWeekChartPanelEntity>
) : ListAdapter<HealthWeekChartPanelEntity, HealthManagementPlanWeekChartPanelV2Adapter.HealthManagementPlanWeekChartPanelViewHolder>(
    diffCallback
) {
    inner class HealthManagementPlanWeekChartPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val mTvStartDate: AppCompatTextView

        val mLineChartWeight: LineChart

        internal val mVpProgress: ViewPager2

        /**
         * Set per holder, because a global layout listener fires on every layout pass; this flag
         * lets the week jump run only on the first pass.
         */
        private var mIsFirstLoad: Boolean

        fun buildViewPage2(taskbarThumbnailsResponses: List<List<TaskbarThumbnailsResponse>>) {
            mVpProgress.apply {
                // Keeps every week page created, so page positions and selections survive swiping.
                offscreenPageLimit = taskbarThumbnailsResponses.size
                adapter = mHealthManagementPlanWeekChartChildPanelAdapter
                registerOnPageChangeCallback(mWeekChartChildPanelViewPagerCallback)
                // mRecordChildPagePosition starts at 0 and the page callback overwrites it, so a
                // rebind restores the last-viewed page without animation. Only a value of -1 skips
                // this restore.
                if (mRecordChildPagePosition != -1) {
                    setCurrentItem(mRecordChildPagePosition, false)
                }

                // ====== 目标定位至当前时间所在的一周 ======
                viewTreeObserver.addOnGlobalLayoutListener {
                    if (mIsFirstLoad) {
                        mIsFirstLoad = false

                        targetCurrentWeek()
                    }
                }
            }

            mHealthManagementPlanWeekChartChildPanelAdapter.apply {
                submitList(taskbarThumbnailsResponses)
                // dayOfWeek is turned into a zero-based selectedPosition, and pageSelect is
                // updated before the outer listener runs.
                setOnClickListener { time, dayOfWeek ->
                    selectedPosition = dayOfWeek - 1
                    setSelectPage()
                    mOnClickListener(time, dayOfWeek)
                }
            }
        }

        init {
            mTvStartDate = itemView.findViewById(R.id.tv_start_date)
            mLineChartWeight = itemView.findViewById(R.id.linechat_weight)
            mVpProgress = itemView.findViewById(R.id.vp_progress)
            mIsFirstLoad = true
        }

        /**
         * Reads currentList[0], not the bound item, on the io dispatcher. Whole days since its
         * start date are divided by 7 with integer division. For example, 17 days gives 17 / 7 =
         * 2, so the pager scrolls to page 2.
         */
        private fun targetCurrentWeek(): Job {
            return mScope.launch {
                val whichWeek = withContext(mCoroutineDispatchers.io) {
                    val lastRecordEntity = currentList[0]
                    val lastWeekDate =
                        DateTimeUtil.get()
                            .parseyyyyMMddFormatWithHorizontalLine(lastRecordEntity.weightRecords.startTime)
                    val currentDate = Date()

                    val timeDifferenceInDays =
                        DateTimeUtil.get().calculateTimeDifferenceInDays(lastWeekDate, currentDate)
                    timeDifferenceInDays / 7
                }

                // Fewer than seven days gives week 0, and the page restored during binding stays
                // as it is.
                if (whichWeek != 0) {
                    mVpProgress.setCurrentItem(whichWeek, true)
                }
            }
        }
    }

    /**
     * Supplies the io and ui dispatchers used for the scroll coroutine and its date work.
     */
    internal val mCoroutineDispatchers = CoroutineDispatchers()

    private var mJob: CompletableJob = SupervisorJob()

    /**
     * The first scope uses io. onAttachedToRecyclerView replaces it with a ui scope before normal
     * binding.
     */
    private var mScope: CoroutineScope = CoroutineScope(mCoroutineDispatchers.io + mJob)

    /**
     * Written by onPageSelected and read on rebind and in setSelectPage.
     */
    internal var mRecordChildPagePosition: Int = 0

    var selectedPosition: Int = -1

    //  最后选择页面的位置信息
    var pageSelect = -1

    private var mOnClickListener: (
        time: String, dayOfWeek: Int
    ) -> Unit = { _, _ -> }
        set(value) {
            field = value
        }

    /**
     * Nothing happens until a day has been clicked. For page 2 and dayOfWeek 3, selectedPosition
     * is 2, so pageSelect is 2 * 10 + 2 = 22. The two parts stay distinct only while
     * selectedPosition is between 0 and 9.
     */
    fun setSelectPage() {
        if (selectedPosition == -1) return
        //  这里单纯用位数来做标识
        pageSelect = mRecordChildPagePosition * 10 + selectedPosition
    }

    fun setOnClickListener(listener: (String, Int) -> Unit) {
        mOnClickListener = listener
    }

    private var mOnChildPageSelectedListener: ((position: Int) -> Unit)? = null

    fun setOnChildPageSelectedListener(listener: (position: Int) -> Unit) {
        mOnChildPageSelectedListener = listener
    }

    /**
     * Created lazily once and set on every holder's pager, so it shows the list from the most
     * recently bound row.
     */
    internal val mHealthManagementPlanWeekChartChildPanelAdapter by lazy {
        HealthManagementPlanWeekChartChildPanelV2Adapter(
            HealthManagementPlanWeekChartChildPanelDiffCallback()
        )
    }

    private val mWeekChartChildPanelViewPagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Records the page and pushes it to the child adapter before calling the outer
             * listener. The child adapter also gets setFirst(false) and the current pageSelect, so
             * it can restore a highlighted day on the new page.
             */
            override fun onPageSelected(position: Int) {
                mRecordChildPagePosition = position
                mHealthManagementPlanWeekChartChildPanelAdapter.setViewPagerPosition(
                    mRecordChildPagePosition
                )
                mHealthManagementPlanWeekChartChildPanelAdapter.setFirst(false)
                mHealthManagementPlanWeekChartChildPanelAdapter.setPageSelect(pageSelect)
                mOnChildPageSelectedListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthManagementPlanWeekChartPanelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_health_weekly_chart_panel, parent, false)
        return HealthManagementPlanWeekChartPanelViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: HealthManagementPlanWeekChartPanelViewHolder, position: Int
    ) {
        val item = getItem(position)
        val context = holder.itemView.context

        holder.mTvStartDate.show()
        holder.mTvStartDate.text = item.weightRecords.startAndEndTime

        // ====== 设置折线图 ======
        holder.mLineChartWeight.show()
        // The target weight is converted to Float, which this chart helper takes as a separate
        // argument.
        MPAndroidChartUtil.buildHealthWeeklyLineChart(
            context,
            holder.mLineChartWeight,
            item.weightRecords,
            item.weightRecords.targetWeight.toFloat()
        )

        // ====== 设置下方维度尺寸 ======
        holder.buildViewPage2(item.taskbarThumbnailsResponses)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // A cancelled job cannot start new coroutines, so every attach needs a fresh SupervisorJob
        // and scope.
        mJob = SupervisorJob()
        mScope = CoroutineScope(mCoroutineDispatchers.ui + mJob)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Cancels pending week-scroll coroutines so they do not touch views after the adapter
        // leaves its RecyclerView.
        mJob.cancel()

        mScope.cancel()
    }
}
