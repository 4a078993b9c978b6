/*
 * Returns the activity's own ViewModelStore when invoked, so view models kept there live in the
 * activity's scope.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HealthQuestionnaireViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
