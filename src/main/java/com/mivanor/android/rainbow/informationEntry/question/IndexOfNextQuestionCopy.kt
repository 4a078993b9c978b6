/*
 * Looks up a question's position by id, using the same lookup as indexOfNextQuestion.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.question.FirstLoginAssessmentQuestionsEntity

import kotlin.Pair

/**
 * Duplicate ids resolve to the earliest pair, and a missing id gives -1.
 */
suspend fun indexOfNextQuestionCopy(
    questionsList: MutableList<Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>>,
    nextQuestionId: String
) = questionsList.indexOfFirst { it.first.questionId == nextQuestionId }
