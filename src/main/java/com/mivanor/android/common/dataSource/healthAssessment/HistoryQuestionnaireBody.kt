/*
 * Pairs paging information with a questionnaire type string; both fields are required.
 */
package com.mivanor.android.common.dataSource.healthAssessment

data class HistoryQuestionnaireBody(
    val pageInfo: PageInfoHistoryResponse,
    val questionnaireInfoType: String
)
