/*
 * Applies a single-choice tap to a flat list of option rows and returns a new list of the same
 * size and order, reusing rows of other questions as the same objects.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 更新问题列表的选择状态
 * 如果选项来自不同的 Question 实体，则不会相互影响
 * @param questions 原始问题列表
 * @param entity 要更新的实体
 * @return 更新后的问题列表
 */
internal fun FirstLoginAssessmentQuestionsViewModel.updateQuestionsSelectedStateNewQuestions(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity
): List<QuestionContentAdapterEntity> {
    // 创建一个新的列表以保持不可变性
    val newQuestions = mutableListOf<QuestionContentAdapterEntity>()

    // 遍历所有问题
    for (question in questions) {
        // Within the tapped question the matching row flips and every sibling becomes false: with
        // A chosen, tapping B gives A false and B true, while tapping A leaves both false.
        if (question.questionId == entity.questionId) {
            // 仅更新相同 question 的选项
            newQuestions.add(
                question.copy(
                    isChosen = if (question.questionOptionsId == entity.questionOptionsId) !question.isChosen!! else false,
                )
            )
        } else {
            // 保持其他问题不变
            newQuestions.add(question)
        }
    }
    return newQuestions
}
