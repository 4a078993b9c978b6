/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, packaged as
 * a no-argument function object.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HealthQuestionCardiovascularViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
