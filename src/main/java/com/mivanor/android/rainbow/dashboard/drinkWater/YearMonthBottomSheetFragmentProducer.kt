/*
 * Factory object usable wherever a () -> YearMonthBottomSheetFragment is expected.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import com.mivanor.android.rainbow.components.dataTimePicker.YearMonthBottomSheetFragment

/**
 * Default factory implementation to instantiate a [YearMonthBottomSheetFragment].
 */
private object YearMonthBottomSheetFragmentProducer : () -> YearMonthBottomSheetFragment {
    /**
     * Each call builds a new fragment, so an instance is never reused.
     */
    override fun invoke(): YearMonthBottomSheetFragment = YearMonthBottomSheetFragment()
}
