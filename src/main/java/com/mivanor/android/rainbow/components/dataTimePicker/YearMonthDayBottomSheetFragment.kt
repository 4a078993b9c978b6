/*
 * Shows a bottom sheet picker for a full year, month and day, and reports the choice to a
 * listener. The caller sets the preset date and the listener before showing the sheet.
 * onViewCreated splits the preset date into the picker's three wheels. Confirming sends the
 * picker's year, month and day joined with dashes, then dismisses the sheet.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentYearMonthDayBinding

class YearMonthDayBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentYearMonthDayBinding>(
        FragmentYearMonthDayBinding::inflate,
        true
    ) {

    private var mSelectDateListener: ((date: String) -> Unit)? = null

    private var mode = 0

    fun setSelectDateListener(listener: (date: String) -> Unit) {
        mSelectDateListener = listener
    }

    private var defaultDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fixContentNotDisplayedCompletely()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            tvDateLeft.setOnClickListener {
                dismiss()
            }

            tvDateRight.setOnClickListener {
                // Builds "year-month-day" from the picker's current values, in the same dash
                // format that defaultDate is parsed with.
                mSelectDateListener?.invoke("${binding.datePick.getYear()}-${binding.datePick.getMonth()}-${binding.datePick.getDay()}")
                dismiss()
            }
            val datePick = binding.datePick

            // The preset date must have at least three dash-separated parts, or the index access
            // throws.
            defaultDate?.let {
                val split = it.split("-") // 返回一个list
                datePick.setYear(split[0])
                datePick.setMonth(split[1])
                datePick.setDay(split[2])
            }
        }
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Is read only in onViewCreated, so calling this after the view exists does not move the
     * wheels.
     */
    fun setDate(date: String) {
        defaultDate = date
    }
}
