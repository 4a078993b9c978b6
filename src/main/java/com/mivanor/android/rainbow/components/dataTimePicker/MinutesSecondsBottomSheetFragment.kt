/*
 * A full-screen bottom sheet for picking an hour and a minute on binding.datePick, which hands
 * back "HH:MM:00" together with a mode number. Call setTime and setTitle before the view is
 * created, because onViewCreated reads mTitle, mTimeSet, mTimeHour, mTimeMin and mode only once.
 * The wheels start at the preset time or the current clock time, and their values are read back
 * into two-digit strings. The wheel's selection callback then keeps those strings current, and the
 * confirm button formats them for the listener. Mode 2 moves the wheels to hour 0 and minute 30
 * instead.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentMinutesSecondsBinding
import java.util.Calendar
import timber.log.Timber

class MinutesSecondsBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentMinutesSecondsBinding>(
        bindingInflater = FragmentMinutesSecondsBinding::inflate,
        isFullScreen = true
    ) {

    /**
     * Gets the "HH:MM:00" string and the mode set by setTitle; while it is null, confirming only
     * dismisses the sheet.
     */
    private var mSelectDateListener: ((date: String, mode: Int) -> Unit)? = null

    fun setSelectDateListener(listener: ((date: String, mode: Int) -> Unit)) {
        mSelectDateListener = listener
    }

    private var mTitle = "开始时长"
    private var mTimeHour = "00"
    private var mTimeMin = "00"
    /**
     * Stays false unless setTime has run, so onViewCreated falls back to the current clock time.
     */
    private var mTimeSet = false
    private var mode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fixContentNotDisplayedCompletely()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDateTitle.text = mTitle

        binding.tvDateLeft.setOnClickListener {
            dismiss()
        }

        // Uses the default time zone, so opening the sheet at 14:05 without setTime puts the
        // wheels at 14 and 5.
        val calendar = Calendar.getInstance()
        binding.datePick.setHourSelectedItemPositionByValue(
            if (mTimeSet) mTimeHour.toInt() else calendar.get(Calendar.HOUR_OF_DAY)
        )
        binding.datePick.setMinuteSelectedItemPositionByValue(
            if (mTimeSet) mTimeMin.toInt() else calendar.get(Calendar.MINUTE)
        )

        val hourSelectedItemPosition = binding.datePick.getHourSelectedItemPositionByValue()
        // Pads to two digits, so 7 becomes "07" and 12 stays "12", giving strings such as
        // "07:05:00" on confirm.
        mTimeHour = if (hourSelectedItemPosition < 10) {
            "0$hourSelectedItemPosition"
        } else {
            "$hourSelectedItemPosition"
        }
        val minuteSelectedItemPosition = binding.datePick.getMinuteSelectedItemPositionByValue()
        mTimeMin = if (minuteSelectedItemPosition < 10) {
            "0$minuteSelectedItemPosition"
        } else {
            "$minuteSelectedItemPosition"
        }
        // Index 1 is the hour column and any other index is the minute column; itemValue is stored
        // as the wheel gives it.
        binding.datePick.setOnItemSelectedListener { index, itemValue ->
            if (index == 1) {
                mTimeHour = itemValue
            } else {
                mTimeMin = itemValue
            }
        }
        binding.tvDateRight.setOnClickListener {
            // Seconds are always "00"; only hour and minute are chosen.
            val selectDate = "$mTimeHour:$mTimeMin:00"
            Timber.i("选择时间$selectDate")
            mSelectDateListener?.invoke(selectDate, mode)
            dismiss()
        }
        // Mode 2 ignores both the preset and the current time.
        if (mode == 2) {
            binding.datePick.setHourSelectedItemPositionByValue(0)
            binding.datePick.setMinuteSelectedItemPositionByValue(30)
        } else {
            binding.datePick.setHourSelectedItemPositionByValue(mTimeHour.toInt())
            binding.datePick.setMinuteSelectedItemPositionByValue(mTimeMin.toInt())
        }

    }

    /**
     * Splits on ':' and keeps the first two parts, so "08:30:00" gives "08" and "30"; input
     * without a ':' throws, and non-numeric parts throw later in toInt.
     */
    fun setTime(time: String) {
        mTimeHour = time.split(":")[0]
        mTimeMin = time.split(":")[1]
        mTimeSet = true
    }

    /**
     * The mode is passed back unchanged to the listener, and 2 also selects the 0:30 start.
     */
    fun setTitle(title: String, mode: Int) {
        mTitle = title
        this.mode = mode
    }
}
