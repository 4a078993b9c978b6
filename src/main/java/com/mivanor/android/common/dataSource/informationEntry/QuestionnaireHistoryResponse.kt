/*
 * Holds an id, title and time as nullable strings, each defaulting to null.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class QuestionnaireHistoryResponse(
    var id: String? = null,
    var title: String? = null,
    var time: String? = null
)
