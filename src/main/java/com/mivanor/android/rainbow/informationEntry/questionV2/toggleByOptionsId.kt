/*
 * Flips isChosen only on rows whose questionId and questionOptionsId both match the entity,
 * returning a new list where other rows stay as they are.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 通过 QuestionOptionsId 更新选择状态
 */
internal fun toggleByOptionsId(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity
): List<QuestionContentAdapterEntity> {
    return questions.map {
        if (it.questionId == entity.questionId) {
            if (it.questionOptionsId == entity.questionOptionsId) {
                // The !! throws if a matching row's isChosen is null.
                it.copy(isChosen = !it.isChosen!!)
            } else {
                it.copy(isChosen = it.isChosen)
            }
        } else {
            it
        }
    }
}
