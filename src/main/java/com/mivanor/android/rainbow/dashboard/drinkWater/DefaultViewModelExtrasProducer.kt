/*
 * Supplies view model creation extras: a caller-given producer wins when it exists and returns
 * non-null, otherwise the activity's default creation extras are used.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Default extras producer for a view model of a [DrinkingWaterRecordActivity]. */
private class DefaultViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val result = extrasProducer.invoke()
            if (result != null) {
                return result
            }
        }
        // Reached when no producer was given or it returned null.
        return activity.defaultViewModelCreationExtras
    }
}
