/*
 * Supplies CreationExtras on demand: the result of the given producer when one was passed,
 * otherwise the activity's default extras, so a value is always returned.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HealthQuestionCardiovascularCreationExtrasProvider constructor(
    private val extrasProducer: (()
    -> CreationExtras)?, private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
