/*
 * Shows a bottom sheet date picker for either a year and month or only a year. Callers set the
 * mode, the preset date and the listener before the sheet is shown, because onViewCreated reads
 * those fields only once. In onViewCreated, the preset date is pushed into the picker's wheels,
 * and the month wheel is hidden in year mode. The confirm button reads the picker back, builds a
 * dash-separated date string whose day is always 01, passes it to the listener and dismisses the
 * sheet.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentYearMonthBinding

class YearMonthBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentYearMonthBinding>(
        FragmentYearMonthBinding::inflate,
        true
    ) {

    /**
     * Receives the confirmed date string. It stays null until setSelectDateListener is called, and
     * then confirming only dismisses the sheet.
     */
    private var mSelectDateListener: ((date: String) -> Unit)? = null

    /**
     * mode 0 : 年月
     * mode 1：年
     * */
    private var mode = 0

    fun setSelectDateListener(listener: (date: String) -> Unit) {
        mSelectDateListener = listener
    }

    /**
     * Must be slash-separated with at least three parts, because onViewCreated indexes split[0] to
     * split[2].
     */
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
                // Mode 0 gives year-month-01, for example year Y and month M become "Y-M-01". Any
                // other mode gives "Y-01-01".
                val date = if (mode == 0) {
                    "${this@YearMonthBottomSheetFragment.binding.datePick.getYear()}-${this@YearMonthBottomSheetFragment.binding.datePick.getMonth()}" +
                        "-01"
                } else {
                    "${this@YearMonthBottomSheetFragment.binding.datePick.getYear()}-01-01"
                }
                mSelectDateListener?.invoke(date)
                dismiss()
            }
            val datePick = binding.datePick

            // With fewer than three slash-separated parts, the split[1] or split[2] access throws
            // IndexOutOfBoundsException.
            defaultDate?.let {
                val split = it.split("/") // 返回一个list
                datePick.setYear(split[0])
                datePick.setMonth(split[1])
                datePick.setDay(split[2])
            }

            // Only mode 1 hides the month wheel. Every other value falls back to the year-month
            // title.
            if (mode == 1) {
                datePick.setIsShowMonthWheelView(false) // 只显示 年
                binding.tvDateTitle.text = "选择年"
            } else { // 默认 选择年月
                binding.tvDateTitle.text = "选择月"
            }

        }
    }

    /**
     * Has an effect only if called before onViewCreated runs.
     */
    fun setValue(mode: Int, date: String) {
        this.mode = mode
        this.defaultDate = date
    }
}
