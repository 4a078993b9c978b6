/*
 * Selects one child option by name inside an option group and records the group's rows. Each
 * child-option row matching the entity's questionId and questionOptionsId gets isChosen true only
 * if its name equals the entity's name. Each updated copy is also appended to the caller's mutable
 * childQuestions. That list is then stored in model.childQuestionMap under the option id.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 更新 ChildQuestions
 */
internal fun updateChildQuestions(
    questions: List<QuestionContentAdapterEntity>,
    model: FirstLoginAssessmentQuestionsV2ViewModel,
    childQuestions: MutableList<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity
): List<QuestionContentAdapterEntity> {
    var optionsId: String? = null
    val result = questions.map { question ->
        if (question.questionId == entity.questionId) {
            if (question.questionOptionsId == entity.questionOptionsId) {

                // This is set for any id match, even when the row is not a child option.
                optionsId = entity.questionOptionsId

                // 可选择 (isChosen) 的问题类型
                if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                    question.run {
                        copy(
                            isChosen = questionOptionsName == entity.questionOptionsName
                        )
                    }.also {
                        childQuestions.add(
                            question.copy(
                                isChosen = question.questionOptionsName == entity.questionOptionsName
                            )
                        )
                    }
                } else {
                    question
                }
            } else {
                question
            }
        } else {
            question
        }
    }

    // The !! throws if no row matched the entity's ids, since optionsId stays null then.
    model.childQuestionMap[optionsId!!] = childQuestions

    return result
}
