package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

class ChildQuestionsSelection(
    private val questions: List<QuestionContentAdapterEntity>,
    private val entity: QuestionContentAdapterEntity,
    private val model: FirstLoginAssessmentQuestionsViewModel,
    private val childQuestions: MutableList<QuestionContentAdapterEntity>
) {
    operator fun invoke(): List<QuestionContentAdapterEntity> {
        val newList = mutableListOf<QuestionContentAdapterEntity>()
        var hostOptionId: String? = null
        questions.forEach { entitys ->
            if (entitys.questionId == entity.questionId) {
                // Only child rows under the tapped host option are touched.
                if (entitys.questionOptionsId == entity.questionOptionsId) {
                    hostOptionId = entity.questionOptionsId
                    if (entitys.type == 5) {
                        // Single choice: only the row whose name matches the tapped one is chosen.
                        newList.add(
                            entitys.copy(
                                isChosen = entitys.questionOptionsName == entity.questionOptionsName
                            )
                        )
                        // childQuestions is appended to, never cleared here.
                        childQuestions.add(
                            entitys.copy(
                                isChosen = entitys.questionOptionsName == entity.questionOptionsName
                            )
                        )
                    } else newList.add(entitys)
                } else newList.add(entitys)
            } else newList.add(entitys)
        }
        // Throws if no row matched both ids, since hostOptionId stays null.
        model.childQuestionMap[hostOptionId!!] = childQuestions
        return newList
    }
}
