/*
 * Writes a new value into the editOptionsTypeEntity of the row whose questionId and
 * questionOptionsId match the entity. Every other row is returned as is.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.EditOptionsTypeEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

/**
 * 更新编辑控件值
 */
internal fun updateEditValue(
    questions: List<QuestionContentAdapterEntity>,
    entity: QuestionContentAdapterEntity,
    value: String?
): List<QuestionContentAdapterEntity> {
    return questions.map {
        if (it.questionId == entity.questionId) {
            if (it.questionOptionsId == entity.questionOptionsId) {
                // A null or empty value leaves the row unchanged. A row whose
                // editOptionsTypeEntity is null stays null after the copy.
                if (value.isNullOrEmpty()) it
                else it.copy(editOptionsTypeEntity = it.editOptionsTypeEntity?.copy(value = value))
            } else {
                it
            }
        } else {
            it
        }
    }
}
