/*
 * Stores typed text on the matching option row of an editable multiple-choice question and returns
 * a new list of the same size and order; selection flags are not touched here.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 更新可编辑多选问题列表的选择状态
 * 如果选项来自不同的 Question 实体，则不会相互影响
 * @param questions 原始问题列表
 * @param entity 要更新的实体
 * @param value 要更新的值
 * @return 更新后的问题列表
 */
internal fun FirstLoginAssessmentQuestionsViewModel.updateQuestionsSelectedStateNewQuestions3(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity,
    value: String?
): List<QuestionContentAdapterEntity> {
    val newQuestions = mutableListOf<QuestionContentAdapterEntity>()

    for (question in questions) {
        if (question.questionId == entity.questionId) {
            // 只有在同一 question 下处理选项
            if (question.questionOptionsId == entity.questionOptionsId) {
                // A null or empty value keeps the row as it was, so clearing the field never
                // erases text stored earlier.
                if (value.isNullOrEmpty()) {
                    newQuestions.add(question)
                    continue
                }
                // 更新选项的值
                val updatedOptions = question.copy(
                    editOptionsTypeEntity = question.editOptionsTypeEntity?.copy(
                        value = value,
                    )
                )
                // If the row has no editOptionsTypeEntity, the safe call leaves it null and the
                // typed text is not kept.
                newQuestions.add(updatedOptions)
            } else {
                // 保持其他问题不变
                newQuestions.add(question)
            }
        } else {
            // 对于不同 question，保持状态不变
            newQuestions.add(question)
        }
    }
    return newQuestions
}
