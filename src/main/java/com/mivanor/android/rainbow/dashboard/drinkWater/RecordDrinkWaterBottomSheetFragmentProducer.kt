/*
 * Supplies a new RecordDrinkWaterBottomSheetFragment on each call, for callers that ask for the
 * sheet through a function type.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

/** Default factory to create a [RecordDrinkWaterBottomSheetFragment]. */
private object RecordDrinkWaterBottomSheetFragmentProducer : () -> RecordDrinkWaterBottomSheetFragment {
    override fun invoke(): RecordDrinkWaterBottomSheetFragment = RecordDrinkWaterBottomSheetFragment()
}
