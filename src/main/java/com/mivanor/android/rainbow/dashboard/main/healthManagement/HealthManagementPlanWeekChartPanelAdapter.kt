/*
 * Shows one week per list item as seven day columns, each with a weekday label, a month/day label,
 * a highlight circle and two progress rings. Each item pairs a list of task entries with a
 * selected-date string. Binding finds the Monday-to-Sunday range around the first entry's date,
 * fills the labels, highlights the selected day, relabels today's column, and sizes each day's
 * rings from done/total counts. Today is fixed once in init, and every bind first resets all seven
 * columns so a recycled holder keeps nothing from an earlier week. Day taps go to the listener
 * given to setOnClickListener, and a supervisor job and scope are rebuilt on attach and cancelled
 * on detach.
 */
package com.mivanor.android.rainbow.dashboard.main.healthManagement

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.DoubleCircularProgressBar
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Items are compared through the DiffUtil callback passed in, so whether a changed week rebinds
 * depends on how that callback judges the pair. In each pair, the list holds the week's task
 * entries and the string holds the selected date.
 */
class HealthManagementPlanWeekChartPanelAdapter(
    diffCallback: DiffUtil.ItemCallback<Pair<List<TaskbarThumbnailsResponse>, String>>
) :
    ListAdapter<Pair<List<TaskbarThumbnailsResponse>, String>, HealthManagementPlanWeekChartPanelAdapter.HealthManagementPlanWeekChartPanelViewHolder>(diffCallback) {
    /**
     * Supplies the io dispatcher used for the scope built at construction and the ui dispatcher
     * used for the one built on attach.
     */
    private val mCoroutineDispatchers = CoroutineDispatchers()
    /**
     * A SupervisorJob, so a failing child coroutine does not cancel its siblings. It is replaced
     * on each attach because a cancelled job cannot start new children.
     */
    private var mJob: CompletableJob = SupervisorJob()
    /**
     * Runs on io until onAttachedToRecyclerView swaps it for a ui-dispatched scope tied to a fresh
     * job.
     */
    private var mScope: CoroutineScope = CoroutineScope(mCoroutineDispatchers.io + mJob)
    /**
     * Cut back to midnight in init and never updated afterwards, so the today checks in
     * onBindViewHolder keep the construction date until a new adapter is built.
     */
    private val mToday: Date = Date()
    private val mMondayThisWeek: Date
    private val mSundayThisWeek: Date
    /**
     * String form of mToday. It is matched by plain string equality against the day strings from
     * datePlusDay, so both must use the same format or no column is ever labelled today.
     */
    private val mTodayFormatDate: String

    /**
     * Set to -1 in init and not read anywhere in this class.
     */
    private var mRecordChildPagePosition: Int
    /**
     * Starts as a no-op in init, so a tap before setOnClickListener is called does nothing. The
     * arguments are the page's first task date, a Calendar.DAY_OF_WEEK value, and the layout
     * position.
     */
    private var mOnClickListener: (String, Int, Int) -> Unit

    /**
     * Replaces any earlier listener; there is only ever one. The bound click lambdas read
     * mOnClickListener when the tap happens, so a listener set after binding still receives taps
     * from views already on screen.
     */
    fun setOnClickListener(listener: (String, Int, Int) -> Unit) {
        this.mOnClickListener = listener
    }

    /**
     * Fields that depend on today are set here, so every bind in this adapter's lifetime shares
     * one notion of today and its week.
     */
    init {
        // Uses the default time zone and locale. Clearing HOUR_OF_DAY, rather than HOUR, together
        // with minute, second and millisecond gives midnight of the current day.
        val calendarClear: Calendar = Calendar.getInstance()
        calendarClear.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Copies the midnight value into mToday in place. Range checks against a week's Monday and
        // Sunday then compare whole-day instants, not the time of construction.
        mToday.time = calendarClear.time.time
        mMondayThisWeek = CalendarUtil.get().currentMondayDate(mToday)
        mSundayThisWeek = CalendarUtil.get().currentSundayDate(mToday)
        // Formatted once here so the today loop compares strings rather than reformatting on every
        // bind.
        mTodayFormatDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mToday)
        mRecordChildPagePosition = -1
        mOnClickListener = { _, _, _ -> }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. The views are looked up
     * once per holder, and onBindViewHolder only rewrites their state.
     */
    inner class HealthManagementPlanWeekChartPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The columns run Monday to Sunday. For each day there is a circle view that takes the
         * highlight background and the tap, a name label (mTvX), a date label (mTvXDate) and a
         * double progress ring (mDcpbX).
         */
        val mVMonday: View = itemView.findViewById(R.id.v_monday)
        val mVTuesday: View = itemView.findViewById(R.id.v_tuesday)
        val mVWednesday: View = itemView.findViewById(R.id.v_wednesday)
        val mVThursday: View = itemView.findViewById(R.id.v_thursday)
        val mVFriday: View = itemView.findViewById(R.id.v_friday)
        val mVSaturday: View = itemView.findViewById(R.id.v_saturday)
        val mVSunday: View = itemView.findViewById(R.id.v_sunday)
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
        val mDcpbMonday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_monday)
        val mDcpbTuesday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_tuesday)
        val mDcpbWednesday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_wednesday)
        val mDcpbThursday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_thursday)
        val mDcpbFriday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_friday)
        val mDcpbSaturday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_saturday)
        val mDcpbSunday: DoubleCircularProgressBar = itemView.findViewById(R.id.dcpb_sunday)

        /**
         * Values of zero or below become 36; anything else, including NaN because NaN <= 0 is
         * false, is returned unchanged. For example, -5 gives 36 and 90 gives 90.
         */
        fun setupSweepAngle(sweepAngle: Float): Float {
            return sweepAngle.let {
                if (it <= 0F) {
                    36F
                } else {
                    it
                }
            }
        }

    }

    /**
     * Turns a done/total pair into a ring angle in degrees. For example, 3 done of 4 gives 3*360/4
     * = 270, and 5 of 4 gives 450, which is capped to 360.
     */
    private fun calculateProgress(progress: Double, totalProgress: Double): Float {
        // Both values are converted to Float before dividing, so a zero total gives NaN (0/0) or
        // Infinity (x/0) instead of an exception. Those cases are handled below.
        return ((progress.toFloat() * 360) / totalProgress.toFloat()).let { progressAngle ->
            if (progressAngle.isNaN() || progressAngle.isInfinite()) {
                // Covers a zero total. 0/0 is NaN, and 7/0 or -7/0 is infinite; all of these draw
                // a 1-degree arc.
                1f
            } else if (progressAngle > 360f) {
                // Done counts above the total still draw only one full turn.
                360f
            } else if (progressAngle <= 0f) {
                // Zero or negative progress still draws a 1-degree sliver rather than nothing.
                1f
            } else {
                progressAngle
            }
        }
    }

    /**
     * Compares the strings exactly, with no date parsing. The green circle appears only when the
     * day string and the selected string are character for character equal.
     */
    private fun getBackground(context: Context, showDate: String, currentDate: String): Drawable? {
        return if (showDate == currentDate) {
            ContextCompat.getDrawable(context, R.drawable.shape_green_circle)
        } else {
            ContextCompat.getDrawable(context, R.drawable.shape_white_circle)
        }
    }

    /**
     * Pairs with getBackground: white text for the day that gets the green circle, the c666 colour
     * otherwise.
     */
    private fun getTextColor(context: Context, showDate: String, currentDate: String): Int {
        return if (showDate == currentDate) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.c666)
        }
    }

    /**
     * The parent is passed only for layout params; attachToRoot is false because RecyclerView adds
     * the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthManagementPlanWeekChartPanelViewHolder {
        return HealthManagementPlanWeekChartPanelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_health_weekly_chart_child_panel, parent, false)
        )
    }

    /**
     * Runs in a fixed order: date labels, reset of backgrounds and colours, selected-day
     * highlight, reset of names, today label, reset of rings, rings from entries, click listeners.
     * Each reset must come before its matching pass, or a recycled holder shows the state of the
     * week it last displayed.
     */
    override fun onBindViewHolder(
        holder: HealthManagementPlanWeekChartPanelViewHolder,
        position: Int
    ) {
        val mData = this.getItem(position)
        val context = holder.itemView.context
        // The week shown is the one holding the first entry's date, so each item's list must hold
        // at least one entry; on an empty list, index 0 throws.
        val childPageDate = mData.first[0].taskDate
        // Parsed into a Date only for the range check below. The highlight itself compares
        // mData.second as a string.
        val selectDate = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(mData.second)
        val mondayDate = CalendarUtil.get().currentMondayDate(childPageDate)
        val sundayDate = CalendarUtil.get().currentSundayDate(childPageDate)
        // Drops everything up to the first hyphen and turns the remaining hyphens into slashes, so
        // a string shaped like yyyy-MM-dd becomes MM/dd.
        holder.mTvMondayDate.text = DateTimeUtil.get()
            .generateyyyyMMddFormatWithHorizontalLine(mondayDate).substringAfter("-").replace("-","/")
        // The other days add 1 to 6 days to Monday, and their strings are trimmed the same way as
        // Monday's label.
        holder.mTvTuesdayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 1).substringAfter("-").replace("-","/")
        holder.mTvWednesdayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 2).substringAfter("-").replace("-","/")
        holder.mTvThursdayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 3).substringAfter("-").replace("-","/")
        holder.mTvFridayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 4).substringAfter("-").replace("-","/")
        holder.mTvSaturdayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 5).substringAfter("-").replace("-","/")
        holder.mTvSundayDate.text =
            CalendarUtil.get().datePlusDay(mondayDate, 6).substringAfter("-").replace("-","/")

        // Every day starts unselected before the selected day, if any, is highlighted.
        listOf(holder.mVMonday, holder.mVTuesday, holder.mVWednesday, holder.mVThursday,
            holder.mVFriday, holder.mVSaturday, holder.mVSunday).forEach {
            it.background = ContextCompat.getDrawable(context, R.drawable.shape_white_circle)
        }
        // Date labels are included because the selected day recolours its date label as well as
        // its name. Without this, a recycled holder would keep white text on a day that is no
        // longer selected.
        listOf(holder.mTvMonday, holder.mTvTuesday, holder.mTvWednesday, holder.mTvThursday,
            holder.mTvFriday, holder.mTvSaturday, holder.mTvSunday, holder.mTvMondayDate,
            holder.mTvTuesdayDate, holder.mTvWednesdayDate, holder.mTvThursdayDate,
            holder.mTvFridayDate, holder.mTvSaturdayDate, holder.mTvSundayDate).forEach {
            it.setTextColor(ContextCompat.getColor(context, R.color.c666))
        }

        // Both bounds are inclusive and compared in milliseconds. When the selected date lies
        // outside this week, the loop is skipped and every column keeps the white circle and c666
        // text from the reset.
        if (selectDate.time >= mondayDate.time && selectDate.time <= sundayDate.time) {
            // i is the offset from Monday, but the column is chosen by the weekday of showDate,
            // not by i, so the result does not depend on which weekday i = 0 lands on.
            for (i in 0..6) {
                val showDate = CalendarUtil.get().datePlusDay(mondayDate, i)
                // getWhichDay returns a Calendar.DAY_OF_WEEK value, so the week starts at
                // Calendar.SUNDAY.
                when (CalendarUtil.get().getWhichDay(showDate)) {
                    // Each branch sets all three pieces of one column from the same comparison, so
                    // circle, name and date label always agree on whether the day is selected.
                    Calendar.SUNDAY -> {
                        holder.mVSunday.background = getBackground(context, showDate, mData.second)
                        holder.mTvSunday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvSundayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.MONDAY -> {
                        // The same comparison runs three times per branch, giving one background
                        // and two text colours.
                        holder.mVMonday.background = getBackground(context, showDate, mData.second)
                        holder.mTvMonday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvMondayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.TUESDAY -> {
                        holder.mVTuesday.background = getBackground(context, showDate, mData.second)
                        holder.mTvTuesday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvTuesdayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.WEDNESDAY -> {
                        holder.mVWednesday.background =
                            getBackground(context, showDate, mData.second)
                        holder.mTvWednesday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvWednesdayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.THURSDAY -> {
                        holder.mVThursday.background =
                            getBackground(context, showDate, mData.second)
                        holder.mTvThursday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvThursdayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.FRIDAY -> {
                        holder.mVFriday.background = getBackground(context, showDate, mData.second)
                        holder.mTvFriday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvFridayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }

                    Calendar.SATURDAY -> {
                        holder.mVSaturday.background =
                            getBackground(context, showDate, mData.second)
                        holder.mTvSaturday.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                        holder.mTvSaturdayDate.setTextColor(
                            getTextColor(
                                context,
                                showDate,
                                mData.second
                            )
                        )
                    }
                }
            }
        }

        // Every label starts as its weekday name before the "today" label is applied.
        holder.mTvMonday.text = context.getString(R.string.headlthManagment_monday)
        // These must be reset every bind because the loop below runs only for the week containing
        // today. Without them, a holder recycled from the current week would keep the today label.
        holder.mTvTuesday.text = context.getString(R.string.headlthManagment_tuesday)
        holder.mTvWednesday.text = context.getString(R.string.headlthManagment_wednesday)
        holder.mTvThursday.text = context.getString(R.string.headlthManagment_thursday)
        holder.mTvFriday.text = context.getString(R.string.headlthManagment_friday)
        holder.mTvSaturday.text = context.getString(R.string.headlthManagment_saturday)
        holder.mTvSunday.text = context.getString(R.string.headlthManagment_sunday)

        // Only the item whose week contains mToday enters the loop. Because mToday is at midnight,
        // it falls inside when the week's bounds are midnights too.
        if (mToday.time >= mondayDate.time && mToday.time <= sundayDate.time) {
            for (i in 0..6) {
                val showDate = CalendarUtil.get().datePlusDay(mondayDate, i)
                when (CalendarUtil.get().getWhichDay(showDate)) {
                    Calendar.SUNDAY -> {
                        holder.mTvSunday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_sunday)
                            }
                    }

                    Calendar.MONDAY -> {
                        holder.mTvMonday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_monday)
                            }
                    }

                    Calendar.TUESDAY -> {
                        holder.mTvTuesday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_tuesday)
                            }
                    }

                    Calendar.WEDNESDAY -> {
                        holder.mTvWednesday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_wednesday)
                            }
                    }

                    Calendar.THURSDAY -> {
                        holder.mTvThursday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_thursday)
                            }
                    }

                    Calendar.FRIDAY -> {
                        holder.mTvFriday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_friday)
                            }
                    }

                    Calendar.SATURDAY -> {
                        holder.mTvSaturday.text =
                            if (showDate == mTodayFormatDate) {
                                context.getString(R.string.headlthManagment_today)
                            } else {
                                context.getString(R.string.headlthManagment_saturday)
                            }
                    }
                }
            }
        }

        // Days with no entry keep the minimal arc, not the angles of a previously bound week.
        listOf(
            holder.mDcpbMonday, holder.mDcpbTuesday, holder.mDcpbWednesday, holder.mDcpbThursday,
            holder.mDcpbFriday, holder.mDcpbSaturday, holder.mDcpbSunday
        ).forEach { bar ->
            bar.setInsideSweepAngle(calculateProgress(0.0, 0.0))
            bar.setOutsideSweepAngle(calculateProgress(0.0, 0.0))
        }
        // Each entry goes to a column by the weekday of its taskDate alone. Two entries for the
        // same weekday leave the later one's angles, and an entry from another week still lands on
        // its weekday's column.
        mData.first.forEach {
            when (CalendarUtil.get().getWhichDay(it.taskDate)) {
                Calendar.SUNDAY -> {
                    // The inner ring shows calorie tasks and the outer ring diet tasks. For
                    // example, 300 of 1200 gives an inner arc of 90 degrees.
                    holder.mDcpbSunday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )

                    // A zero diet total produces NaN or Infinity, which calculateProgress turns
                    // into a 1-degree arc.
                    holder.mDcpbSunday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.MONDAY -> {
                    holder.mDcpbMonday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbMonday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.TUESDAY -> {
                    holder.mDcpbTuesday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbTuesday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.WEDNESDAY -> {
                    holder.mDcpbWednesday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbWednesday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.THURSDAY -> {
                    holder.mDcpbThursday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbThursday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.FRIDAY -> {
                    holder.mDcpbFriday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbFriday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }

                Calendar.SATURDAY -> {
                    holder.mDcpbSaturday.setInsideSweepAngle(
                        calculateProgress(
                            progress = it.caloriesTaskDone,
                            totalProgress = it.caloriesTaskTotal
                        )
                    )
                    holder.mDcpbSaturday.setOutsideSweepAngle(
                        calculateProgress(
                            progress = it.dietTaskDone,
                            totalProgress = it.dietTaskTotal
                        )
                    )
                }
            }
        }

        // layoutPosition is read when the click happens, not when the view is bound, so it follows
        // moves made after binding. The second argument is the Calendar.DAY_OF_WEEK value of the
        // tapped day, as in the when blocks.
        holder.mVMonday.setOnClickListener {
            // childPageDate is the first entry's date, the same for all seven columns. The tapped
            // day is identified only by the weekday constant.
            mOnClickListener.invoke(
                childPageDate,
                Calendar.MONDAY,
                holder.layoutPosition
            )
        }

        holder.mVTuesday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.TUESDAY,
                holder.layoutPosition
            )
        }

        holder.mVWednesday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.WEDNESDAY,
                holder.layoutPosition
            )
        }

        holder.mVThursday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.THURSDAY,
                holder.layoutPosition
            )
        }

        holder.mVFriday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.FRIDAY,
                holder.layoutPosition
            )
        }

        holder.mVSaturday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.SATURDAY,
                holder.layoutPosition
            )
        }

        holder.mVSunday.setOnClickListener {
            mOnClickListener.invoke(
                childPageDate,
                Calendar.SUNDAY,
                holder.layoutPosition
            )
        }
    }

    /**
     * Runs when a RecyclerView takes this adapter, replacing the io-dispatched scope from
     * construction with one on the ui dispatcher.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new job is needed because onDetachedFromRecyclerView may have cancelled the old one,
        // and a cancelled job cannot start new children.
        mJob = SupervisorJob()
        mScope = CoroutineScope(mCoroutineDispatchers.ui + mJob)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling mJob also cancels every coroutine launched in mScope, since the scope was
        // built on this job.
        mJob.cancel()
        // mScope's job is mJob, which is already cancelled, so this second cancel changes nothing
        // further.
        mScope.cancel()
    }
}
