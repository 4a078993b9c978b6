/*
 * Holds a score title, a score and two text fields as nullable strings, each defaulting to null.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class QuestionnaireReportResponse(
    var scoreTitle: String? = null,
    var score: String? = null,
    var reportContent: String? = null,
    var content: String? = null
)
