/*
 * Locates a question by id in the list of question and options pairs.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.question.FirstLoginAssessmentQuestionsEntity

import kotlin.Pair

/**
 * Compares only the pair's first element and returns the first match's index, or -1 if absent.
 */
suspend fun indexOfNextQuestion(
    questionsList: MutableList<Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>>,
    nextQuestionId: String
) = questionsList.indexOfFirst { it.first.questionId == nextQuestionId }
