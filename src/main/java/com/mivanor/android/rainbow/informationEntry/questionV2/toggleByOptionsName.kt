/*
 * Toggles isChosen on every row whose questionOptionsName equals the entity's and forces all other
 * rows to false, across the whole list regardless of questionId.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 通过 QuestionOptionsName 更新选择状态
 */
internal fun toggleByOptionsName(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity
): List<QuestionContentAdapterEntity> {
    return questions.map {
        if (it.questionOptionsName == entity.questionOptionsName) {
            it.copy(isChosen = !it.isChosen!!)
        } else {
            // Clearing every other row makes selecting one name deselect the rest.
            it.copy(isChosen = false)
        }
    }
}
