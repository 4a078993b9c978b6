/*
 * Builds an hour and minute picker from two wheels. Construction fills one list with entries 0–23
 * and another with 0–59, inflates a layout, and hands each list to its wheel with shared styling.
 * When a wheel settles on an item, the single stored callback receives 1 for the hour wheel or 2
 * for the minute wheel, plus the value as two digits. Selecting by value looks up that value's
 * position in the wheel's current data.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.WheelView

class DataTimePickerViewV2 constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Null until init() finds them in the inflated layout, so every access goes through safe
     * calls.
     */
    private var mHourWheelView: WheelView<DateEntity>? = null
    private var mMinuteWheelView: WheelView<DateEntity>? = null
    private var mTvTimeHour: AppCompatTextView? = null
    private var mTvTimeMin: AppCompatTextView? = null


    /**
     * Label texts written into the two text views next to the wheels during setup.
     */
    private var timeHour:String = "时"
    private var timeMin:String = "分"

    private var mOnItemSelectedListener: ((wheelIndex: Int, value: String) -> Unit)? = null

    /**
     * Only reassigning the list pushes new data to the wheel; the constructor's add calls do not
     * run this setter.
     */
    private var hourWheelList: MutableList<DateEntity> = mutableListOf()
        set(value) {
            field = value
            updateHourWheelData(value)
        }

    private var minuteWheelList: MutableList<DateEntity> = mutableListOf()
        set(value) {
            field = value
            updateMinuteWheelData(value)
        }

    /**
     * Holds a value such as 7, not a position; the setter converts it. With the default 0–23 list,
     * 7 maps to position 7 because entries were added in order.
     */
    var hourSelectedItemPositionByValue: Int = 0
        set(value) {
            field = value
            updateHourWheelSelectedItemPositionByValue(value)
        }

    var minuteSelectedItemPositionByValue: Int = 0
        set(value) {
            field = value
            updateMinuteWheelSelectedItemPositionByValue(value)
        }

    /**
     * The same as assigning the properties above; the JVM names differ from their accessors.
     */
    @JvmName("selectHourByValue")
    fun setHourSelectedItemPositionByValue(hour: Int) {
        hourSelectedItemPositionByValue = hour
    }

    /**
     * Without these JVM names, the functions would clash with the accessors Kotlin generates for
     * the properties above, which have the same JVM signatures.
     */
    @JvmName("selectMinuteByValue")
    fun setMinuteSelectedItemPositionByValue(minute: Int) {
        minuteSelectedItemPositionByValue = minute
    }

    @JvmName("selectedHourValue")
    fun getHourSelectedItemPositionByValue(): Int = hourSelectedItemPositionByValue

    @JvmName("selectedMinuteValue")
    fun getMinuteSelectedItemPositionByValue(): Int = minuteSelectedItemPositionByValue

    /**
     * Runs after the property initializers, so the lists exist but the wheels do not yet. The
     * lists are filled first so that setupWheelView passes them to setData complete.
     */
    init {

        parseAttrs(context, attrs)

        for (i in 0..23) {
            hourWheelList.add(DateEntity(i))
        }

        for (i in 0..59) {
            minuteWheelList.add(DateEntity(i))
        }

        init()
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {

    }


    /**
     * The listener is read at selection time, so it can be set any time after construction. A
     * later call replaces the earlier listener.
     */
    fun setOnItemSelectedListener(listener: (wheelIndex: Int, value: String) -> Unit) {
        mOnItemSelectedListener = listener
    }

    /**
     * With this view as the root, inflate attaches the layout and returns this view, which is then
     * searched for the four children.
     */
    private fun init() {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.widget_data_time_picker_v2, this)
        mHourWheelView = layoutView.findViewById(R.id.wv_time_hour)
        mMinuteWheelView = layoutView.findViewById(R.id.wv_time_minute)
        mTvTimeHour = layoutView.findViewById(R.id.tv_hour)
        mTvTimeMin = layoutView.findViewById(R.id.tv_minute)

        setupWheelView()
    }

    private fun setupWheelView() {

        val typeface = Typeface.create(
            Typeface.SANS_SERIF, Typeface.BOLD,
        )

        mHourWheelView?.run {

            setData(hourWheelList)
            setTextSize(16.toSp)
            setShowDivider(false)
            setSelectedItemTextColorRes(R.color.color_343C49)
            setNormalItemTextColorRes(R.color.color_90939A)
            setDividerHeight(0.5f, true)
            isShowLabel(false)
            setLineSpacing(20f, true)
            setTypeface(typeface, true)
            cyclic = false
            visibleItems = 5
            isCurved = true

            setSelectedRectColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FBFBFB
                )
            )
            // Reports index 1 with the padded value; for example, date 9 becomes "09".
            setOnItemSelectedListener { v, data, position ->
                mOnItemSelectedListener?.invoke(1, formatDate(data.date))
            }
        }

        mMinuteWheelView?.run {

            setData(minuteWheelList)
            setTextSize(16.toSp)
            setShowDivider(false)
            setSelectedItemTextColorRes(R.color.color_343C49)
            setNormalItemTextColorRes(R.color.color_80343C49)
            setDividerHeight(0.5f, true)
            isShowLabel(false)
            setLineSpacing(20f, true)
            setTypeface(typeface, true)
            cyclic = false
            visibleItems = 5
            isCurved = true

            setSelectedRectColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FBFBFB
                )
            )
            // Index 2 lets one listener tell the minute wheel apart from the hour wheel.
            setOnItemSelectedListener { v, data, position ->
                mOnItemSelectedListener?.invoke(2, formatDate(data.date))
            }
        }


        mTvTimeHour?.run {
            text = timeHour
        }
        mTvTimeMin?.run {
            text = timeMin
        }

    }

    /**
     * 5 gives "05", and 45 stays "45".
     */
    private fun formatDate(data: Int): String {
        return if (data < 10) "0$data" else "$data"
    }


    private fun updateHourWheelData(list: List<DateEntity>) {
        mHourWheelView?.run {
            setData(list)
        }
    }

    private fun updateMinuteWheelData(list: List<DateEntity>) {
        mMinuteWheelView?.run {
            setData(list)
        }
    }

    /**
     * Searches the wheel's current data rather than hourWheelList. indexOfFirst returns -1 when no
     * entry matches; the fallback 0 applies only when the wheel or its data is null.
     */
    private fun updateHourWheelSelectedItemPositionByValue(hour: Int) {

        var position = mHourWheelView?.data?.indexOfFirst {
            hour == it.date
        } ?: 0
        mHourWheelView?.setSelectedItemPosition(position)

    }

    /**
     * Same lookup for minutes: value 30 in the default 0–59 list lands at position 30.
     */
    private fun updateMinuteWheelSelectedItemPositionByValue(minute: Int) {

        var position = mMinuteWheelView?.data?.indexOfFirst {
            minute == it.date
        } ?: 0
        mMinuteWheelView?.setSelectedItemPosition(position)
    }
}
