/*
 * A full-screen bottom sheet showing a week picker, binding.weekDate, which reports the start and
 * end strings of the chosen week when confirmed. startTime and endTime come from setDate before
 * the sheet is shown, or from the picker's scroll callback, which overwrites them. On creation, a
 * preset startTime is split on "/", and its first two parts set the year and month before the full
 * string positions the week.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.rainbow.databinding.FragmentWeekBottomSheetBinding

class WeekBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentWeekBottomSheetBinding>(
        bindingInflater = FragmentWeekBottomSheetBinding::inflate,
        isFullScreen = true
    ) {
    /**
     * Gets the start and end strings on confirm.
     */
    private var mSelectDateListener: ((startTime: String, endTime: String) -> Unit)? = null

    fun setSelectDateListener(listener: ((startTime: String, endTime: String) -> Unit)) {
        mSelectDateListener = listener
    }

    /**
     * Both stay null until setDate or a scroll sets them.
     */
    private var startTime: String? = null
    private var endTime: String? = null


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
        // Returning true consumes every touch on weekCon, so its default touch handling never
        // runs.
        binding.weekCon.setOnTouchListener { _, _ ->
            true
        }

        // Replaces the values set by setDate each time the picker reports a change.
        binding.weekDate.setOnItemSelectedListener { start: String, end: String ->
            LogUtils.i("滚动监听", start, end)
            startTime = start
            endTime = end
        }

        binding.apply {
            tvLeft.setOnClickListener {
                this@WeekBottomSheetFragment.dismiss()
            }
            tvRight.setOnClickListener {
                // Needs setDate or at least one scroll first; otherwise nothing is
                // reported.
                startTime?.let { start -> endTime?.let { end -> mSelectDateListener?.invoke(start, end) } }
                this@WeekBottomSheetFragment.dismiss()
            }
        }

        // 设置日期
        val startTime = startTime
        // The local copy lets the nullable property be used as a String; a value with fewer than
        // two "/" parts throws at dateParts[1].
        if (startTime != null) {
            val dateParts = startTime.split("/")

            binding.weekDate.setYear(dateParts[0])
            binding.weekDate.setMonth(dateParts[1])
            binding.weekDate.setWeek(startTime)
        }
    }

    /**
     * Call this before the view is created, or the picker will not be positioned from it.
     */
    fun setDate(start: String, end: String) {
        this.startTime = start
        this.endTime = end

    }
}
