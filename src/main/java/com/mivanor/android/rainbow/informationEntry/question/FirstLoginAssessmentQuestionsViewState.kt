/*
 * Holds the question rows the assessment screen currently shows, starting as an empty list.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

data class FirstLoginAssessmentQuestionsViewState(
    val currentQuestionsList: List<QuestionContentAdapterEntity> = emptyList()
)
