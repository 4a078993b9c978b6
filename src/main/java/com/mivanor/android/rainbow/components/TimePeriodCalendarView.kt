/*
 * A date-range picker calendar that covers each month from ten years ago through the current
 * month, shown as a seven-column grid. init fills CalendarAdapter with the list built by days()
 * and scrolls to the end, so the newest month is in view. Taps go from the adapter's click
 * callback to onClick. onClick tracks the range in startDate and endDate, two references to items
 * inside adapter.data, and marks each item's itemState, which onBindViewHolder then reads to color
 * the cells. When a tap completes a range, setState shades the days in between and the
 * OnDateSelected listener receives both dates as formatted strings.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.bean.DateBean
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TimePeriodCalendarView : FrameLayout {

    private var recyclerView: RecyclerView? = null
    var adapter: CalendarAdapter? = null
    /**
     * Formats the two dates passed to OnDateSelected; it is public and mutable, so the pattern can
     * be replaced from outside.
     */
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var onDateSelected: OnDateSelected? = null
    /**
     * Points at the same DateBean objects stored in adapter.data, not copies, so changing
     * itemState here changes what the adapter draws, and setState and clearState can find these
     * items with indexOf.
     */
    private var startDate: DateBean? = null
    private var endDate: DateBean? = null

    /**
     * All three constructors call init, so the layout and the data are built whichever constructor
     * is used.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        // Inside apply, this is the inflated root: addView attaches it to this FrameLayout, and
        // findViewById searches within it.
        LayoutInflater.from(context).inflate(R.layout.view_timeperiodcalendar, this, false).apply {
            addView(this)
            recyclerView = findViewById(R.id.recyclerView)
            adapter = CalendarAdapter()
            // One column per weekday. The span lookup gives month headers the whole row, so each
            // month's cells start on a fresh row and its leading placeholders line day 1 up under
            // its weekday.
            val gridLayoutManager = GridLayoutManager(context, 7)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (DateBean.item_type_month == adapter!!.data[position].itemType) {
                        7
                    } else {
                        1
                    }
                }
            }
            recyclerView!!.layoutManager = gridLayoutManager
            recyclerView!!.adapter = adapter
            // days() runs synchronously during construction and builds every header, day and
            // placeholder for about ten years of months.
            adapter!!.data.addAll(days())
            recyclerView!!.addItemDecoration(MyItemD())
            adapter!!.onRecyclerviewItemClick = object : CalendarAdapter.OnRecyclerviewItemClick {
                override fun onItemClick(v: View?, position: Int) {
                    // The click position indexes data directly, so onClick gets the exact object
                    // held in the list, which its reference comparisons depend on.
                    val dateBean = adapter!!.data[position]
                    onClick(dateBean)
                }
            }
            // SNAP_TO_START aligns the target item with the top of the list.
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // Targets the final entry, which belongs to the current month.
            smoothScroller.targetPosition = adapter?.itemCount?.minus(1) ?: 0
            // post delays the scroll until the RecyclerView has been attached and laid out.
            recyclerView!!.post { gridLayoutManager.startSmoothScroll(smoothScroller) }
        }
    }

    private fun onClick(dateBean: DateBean) {
        // Header rows and padding placeholders have no day text, so taps on them change nothing.
        // Example: tap the 5th and it becomes the start; tap the 3rd and the start moves there;
        // tap the 10th and it becomes the end, the 4th through 9th are shaded, and the listener
        // fires; tap the 12th and the old range is wiped and the 12th becomes the new start.
        if (!(DateBean.item_type_month == dateBean.itemType)
            && !TextUtils.isEmpty(dateBean.day)
        ) {
            if (startDate != null && endDate != null) {
                // clearState must run while startDate and endDate still hold the old range,
                // because it walks the positions between them.
                clearState()
                startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
                endDate!!.itemState = DateBean.ITEM_STATE_NORMAL
                startDate = dateBean
                startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                endDate = null
            } else if (startDate == null) {
                startDate = dateBean
                startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
            } else if (startDate == dateBean) {
                Timber.i("已选中")
            } else if (dateBean.date!!.time < startDate!!.date!!.time) {
                startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
                startDate = dateBean
                startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
            } else {
                endDate = dateBean
                endDate!!.itemState = DateBean.ITEM_STATE_END_DATE
                // Only this branch calls setState and notifies the listener; a null date in a
                // selected item would be passed on as null.
                setState()
                this.onDateSelected?.selected(
                    if (startDate!!.date != null) simpleDateFormat.format(
                        startDate!!.date!!
                    ) else null, if (
                        endDate!!.date != null
                    ) simpleDateFormat.format(endDate!!.date!!) else null
                )
            }
            // Rebuilds every row, because a single tap can change the state of many cells spread
            // across months.
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Walks the positions strictly between start and end. Example: start at index 10 and end at 14
     * marks 11, 12 and 13. Placeholders, which have empty day text, are skipped and keep their
     * normal state.
     */
    private fun setState() {
        if (endDate != null && startDate != null) {
            var index = adapter!!.data.indexOf(startDate!!) + 1
            val endIndex = adapter!!.data.indexOf(endDate!!)
            while (index < endIndex) {
                val dateBean = adapter!!.data[index]
                if (!TextUtils.isEmpty(dateBean.day)) {
                    dateBean.itemState = DateBean.ITEM_STATE_SELECTED
                }
                index++
            }
        }
    }

    /**
     * Resets everything between the current start and end to normal, placeholders included;
     * setState never marks placeholders, so this undoes exactly what setState did.
     */
    private fun clearState() {
        if (endDate != null && startDate != null) {
            var index = adapter!!.data.indexOf(startDate!!) + 1
            val endIndex = adapter!!.data.indexOf(endDate!!)
            while (index < endIndex) {
                val dateBean = adapter!!.data[index]
                dateBean.itemState = DateBean.ITEM_STATE_NORMAL
                index++
            }
        }
    }

    // Month headers and day cells for the last ten years; placeholders pad each month to full Sunday-first weeks
    private fun days(): List<DateBean> {
        val list = mutableListOf<DateBean>()
        try {
            val calendar = Calendar.getInstance()
            val simpleDateFormatDay = SimpleDateFormat("yyyy-MM-dd")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM")
            calendar.add(Calendar.YEAR, -10)
            calendar.time = Date(calendar.timeInMillis)
            // Formatting and re-parsing with yyyy-MM-dd strips the time of day, so today and the
            // start both fall at midnight and the month loop compares whole days.
            val endDate = simpleDateFormatDay.parse(simpleDateFormatDay.format(Date()))
            val startDate = simpleDateFormatDay.parse(simpleDateFormatDay.format(calendar.time))
            calendar.time = startDate!!
            calendar[Calendar.DAY_OF_MONTH] = 1
            val endCalendar = Calendar.getInstance()
            // Loops over months while the first of the month is not after today, so the current
            // month is included.
            while (calendar.timeInMillis <= endDate!!.time) {
                val dateBean = DateBean()
                dateBean.date = calendar.time
                dateBean.monthStr = simpleDateFormat.format(dateBean.date!!)
                dateBean.itemType = DateBean.item_type_month
                list.add(dateBean)
                // First of the month, plus one month, minus one day gives that month's last day;
                // for February 2024 this yields the 29th.
                endCalendar.time = calendar.time
                endCalendar[Calendar.DAY_OF_MONTH] = 1
                endCalendar.add(Calendar.MONTH, 1)
                endCalendar.add(Calendar.DAY_OF_MONTH, -1)
                val monthLastDate = endCalendar.time
                endCalendar[Calendar.DAY_OF_MONTH] = 1
                // Every day of the month is generated, including days in the current month that
                // come after today.
                while (endCalendar.timeInMillis <= monthLastDate.time) {
                    // Leading blanks equal the first day's offset from Sunday: a month that starts
                    // on Wednesday gets 3 (for Sunday through Tuesday), and one that starts on
                    // Sunday gets none.
                    if (endCalendar[Calendar.DAY_OF_MONTH] == 1) {
                        when (endCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.MONDAY -> {
                                addDatePlaceholder(list, 1, dateBean.monthStr!!)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(list, 2, dateBean.monthStr!!)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(list, 3, dateBean.monthStr!!)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(list, 4, dateBean.monthStr!!)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(list, 5, dateBean.monthStr!!)
                            }
                            Calendar.SATURDAY -> {
                                addDatePlaceholder(list, 6, dateBean.monthStr!!)
                            }
                        }
                    }
                    val subDateBean = DateBean()
                    subDateBean.date = endCalendar.time
                    subDateBean.day = endCalendar[Calendar.DAY_OF_MONTH].toString()
                    subDateBean.monthStr = dateBean.monthStr
                    list.add(subDateBean)
                    // Trailing blanks fill the last week out to Saturday: a month ending on
                    // Thursday gets 2, one ending on Sunday gets 6, and one ending on Saturday
                    // gets none. Together with the leading blanks, each month fills whole rows of
                    // seven.
                    if (endCalendar.timeInMillis == monthLastDate.time) {
                        when (endCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.SUNDAY -> {
                                addDatePlaceholder(list, 6, dateBean.monthStr!!)
                            }
                            Calendar.MONDAY -> {
                                addDatePlaceholder(list, 5, dateBean.monthStr!!)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(list, 4, dateBean.monthStr!!)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(list, 3, dateBean.monthStr!!)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(list, 2, dateBean.monthStr!!)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(list, 1, dateBean.monthStr!!)
                            }
                        }
                    }
                    endCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                calendar.add(Calendar.MONTH, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Passing null removes the listener; onClick checks it with ?. and skips the call.
     */
    fun setOnDateSelected(onDateSelected: OnDateSelected?) {
        this.onDateSelected = onDateSelected
    }

    interface OnDateSelected {
        /**
         * Called only when a tap completes a range, with both dates formatted by simpleDateFormat.
         */
        fun selected(startDate: String?, endDate: String?)
    }

    private fun addDatePlaceholder(
        dateBeans: MutableList<DateBean>,
        count: Int,
        monthStr: String
    ) {
        for (i in 0 until count) {
            // Blank items get only monthStr: they have no date and no day text, so onClick ignores
            // them and getItemViewType may draw them as empty day cells.
            val dateBean = DateBean()
            dateBean.monthStr = monthStr
            dateBeans.add(dateBean)
        }
    }

    class CalendarAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The view mutates this list in place and changes the itemState of its elements; the
         * adapter only reads it.
         */
        var data = ArrayList<DateBean>()
        var onRecyclerviewItemClick: OnRecyclerviewItemClick? = null

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                DateBean.item_type_month -> {
                    val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
                    val monthViewHolder =
                        MonthViewHolder(
                            inflate
                        )
                    // layoutPosition is read when the click happens rather than when the holder is
                    // bound, so a recycled holder reports its current position.
                    monthViewHolder.itemView.setOnClickListener { v: View? ->
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick!!.onItemClick(
                                v,
                                monthViewHolder.layoutPosition
                            )
                        }
                    }
                    monthViewHolder
                }
                DateBean.item_type_day -> {
                    val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false)
                    val dayViewHolder =
                        DayViewHolder(
                            inflate
                        )
                    dayViewHolder.itemView.setOnClickListener { v: View? ->
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick!!.onItemClick(
                                v,
                                dayViewHolder.layoutPosition
                            )
                        }
                    }
                    dayViewHolder
                }
                else -> {
                    // Any unexpected view type falls back to the month header layout.
                    val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
                    val monthViewHolder =
                        MonthViewHolder(
                            inflate
                        )
                    monthViewHolder.itemView.setOnClickListener { v: View? ->
                        if (onRecyclerviewItemClick != null) {
                            onRecyclerviewItemClick!!.onItemClick(
                                v,
                                monthViewHolder.layoutPosition
                            )
                        }
                    }
                    monthViewHolder
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MonthViewHolder) {
                holder.tvMonth.text = data[position].monthStr
            } else {
                val dayViewHolder = holder as DayViewHolder
                dayViewHolder.tvDay.text = data[position].day
                // Each branch sets the background and text color, and the label is hidden first,
                // because recycled holders would otherwise keep a previous cell's colors or label.
                dayViewHolder.tvCheckInCheckOut.visibility = View.GONE
                val dateBean = data[position]
                if (DateBean.ITEM_STATE_BEGIN_DATE == dateBean.itemState
                    || DateBean.ITEM_STATE_END_DATE == dateBean.itemState
                ) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#01AEA8"))
                    dayViewHolder.tvDay.setTextColor(Color.WHITE)
                    dayViewHolder.tvCheckInCheckOut.visibility = View.VISIBLE
                    // The label text for the end state differs from the label text for the begin
                    // state.
                    if (DateBean.ITEM_STATE_END_DATE == dateBean.itemState) {
                        dayViewHolder.tvCheckInCheckOut.text = "结束"
                    } else {
                        dayViewHolder.tvCheckInCheckOut.text = "开始"
                    }
                } else if (DateBean.ITEM_STATE_SELECTED == dateBean.itemState) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#8FDAD7"))
                    dayViewHolder.tvDay.setTextColor(Color.WHITE)
                } else {
                    holder.itemView.setBackgroundColor(Color.WHITE)
                    dayViewHolder.tvDay.setTextColor(Color.BLACK)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Items with no itemType, including the blank placeholders, are treated as day cells.
            return data[position].itemType ?: DateBean.item_type_day
        }

        inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvDay: TextView
            var tvCheckInCheckOut: TextView

            init {
                tvDay = itemView.findViewById(R.id.tv_day)
                tvCheckInCheckOut = itemView.findViewById(R.id.tv_check_in_check_out)
            }
        }

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvMonth: TextView

            init {
                tvMonth = itemView.findViewById(R.id.tv_month)
            }
        }

        interface OnRecyclerviewItemClick {
            fun onItemClick(v: View?, position: Int)
        }
    }


}
