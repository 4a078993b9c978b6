/*
 * Pairs a list of LastUserQuestionnaireResponse items with their paging information.
 */
package com.mivanor.android.common.dataSource.healthAssessment

data class HistoryQuestionnaireResponse(
    val dataList: List<LastUserQuestionnaireResponse>,
    val pageInfo: PageInfoHistoryResponse
)
