/*
 * Toggles a host option of a multiple-choice question and shows or hides its child options in one
 * pass that keeps row order. The tapped main-option row gets isChosen flipped and mainCheck from
 * model.postChildOptState. Every child row with the tapped option id is dropped. When the tap
 * selects the host, child rows are inserted straight after it: the given childQuestions if
 * non-empty, otherwise rows built from the parsed option name. Rows of other questions or option
 * ids are copied unchanged.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import timber.log.Timber

class ChosenQuestionsToggle (
    private val questions: List<QuestionContentAdapterEntity>,
    private val entity: QuestionContentAdapterEntity,
    private val model: FirstLoginAssessmentQuestionsViewModel,
    private val childQuestions: List<QuestionContentAdapterEntity>?) {
    operator fun invoke(): List<QuestionContentAdapterEntity> {
        val newList = mutableListOf<QuestionContentAdapterEntity>()
        questions.forEach { question ->
            if (question.questionId == entity.questionId) {
                if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                    //--- 宿主问题，处理子问题
                    if (question.questionOptionsId == entity.questionOptionsId) {
                        // The isChosen!! throws if the host row has no chosen state.
                        newList.add(
                            question.copy(
                                isChosen = !question.isChosen!!,
                                mainCheck = model.postChildOptState(childQuestions)
                            )
                        )
                        // Logs the value from before the flip, because the copy above does not
                        // change question.
                        Timber.e("isChosen ${question.isChosen}")
                        // question still holds the old value, so false here means this tap selects
                        // the option.
                        if (!question.isChosen!!) {
                            //--- 被选中了，把子问题添加进来
                            val optionsNameList = OptionParsingUtil.parseChildOption(question.questionOptionsName)
                            // Reused children keep whatever isChosen values they already hold,
                            // while rows built below set no isChosen and take the constructor's
                            // default.
                            if (!childQuestions.isNullOrEmpty() && childQuestions.size > 0)
                                newList.addAll(childQuestions)
                            else {
                                // Each name parsed from the host's option name becomes one child
                                // row that copies the host's ids, content and scale fields. If
                                // three names come back, three child rows follow the host.
                                optionsNameList.forEachIndexed { _, children ->

                                    newList.add(
                                        QuestionContentAdapterEntity(
                                            type = QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,
                                            questionId = question.questionId,
                                            content = question.content,
                                            questionOptionsId = question.questionOptionsId,
                                            questionOptionsCode = question.questionOptionsCode,
                                            questionOptionsName = children,
                                            indicatorMark = question.indicatorMark,
                                            maxValue = question.maxValue,
                                            minValue = question.minValue,
                                            unitScala = question.unitScala,
                                            unit = question.unit,
                                            currentScalaValue = question.currentScalaValue,
                                            editOptionsTypeEntity = question.editOptionsTypeEntity
                                        )
                                    )
                                }
                            }
                        }
                    } else newList.add(question)
                } else if (question.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                    //--- 该宿主选项下的子问题，移除
                    if (question.questionOptionsId != entity.questionOptionsId)
                        // Child rows of the tapped option never reach this line. On selection they
                        // were already re-added after the host, and on deselection they vanish
                        // from the list.
                        newList.add(question)
                } else newList.add(question)
            } else newList.add(question)
        }
        return newList
    }
}
