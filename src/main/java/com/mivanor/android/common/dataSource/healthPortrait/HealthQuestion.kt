/*
 * Groups a titled list of question details with a display type string.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class HealthQuestion(
    val displayType: String,
    val healthQuestionDetailList: List<HealthQuestionDetail>,
    val title: String
)
