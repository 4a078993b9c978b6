/*
 * Turns the questionnaireInfoType code of either questionnaire response type into a string
 * resource id for the questionnaire's display name. Both extension functions hold the same table,
 * so a new code must be added to both.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean

import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.rainbow.R

/**
 * 获取问卷名
 * @receiver GetListUserQuestionnaireResponse2
 * @return Int
 */
fun GetListUserQuestionnaireResponse2.getQuestionName(): Int {
    // Only the two-digit codes "06" through "17" match. Any other value falls back to
    // R.string.system_error; for example, "6" without its leading zero does not match "06".
    return when (questionnaireInfoType) {
        "06" -> R.string.health_questionnaire_06
        "07" -> R.string.health_questionnaire_07
        "08" -> R.string.health_questionnaire_08
        "09" -> R.string.health_questionnaire_09
        "10" -> R.string.health_questionnaire_10
        "11" -> R.string.health_questionnaire_11
        "12" -> R.string.health_questionnaire_12
        "13" -> R.string.health_questionnaire_13
        "14" -> R.string.health_questionnaire_14
        "15" -> R.string.health_questionnaire_15
        "16" -> R.string.health_questionnaire_16
        "17" -> R.string.health_questionnaire_17
        else -> R.string.system_error
    }
}

/**
 * 获取问卷名
 * @receiver GetListUserQuestionnaireResponse
 * @return Int
 */
fun GetListUserQuestionnaireResponse.getQuestionName(): Int {
    // This uses the same table as the Response2 variant. The result is a resource id, so callers
    // must resolve it, for example with getString, before showing it.
    return when (questionnaireInfoType) {
        "06" -> R.string.health_questionnaire_06
        "07" -> R.string.health_questionnaire_07
        "08" -> R.string.health_questionnaire_08
        "09" -> R.string.health_questionnaire_09
        "10" -> R.string.health_questionnaire_10
        "11" -> R.string.health_questionnaire_11
        "12" -> R.string.health_questionnaire_12
        "13" -> R.string.health_questionnaire_13
        "14" -> R.string.health_questionnaire_14
        "15" -> R.string.health_questionnaire_15
        "16" -> R.string.health_questionnaire_16
        "17" -> R.string.health_questionnaire_17
        else -> R.string.system_error
    }
}
