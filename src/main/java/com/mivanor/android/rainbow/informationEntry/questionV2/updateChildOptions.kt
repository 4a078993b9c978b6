/*
 * Expands or collapses the child-option rows under a multiple-choice main option. The main row
 * matching the entity's questionId and questionOptionsId gets isChosen flipped and mainCheck set
 * from the view model's postChildOptState. When that row was unchosen before the flip, child rows
 * are inserted right after it. Child-option rows of the same question and option id are always
 * dropped. Expanding therefore replaces any old children instead of duplicating them, and
 * collapsing removes them.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.OptionParsingUtil

import timber.log.Timber

/**
 * 更新 Child Options
 */
internal fun updateChildOptions(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity,
    model: FirstLoginAssessmentQuestionsV2ViewModel,
    childQuestions: List<QuestionContentAdapterEntity>?
): List<QuestionContentAdapterEntity> {
    // flatMap lets one input row become zero, one or several output rows.
    return questions.flatMap { question ->
        if (question.questionId == entity.questionId) {
            // 可选择 (isChosen) 的问题类型
            if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                if (question.questionOptionsId == entity.questionOptionsId) {
                    question.run {
                        listOf(
                            copy(
                                isChosen = !isChosen!!,
                                mainCheck = model.postChildOptState(childQuestions)
                            )
                        )
                    }.also {
                        // question still holds the pre-toggle state, so this logs the old value
                        // and the check below uses it too.
                        Timber.e("isChosen ${question.isChosen}")
                    }.let { chosenList ->
                        chosenList + if (!question.isChosen!!) {
                            // Runs only when the old isChosen was false, meaning the option is
                            // being selected now.
                            val optionsNameList =
                                OptionParsingUtil.parseChildOption(question.questionOptionsName)

                            // A non-empty childQuestions list is reused as given, which keeps its
                            // isChosen states. Otherwise fresh child rows are built, one per name
                            // parsed from questionOptionsName, each copying the main row's ids and
                            // value fields.
                            if (childQuestions.isNullOrEmpty()) {
                                optionsNameList.map {
                                    QuestionContentAdapterEntity(
                                        type = QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,
                                        questionId = question.questionId,
                                        content = question.content,
                                        questionOptionsId = question.questionOptionsId,
                                        questionOptionsCode = question.questionOptionsCode,
                                        questionOptionsName = it,
                                        indicatorMark = question.indicatorMark,
                                        maxValue = question.maxValue,
                                        minValue = question.minValue,
                                        unitScala = question.unitScala,
                                        unit = question.unit,
                                        currentScalaValue = question.currentScalaValue,
                                        editOptionsTypeEntity = question.editOptionsTypeEntity
                                    )
                                }
                            } else listOf(*childQuestions.toTypedArray())
                        } else listOf()
                    }
                } else {
                    // Other main options of the same question pass through unchanged.
                    listOf(question)
                }
            } else {
                // 子选项类型：移除同一选项下的子选项
                if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                    if (question.questionOptionsId == entity.questionOptionsId) {
                        // Old children of the toggled option are removed here, and the main row's
                        // branch re-emits them when expanding.
                        listOf()
                    } else {
                        listOf(question)
                    }
                } else {
                    listOf(question)
                }
            }

        } else {
            // Rows of other questions are left untouched.
            listOf(question)
        }
    }
}
