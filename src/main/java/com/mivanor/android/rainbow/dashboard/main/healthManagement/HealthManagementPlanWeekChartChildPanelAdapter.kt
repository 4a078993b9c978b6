/*
 * Shows a list of weeks as rows of seven day cells, Monday to Sunday, each with a date label and a
 * two-ring progress bar. Each adapter item is one week, given as a list of task summaries.
 * onBindViewHolder uses the first summary's date to find that week's Monday and labels the seven
 * days from it. It then resets every ring to a minimal arc and fills rings from the summaries by
 * weekday, using calculateProgress. Tapping a day's name or ring sends a date string and a
 * Calendar weekday constant to the listener given to setOnClickListener.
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
import java.util.Calendar

/**
 * Each list element is a whole week of summaries, so the supplied diffCallback compares whole
 * weeks, not single days. onBindViewHolder reads element 0 of a week, so every week list must be
 * non-empty, or binding throws IndexOutOfBoundsException.
 */
class HealthManagementPlanWeekChartChildPanelAdapter(
    diffCallback: DiffUtil.ItemCallback<List<TaskbarThumbnailsResponse>>
) : ListAdapter<List<TaskbarThumbnailsResponse>, HealthManagementPlanWeekChartChildPanelAdapter.HealthManagementPlanWeekChartChildPanelViewHolder>(
    diffCallback
) {

    /**
     * Defaults to a no-op, so taps before setOnClickListener is called do nothing instead of
     * failing.
     */
    private var mOnClickListener: (String, Int) -> Unit = { _, _ -> }

    /**
     * Replaces the listener for all rows. Bound rows read mOnClickListener when tapped, not when
     * bound, so the new listener also applies to rows already on screen.
     */
    fun setOnClickListener(listener: (String, Int) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * Every view is looked up once, when the row is inflated. These properties are non-null, so
     * the layout must contain all 28 ids, or building the holder throws.
     */
    class HealthManagementPlanWeekChartChildPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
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
         * 數量為 0 時顯示不出來，所以數量小於等於 0 時，把值變成 36
         */
        fun setupSweepAngle(originSweepAngle : Float) = if(originSweepAngle <= 0F) 36F else originSweepAngle
    }

    /**
     * Rows are created unattached (attachToRoot false), because the RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HealthManagementPlanWeekChartChildPanelViewHolder {
        val curView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_health_weekly_chart_child_panel, parent, false)
        return HealthManagementPlanWeekChartChildPanelViewHolder(curView)
    }

    override fun onBindViewHolder(
        holder: HealthManagementPlanWeekChartChildPanelViewHolder,
        rvPos: Int
    ) {
        // One week's summaries. They may come in any order, and any weekday may be missing.
        val data = getItem(rvPos)
        // Drops everything up to the first "-" and turns the remaining dashes into slashes, so
        // "YYYY-MM-DD" becomes "MM/DD". With no "-", substringAfter returns the whole string. This
        // is the first item's own date, not the computed Monday, and it is what every tap reports.
        val monday = data[0].taskDate.substringAfter("-").replace("-", "/")
        // All seven date labels count from the Monday of the first item's week plus 0 to 6 days.
        val weekMonday = CalendarUtil.get().currentMondayDate(data[0].taskDate)
        // Holders are recycled, so all fourteen rings are reset before filling. Without this, a
        // day with no summary this week would keep the arcs of the week bound earlier.
        // calculateProgress(0.0, 0.0) divides 0 by 0, which gives NaN and so returns 1F: a
        // 1-degree sliver rather than an empty ring.
        listOf(
            holder.mDcpbMonday, holder.mDcpbTuesday, holder.mDcpbWednesday, holder.mDcpbThursday,
            holder.mDcpbFriday, holder.mDcpbSaturday, holder.mDcpbSunday
        ).forEach { bar ->
            bar.setInsideSweepAngle(calculateProgress(0.0, 0.0))
            bar.setOutsideSweepAngle(calculateProgress(0.0, 0.0))
        }
        // The date labels depend only on weekMonday, not on the current item. Any non-empty week
        // therefore gets the same seven labels, and each pass writes the same text again.
        data.forEach {
            holder.mTvMondayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 0).substringAfter("-").replace("-", "/")
            holder.mTvTuesdayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 1).substringAfter("-").replace("-", "/")
            holder.mTvWednesdayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 2).substringAfter("-").replace("-", "/")
            holder.mTvThursdayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 3).substringAfter("-").replace("-", "/")
            holder.mTvFridayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 4).substringAfter("-").replace("-", "/")
            holder.mTvSaturdayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 5).substringAfter("-").replace("-", "/")
            holder.mTvSundayDate.text = CalendarUtil.get()
                .datePlusDay(weekMonday, 6).substringAfter("-").replace("-", "/")

            // The result is matched against the Calendar weekday constants. Only a matching item
            // changes a day's rings, and a later item for the same weekday overwrites an earlier
            // one. Days with no item keep the minimal arc set before this loop.
            // 因為星期天為第一天，所以從星期天開始看
            when (CalendarUtil.get().getWhichDay(it.taskDate)) {
                // The inside ring shows calories done over calories total, and the outside ring
                // shows diet done over diet total. All seven weekday branches follow this same
                // pattern.
                Calendar.SUNDAY -> {
                    holder.mDcpbSunday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbSunday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.MONDAY -> {
                    holder.mDcpbMonday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbMonday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.TUESDAY -> {
                    holder.mDcpbTuesday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbTuesday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.WEDNESDAY -> {
                    holder.mDcpbWednesday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbWednesday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.THURSDAY -> {
                    holder.mDcpbThursday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbThursday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.FRIDAY -> {
                    holder.mDcpbFriday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbFriday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
                Calendar.SATURDAY -> {
                    holder.mDcpbSaturday.setInsideSweepAngle(
                        calculateProgress(it.caloriesTaskDone, it.caloriesTaskTotal)
                    )

                    holder.mDcpbSaturday.setOutsideSweepAngle(
                        calculateProgress(it.dietTaskDone, it.dietTaskTotal)
                    )
                }
            }
        }

        // Listeners are set again on every bind, so a recycled row reports its current week's
        // date, not an earlier one. The name text and the ring of a day report the same values.
        // The second argument is the Calendar constant, so Sunday sends 1 and Monday to Saturday
        // send 2 to 7.
        holder.mTvMonday.setOnClickListener {
            mOnClickListener(monday, Calendar.MONDAY) // 回傳 2
        }
        holder.mDcpbMonday.setOnClickListener {
            mOnClickListener(monday, Calendar.MONDAY) // 回傳 2
        }
        holder.mTvTuesday.setOnClickListener {
            mOnClickListener(monday, Calendar.TUESDAY) // 回傳 3
        }
        holder.mDcpbTuesday.setOnClickListener {
            mOnClickListener(monday, Calendar.TUESDAY) // 回傳 3
        }
        holder.mTvWednesday.setOnClickListener {
            mOnClickListener(monday, Calendar.WEDNESDAY) // 回傳 4
        }
        holder.mDcpbWednesday.setOnClickListener {
            mOnClickListener(monday, Calendar.WEDNESDAY) // 回傳 4
        }
        holder.mTvThursday.setOnClickListener {
            mOnClickListener(monday, Calendar.THURSDAY) // 回傳 5
        }
        holder.mDcpbThursday.setOnClickListener {
            mOnClickListener(monday, Calendar.THURSDAY) // 回傳 5
        }
        holder.mTvFriday.setOnClickListener {
            mOnClickListener(monday, Calendar.FRIDAY) // 回傳 6
        }
        holder.mDcpbFriday.setOnClickListener {
            mOnClickListener(monday, Calendar.FRIDAY) // 回傳 6
        }
        holder.mTvSaturday.setOnClickListener {
            mOnClickListener(monday, Calendar.SATURDAY) // 回傳 7
        }
        holder.mDcpbSaturday.setOnClickListener {
            mOnClickListener(monday, Calendar.SATURDAY) // 回傳 7
        }
        holder.mTvSunday.setOnClickListener {
            mOnClickListener(monday, Calendar.SUNDAY) // 回傳 1
        }
        holder.mDcpbSunday.setOnClickListener {
            mOnClickListener(monday, Calendar.SUNDAY) // 回傳 1
        }

    }

    /**
     * 分子 / 分母 * 360
     * 如果為 NaN 或無限大，回傳 1；大於 360 就直接抓 360
     * 小於等於 0 時回傳 1，避免 angle 算出負數
     */
    private fun calculateProgress(numerator: Double, denominator: Double): Float {
        // The division runs in Float after converting both Doubles. For example, 3 of 4 done gives
        // 0.75 * 360 = 270. A zero denominator gives Infinity, or NaN when the numerator is also
        // 0.
        val result = (numerator.toFloat() / denominator.toFloat()) * 360
        // Catches zero totals. For example, 3/0 is Infinity and 0/0 is NaN; both draw a 1-degree
        // arc.
        if (result.isNaN() || result.isInfinite()) {
            return 1F
        } else if (result > 360F) {
            return 360F
        } else if (result <= 0F) {
            return 1F
        }
        return result
    }
}
