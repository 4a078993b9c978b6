package com.mivanor.android.rainbow.dashboard.drinkWater

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Default factory producer for a view model of a [DrinkingWaterRecordActivity]. */
private class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read when invoked, not at construction, so the activity's current factory is used.
        return activity.defaultViewModelProviderFactory
    }
}
