package com.mivanor.android.rainbow.dashboard.drinkWater

/**
 * Creates the [androidx.recyclerview.widget.ListAdapter] for displaying drinking water records.
 */
private object DrinkingWaterRecordAdapterProducer : () -> DrinkingWaterRecordAdapter {
    /**
     * Every call builds a new adapter with its own diff callback.
     */
    override fun invoke(): DrinkingWaterRecordAdapter = DrinkingWaterRecordAdapter(DrinkingWaterRecordDiffCallback())
}
