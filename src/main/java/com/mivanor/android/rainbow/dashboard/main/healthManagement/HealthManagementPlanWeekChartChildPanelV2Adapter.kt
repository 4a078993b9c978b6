/*
 * Renders a paged list of weeks, one list item per week, as a row of seven day labels. Each day
 * has a two-ring progress bar: the inner ring shows calories done against total and the outer ring
 * shows diet done against total, each converted to a sweep angle. Each bind works out which day
 * label to highlight, either from an encoded page/day selection pushed in through setPageSelect
 * and setViewPagerPosition or from today's date. Tapping a day label or its bar reports the week's
 * first date and a Calendar day constant to the registered callback. The tap also re-highlights
 * that day in the same row.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.DoubleCircularProgressBar
import java.text.SimpleDateFormat
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date
import java.util.Locale

/**
 * Each list item is one week's task entries. onBindViewHolder treats the first entry's taskDate as
 * that week's Monday, so every submitted list must hold at least one entry.
 */
class HealthManagementPlanWeekChartChildPanelV2Adapter(diffCallback: DiffUtil.ItemCallback<List<TaskbarThumbnailsResponse>>) :
    ListAdapter<List<TaskbarThumbnailsResponse>, HealthManagementPlanWeekChartChildPanelV2Adapter.HealthManagementPlanWeekChartChildPanelViewHolder>(
        diffCallback
    ) {
    /**
     * While true, onBindViewHolder ignores pageSelect entirely, so no stored page/day selection is
     * shown.
     */
    private var isFirst = true
    /**
     * Scratch state that each onBindViewHolder call fully recomputes. It is kept on the adapter,
     * not the holder, so it holds only the result of the latest bind.
     */
    private var selectedPosition = -1
    /**
     * Day index of today within the week being bound (1..6 Monday..Saturday, 0 Sunday), or -1 if
     * today is outside that week; reset at the start of every bind.
     */
    private var currentPosition = -1
    /**
     * Encoded as page * 10 + day index, e.g. 23 means page 2, Wednesday; -1 means no selection.
     * Because of the decimal split, only day indexes 0..9 fit.
     */
    private var pageSelect = -1
    fun isFirst(): Boolean {
        return isFirst
    }

    fun setFirst(first: Boolean) {
        isFirst = first
    }

    /**
     * Stores the page that pageSelect is compared against. The value applies to every item bound
     * afterwards, whatever that item's adapter position.
     */
    fun setViewPagerPosition(position: Int) {
        currentViewPagerPosition = position
    }

    fun setPageSelect(selectPage: Int) {
        pageSelect = selectPage
    }

    private var currentViewPagerPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HealthManagementPlanWeekChartChildPanelViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_health_weekly_chart_child_panel, parent, false)
        return HealthManagementPlanWeekChartChildPanelViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: HealthManagementPlanWeekChartChildPanelViewHolder,
        position: Int,
    ) {
        val weeksTaskList = getItem(position)
        // Used as the base for the today check and passed unchanged to every click callback, so it
        // must be the week's first day.
        val monday = weeksTaskList[0].taskDate
        // A selection is used only after setFirst(false) and only when its page part matches the
        // adapter-wide page. Example: pageSelect 14 with currentViewPagerPosition 1 gives
        // selectedPosition 4 (Thursday); with currentViewPagerPosition 2 it gives -1.
        selectedPosition = if (!isFirst && pageSelect != -1 && pageSelect / 10 == currentViewPagerPosition) {
            pageSelect % 10
        } else {
            -1
        }
        currentPosition = -1
        // Today as yyyy-MM-dd. The comparisons below match only if datePlusDay returns text in the
        // same form.
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Labels are restored before today's marker is written, so a recycled holder does not keep
        // a marker from a week bound earlier.
        restoreDayLabel(holder.mTvMonday)
        restoreDayLabel(holder.mTvTuesday)
        restoreDayLabel(holder.mTvWednesday)
        restoreDayLabel(holder.mTvThursday)
        restoreDayLabel(holder.mTvFriday)
        restoreDayLabel(holder.mTvSaturday)
        restoreDayLabel(holder.mTvSunday)
        // Checks Monday through Sunday in order and stops at the first match, so at most one label
        // gets the marker and currentPosition takes the matching day index.
        if (time == CalendarUtil.get().datePlusDay(monday, 0)) {
            currentPosition = 1
            holder.mTvMonday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 1)) {
            currentPosition = 2
            holder.mTvTuesday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 2)) {
            currentPosition = 3
            holder.mTvWednesday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 3)) {
            currentPosition = 4
            holder.mTvThursday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 4)) {
            currentPosition = 5
            holder.mTvFriday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 5)) {
            currentPosition = 6
            holder.mTvSaturday.text = "今"
        } else if (time == CalendarUtil.get().datePlusDay(monday, 6)) {
            // Sunday uses index 0, not 7, to match the index scheme that upBG expects.
            currentPosition = 0
            holder.mTvSunday.text = "今"
        }
        // Days with no entry keep the minimal arc, not the angles of a previously bound week.
        listOf(
            holder.mDcpbMonday, holder.mDcpbTuesday, holder.mDcpbWednesday, holder.mDcpbThursday,
            holder.mDcpbFriday, holder.mDcpbSaturday, holder.mDcpbSunday
        ).forEach { bar ->
            bar.insideSweepAngle = calculateProgress(0.0, 0.0)
            bar.outsideSweepAngle = calculateProgress(0.0, 0.0)
        }
        // Days are placed by the weekday that getWhichDay returns for each entry, not by list
        // order. If two entries fall on the same weekday, the later one overwrites the earlier.
        // Weekdays with no entry keep the 1-degree reset above.
        for (weeksTask in weeksTaskList) {
            when (CalendarUtil.get().getWhichDay(weeksTask.taskDate)) {
                SUNDAY -> {
                    // Inner ring takes the calories ratio and outer ring the diet ratio. Both are
                    // clamped by calculateProgress.
                    holder.mDcpbSunday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbSunday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                MONDAY -> {
                    holder.mDcpbMonday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbMonday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                TUESDAY -> {
                    holder.mDcpbTuesday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbTuesday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                WEDNESDAY -> {
                    holder.mDcpbWednesday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbWednesday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                THURSDAY -> {
                    holder.mDcpbThursday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbThursday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                FRIDAY -> {
                    holder.mDcpbFriday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbFriday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }

                SATURDAY -> {
                    holder.mDcpbSaturday.insideSweepAngle =
                        calculateProgress(weeksTask.caloriesTaskDone, weeksTask.caloriesTaskTotal)
                    holder.mDcpbSaturday.outsideSweepAngle =
                        calculateProgress(weeksTask.dietTaskDone, weeksTask.dietTaskTotal)
                }
            }
        }
        // Today is highlighted by default only when no page/day selection has ever been set. Once
        // pageSelect is set, weeks whose page does not match show no highlight, even if they
        // contain today.
        if (selectedPosition == -1 && currentPosition != -1) {
            if (pageSelect == -1) {
                selectedPosition = currentPosition
            }
        }
        // Any value outside 0..6, such as -1, clears the highlight from all seven labels.
        holder.upBG(selectedPosition)
        // Every per-day date label is hidden on each bind, whatever its previous state.
        holder.mTvMondayDate.visibility = View.GONE
        holder.mTvTuesdayDate.visibility = View.GONE
        holder.mTvWednesdayDate.visibility = View.GONE
        holder.mTvThursdayDate.visibility = View.GONE
        holder.mTvFridayDate.visibility = View.GONE
        holder.mTvSaturdayDate.visibility = View.GONE
        holder.mTvSundayDate.visibility = View.GONE
        // Listeners are reassigned on each bind, so they capture this week's monday. The callback
        // receives a Calendar day constant (e.g. MONDAY), while upBG receives the adapter's own
        // index (1). The tap changes only this holder's background, not selectedPosition or
        // pageSelect.
        holder.mTvMonday.setOnClickListener {
            mOnClickListener.invoke(monday, MONDAY)
            holder.upBG(1)
        }
        holder.mDcpbMonday.setOnClickListener {
            mOnClickListener.invoke(monday, MONDAY)
            holder.upBG(1)
        }
        holder.mTvTuesday.setOnClickListener {
            mOnClickListener.invoke(monday, TUESDAY)
            holder.upBG(2)
        }
        holder.mDcpbTuesday.setOnClickListener {
            mOnClickListener.invoke(monday, TUESDAY)
            holder.upBG(2)
        }
        holder.mTvWednesday.setOnClickListener {
            mOnClickListener.invoke(monday, WEDNESDAY)
            holder.upBG(3)
        }
        holder.mDcpbWednesday.setOnClickListener {
            mOnClickListener.invoke(monday, WEDNESDAY)
            holder.upBG(3)
        }
        holder.mTvThursday.setOnClickListener {
            mOnClickListener.invoke(monday, THURSDAY)
            holder.upBG(4)
        }
        holder.mDcpbThursday.setOnClickListener {
            mOnClickListener.invoke(monday, THURSDAY)
            holder.upBG(4)
        }
        holder.mTvFriday.setOnClickListener {
            mOnClickListener.invoke(monday, FRIDAY)
            holder.upBG(5)
        }
        holder.mDcpbFriday.setOnClickListener {
            mOnClickListener.invoke(monday, FRIDAY)
            holder.upBG(5)
        }
        holder.mTvSaturday.setOnClickListener {
            mOnClickListener.invoke(monday, SATURDAY)
            holder.upBG(6)
        }
        holder.mDcpbSaturday.setOnClickListener {
            mOnClickListener.invoke(monday, SATURDAY)
            holder.upBG(6)
        }
        // Sunday reports Calendar.SUNDAY to the callback but highlights index 0.
        holder.mTvSunday.setOnClickListener {
            mOnClickListener.invoke(monday, SUNDAY)
            holder.upBG(0)
        }
        holder.mDcpbSunday.setOnClickListener {
            mOnClickListener.invoke(monday, SUNDAY)
            holder.upBG(0)
        }
    }

    /**
     * On a label's first bind, its layout text is saved in its tag. On later binds, that saved
     * text is written back, undoing a previous today marker. The tag must hold nothing else.
     */
    private fun restoreDayLabel(label: AppCompatTextView) {
        val original = label.tag as? CharSequence
        if (original == null) label.tag = label.text else label.text = original
    }

    /**
     * Maps done/total onto a 0..360 sweep. Example: done 3, total 4 gives 0.75 * 360 = 270.
     */
    private fun calculateProgress(taskDone: Double, taskTotal: Double): Float {
        val calculation = taskDone.toFloat() / taskTotal.toFloat() * 360
        var sweepAngle: Float
        // 0/0 gives NaN and a positive count over a zero total gives Infinity. Both fall back to 1
        // degree, so a day with no data still draws a minimal arc.
        if (calculation.isNaN() || calculation.isInfinite()) {
            sweepAngle = 1F
        } else if (calculation > 360) {
            sweepAngle = 360F
        } else if (calculation <= 0) {
            sweepAngle = 1F
        } else {
            sweepAngle = calculation
        }
        return sweepAngle
    }

    /**
     * Defaults to a no-op, so taps before setOnClickListener do nothing.
     */
    private var mOnClickListener: ((time: String, dayOfWeek: Int) -> Unit) = { _, _ -> }

    fun setOnClickListener(listener: ((time: String, dayOfWeek: Int) -> Unit)) {
        mOnClickListener = listener
    }

    /**
     * Caches the seven labels, seven date labels, seven spacer views and seven progress bars of
     * one week row, found once per inflated view.
     */
    class HealthManagementPlanWeekChartChildPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Found by id but not otherwise used by the adapter code.
         */
        val mVMonday: View = itemView.findViewById(R.id.v_monday)
        val mVTuesday: View = itemView.findViewById(R.id.v_tuesday)
        val mVWednesday: View = itemView.findViewById(R.id.v_wednesday)
        val mVThursday: View = itemView.findViewById(R.id.v_thursday)
        val mVFriday: View = itemView.findViewById(R.id.v_friday)
        val mVSaturday: View = itemView.findViewById(R.id.v_saturday)
        val mVSunday: View = itemView.findViewById(R.id.v_sunday)
        /**
         * Set to GONE on every bind.
         */
        val mTvMondayDate: AppCompatTextView = itemView.findViewById(R.id.tv_monday_date)
        val mTvTuesdayDate: AppCompatTextView = itemView.findViewById(R.id.tv_tuesday_date)
        val mTvWednesdayDate: AppCompatTextView = itemView.findViewById(R.id.tv_wednesday_date)
        val mTvThursdayDate: AppCompatTextView = itemView.findViewById(R.id.tv_thursday_date)
        val mTvFridayDate: AppCompatTextView = itemView.findViewById(R.id.tv_friday_date)
        val mTvSaturdayDate: AppCompatTextView = itemView.findViewById(R.id.tv_saturday_date)
        val mTvSundayDate: AppCompatTextView = itemView.findViewById(R.id.tv_sunday_date)
        val mTvMonday: AppCompatTextView = itemView.findViewById(R.id.tv_monday)
        val mTvTuesday: AppCompatTextView = itemView.findViewById(R.id.tv_tuesday)
        val mTvWednesday: AppCompatTextView = itemView.findViewById(R.id.tv_wednesday)
        val mTvThursday: AppCompatTextView = itemView.findViewById(R.id.tv_thursday)
        val mTvFriday: AppCompatTextView = itemView.findViewById(R.id.tv_friday)
        val mTvSaturday: AppCompatTextView = itemView.findViewById(R.id.tv_saturday)
        val mTvSunday: AppCompatTextView = itemView.findViewById(R.id.tv_sunday)
        /**
         * Each bar's insideSweepAngle and outsideSweepAngle are set on every bind, so no angle
         * survives recycling.
         */
        val mDcpbMonday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_monday)
        val mDcpbTuesday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_tuesday)
        val mDcpbWednesday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_wednesday)
        val mDcpbThursday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_thursday)
        val mDcpbFriday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_friday)
        val mDcpbSaturday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_saturday)
        val mDcpbSunday: DoubleCircularProgressBar =
            itemView.findViewById(R.id.dcpb_sunday)

        /**
         * Falls back to 36 degrees when the given sweep angle is not positive.
         */
        fun setupSweepAngle(originSweepAngle: Float): Float =
            if (originSweepAngle <= 0) 36F else originSweepAngle

        // Positions: 1..6 are Monday..Saturday, 0 is Sunday
        fun upBG(selectedPosition: Int) {
            // Each label is set to exactly one of the two backgrounds, so one call fully replaces
            // whatever highlight the row had before.
            if (selectedPosition == 1) {
                mTvMonday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvMonday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 2) {
                mTvTuesday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvTuesday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 3) {
                mTvWednesday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvWednesday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 4) {
                mTvThursday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvThursday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 5) {
                mTvFriday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvFriday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 6) {
                mTvSaturday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvSaturday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
            if (selectedPosition == 0) {
                mTvSunday.setBackgroundResource(R.drawable.shape_dcf5ec_4dp)
            } else {
                mTvSunday.setBackgroundResource(R.drawable.shape_white_4dp)
            }
        }
    }
}
