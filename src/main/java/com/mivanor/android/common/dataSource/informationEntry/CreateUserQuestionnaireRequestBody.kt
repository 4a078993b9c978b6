/*
 * Holds one questionnaire answer with an integer status; anti and questionnaireInfoType are
 * optional and default to null when omitted.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class CreateUserQuestionnaireRequestBody(
    val questionnaireInfoId: String,
    val questionnaireVal: String,
    val status: Int,
    val anti: Int? = null,
    val questionnaireInfoType: String? = null
)
