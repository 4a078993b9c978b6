package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

class ChosenRadioQuestionFinder(private val questions: List<QuestionContentAdapterEntity>) {
    /**
     * A null isChosen counts as not chosen, RADIO_OPTION is the radio code, and only the first
     * match is returned.
     */
    suspend operator fun invoke(): QuestionContentAdapterEntity? = questions.firstOrNull { it.isChosen == true && it.type == QuestionContentAdapterType.RADIO_OPTION }
}
