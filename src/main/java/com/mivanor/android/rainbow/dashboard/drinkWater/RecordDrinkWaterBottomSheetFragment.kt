/*
 * A bottom sheet for logging a drink of water: the user picks an amount on a ruler widget and an
 * hour and minute on a picker. On confirm, the time is joined with the date given to setDate into
 * a "year-MM-dd HH:mm:00" string. That string and the amount are passed to the listener set
 * through setOnClickListener. setDate has to be called before the sheet starts, because onStart
 * and the confirm handler both read mCurrentDate. The hour and minute live in fields; the amount
 * lives in a local that the callbacks capture.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentRecordDrinkWaterBottomSheetBinding
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecordDrinkWaterBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentRecordDrinkWaterBottomSheetBinding>(
        FragmentRecordDrinkWaterBottomSheetBinding::inflate, true
    ) {
    /**
     * Receives the joined date-time string and the amount as text. While it is null, confirming
     * only dismisses the sheet.
     */
    private var mOnClickListener: ((date: String, quantity: String) -> Unit)? = null
    fun setOnClickListener(listener: (date: String, quantity: String) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * Used only for the date header and for logging, not for the string sent to the listener. No
     * locale is passed, so the device default applies.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Set by setDate. onStart formats it and the confirm handler copies it into mCurrentCalendar,
     * so it must be set before either runs.
     */
    private var mCurrentDate: Date? = null
    private var mCurrentCalendar: Calendar = Calendar.getInstance()
    /**
     * Two-digit hour and minute strings. They are first filled from the picker in onViewCreated,
     * then replaced by picker selections.
     */
    private var mTimeHour: String = "00"
    private var mTimeMin: String = "00"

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
        with(binding) {
            //当前摄入量 默认0ml
            var mCurrentIntake: String = "0"
            tvDrinkWaterQuantity.text = (mCurrentIntake)

            srDrinkWater.setScope(0, 10000, 100)
            //设置当前的值
            srDrinkWater.setCurrentItem((mCurrentIntake))
            //横线之间的单位
            srDrinkWater.setLongLineTextUnit("ml")
            srDrinkWater.setScrollSelected {
                mCurrentIntake = it
                tvDrinkWaterQuantity.text = it
            }
            //当前时间
            val calendar = Calendar.getInstance()
            // Preselects the picker to the current time of day.
            dpvTime.setHourSelectedItemPositionByValue(calendar.get(Calendar.HOUR_OF_DAY))
            dpvTime.setMinuteSelectedItemPositionByValue(calendar.get(Calendar.MINUTE))


            // Reads the selection back so the fields hold a value even if the user never touches
            // the picker; for example 7 becomes "07" and 12 stays "12".
            dpvTime.hourSelectedItemPositionByValue.apply {
                mTimeHour = if (this < 10) {
                    "0${this}"
                } else {
                    this.toString()
                }
            }

            dpvTime.minuteSelectedItemPositionByValue.apply {
                mTimeMin = if (this < 10) {
                    "0${this}"
                } else {
                    this.toString()
                }
            }

            //时间设置
            dpvTime.setOnItemSelectedListener { positionInScroll, value ->
                when (positionInScroll) {
                    // Column 1 is treated as the hour; every other column is treated as the
                    // minute. The value is stored as the picker gives it, without padding here.
                    1 -> {
                        //小时
                        mTimeHour = value
                    }
                    else -> {
                        //分钟
                        mTimeMin = value
                    }
                }
            }
            mbCancel.setOnClickListener {
                dismiss()
            }
            // Dismisses first, then builds the string. The date part comes from mCurrentDate, the
            // time from the picker fields, and seconds are always "00".
            mbSure.setOnClickListener {
                dismiss()
                //拼接时间
                mCurrentCalendar.time = mCurrentDate
                val year = mCurrentCalendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so March is 2, then 3 after adding one, then "03"
                // after padding.
                val month = mCurrentCalendar.get(Calendar.MONTH) + 1
                val monthTemp = if (month < 10) {
                    "0${month}"
                } else {
                    month.toString()
                }

                val day = mCurrentCalendar.get(Calendar.DAY_OF_MONTH)
                val dayTemp = if (day < 10) {
                    "0${day}"
                } else {
                    day.toString()
                }

                val date = "$year-$monthTemp-$dayTemp $mTimeHour:$mTimeMin:00"
                Timber.i("选择时间$date")
                mOnClickListener?.invoke(date, mCurrentIntake)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Shows the date passed to setDate in the year-month-day header pattern.
        binding.tvTime.text = simpleDateFormat.format(mCurrentDate)
    }

    /**
     * Call before the sheet is shown; the value feeds both the header and the confirmed string.
     */
    fun setDate(date: Date) {
        mCurrentDate = date
        Timber.i("当前时间${simpleDateFormat.format(mCurrentDate)}")
    }
}
