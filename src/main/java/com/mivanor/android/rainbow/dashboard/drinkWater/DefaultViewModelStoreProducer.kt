package com.mivanor.android.rainbow.dashboard.drinkWater

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Default store producer for a view model of a [DrinkingWaterRecordActivity]. */
private class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // View models kept in this store share the activity's scope.
        return activity.viewModelStore
    }
}
