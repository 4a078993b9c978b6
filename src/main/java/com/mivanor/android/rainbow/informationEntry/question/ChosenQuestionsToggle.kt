package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import timber.log.Timber

/**
 * Rebuilds the question list after a host option (type 4) is tapped. Rows keep their order, so
 * child rows (type 5) land right after their host row.
 */
class ChosenQuestionsToggle (
    private val questions: List<QuestionContentAdapterEntity>,
    private val entity: QuestionContentAdapterEntity,
    private val model: FirstLoginAssessmentQuestionsViewModel,
    private val childQuestions: List<QuestionContentAdapterEntity>?) {
    operator fun invoke(): List<QuestionContentAdapterEntity> {
        val newList = mutableListOf<QuestionContentAdapterEntity>()
        questions.forEach { entitys ->
            if (entitys.questionId == entity.questionId) {
                // Only rows sharing the tapped row's questionId get special handling; every other
                // row is copied through unchanged.
                if (entitys.type == 4) {
                    //--- 宿主问题，处理子问题
                    if (entitys.questionOptionsId == entity.questionOptionsId) {
                        newList.add(
                            entitys.copy(
                                isChosen = !entitys.isChosen!!,
                                mainCheck = model.postChildOptState(childQuestions)
                            )
                        )
                        Timber.e("isChosen ${entitys.isChosen}")
                        // entitys still holds the old value, so false here means this tap selects
                        // the option.
                        if (!entitys.isChosen!!) {
                            //--- 被选中了，把子问题添加进来
                            val fOption = OptionParsingUtil.parseChildOption(entitys.questionOptionsName)
                            // Previously saved child rows are restored as they were, keeping their
                            // chosen state. The option name is parsed only when none are saved.
                            if (!childQuestions.isNullOrEmpty() && childQuestions.size > 0)
                                newList.addAll(childQuestions)
                            else {
                                // Adds one type 5 row per parsed child name, copying the host's
                                // question fields.
                                fOption.forEachIndexed { _, children ->

                                    newList.add(
                                        QuestionContentAdapterEntity(
                                            type = 5,
                                            questionId = entitys.questionId,
                                            content = entitys.content,
                                            questionOptionsId = entitys.questionOptionsId,
                                            questionOptionsCode = entitys.questionOptionsCode,
                                            questionOptionsName = children,
                                            indicatorMark = entitys.indicatorMark,
                                            maxValue = entitys.maxValue,
                                            minValue = entitys.minValue,
                                            unitScala = entitys.unitScala,
                                            unit = entitys.unit,
                                            currentScalaValue = entitys.currentScalaValue,
                                            editOptionsTypeEntity = entitys.editOptionsTypeEntity
                                        )
                                    )
                                }
                            }
                        }
                    } else newList.add(entitys)
                } else if (entitys.type == 5) {
                    //--- 该宿主选项下的子问题，移除
                    if (entitys.questionOptionsId != entity.questionOptionsId)
                        // Child rows of the tapped option are dropped, so deselecting removes them
                        // and reselecting does not duplicate them.
                        newList.add(entitys)
                } else newList.add(entitys)
            } else newList.add(entitys)
        }
        return newList
    }
}
