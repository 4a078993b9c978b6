package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * An empty list also gives true, because none() holds when there is nothing to test.
 */
class IsStopNextQuestionConductCheck(private val questions: List<QuestionContentAdapterEntity>) {
    // True when no question has been chosen
    suspend operator fun invoke(): Boolean = questions.none { it.isChosen == true }
}
