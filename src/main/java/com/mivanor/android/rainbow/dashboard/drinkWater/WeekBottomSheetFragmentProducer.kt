/*
 * Factory object usable wherever a () -> WeekBottomSheetFragment is expected.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import com.mivanor.android.rainbow.components.dataTimePicker.WeekBottomSheetFragment

/**
 * Default factory implementation to instantiate a [WeekBottomSheetFragment].
 */
private object WeekBottomSheetFragmentProducer : () -> WeekBottomSheetFragment {
    /**
     * Each call returns a fresh instance, never a cached one.
     */
    override fun invoke(): WeekBottomSheetFragment = WeekBottomSheetFragment()
}
