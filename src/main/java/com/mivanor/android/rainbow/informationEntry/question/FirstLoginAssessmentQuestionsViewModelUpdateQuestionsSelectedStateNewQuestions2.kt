/*
 * Applies a multiple-choice tap to a flat list of option rows, returning a new list of the same
 * size and order in which at most the tapped row changes.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 更新多选问题列表的选择状态
 * 如果选项来自不同的 Question 实体，则不会相互影响
 * @param questions 原始问题列表
 * @param entity 要更新的实体
 * @return 更新后的问题列表
 */
internal fun FirstLoginAssessmentQuestionsViewModel.updateQuestionsSelectedStateNewQuestions2(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity
): List<QuestionContentAdapterEntity> {
    // 创建一个新的列表以保持不可变性
    val newQuestions = mutableListOf<QuestionContentAdapterEntity>()

    // 更新问题的选择状态
    for (question in questions) {
        // Only the row whose option id matches flips and siblings keep their state, so with A
        // chosen a tap on B leaves both chosen; the matched row's isChosen must be non-null or !!
        // throws.
        if (question.questionId == entity.questionId) {
            // 只有在同一 question 下处理选项
            val updatedQuestion = question.copy(
                isChosen = if (question.questionOptionsId == entity.questionOptionsId) !question.isChosen!! else question.isChosen,
            )
            newQuestions.add(updatedQuestion)
        } else {
            // 对于不同 question，保持状态不变
            newQuestions.add(question)
        }
    }
    return newQuestions
}
