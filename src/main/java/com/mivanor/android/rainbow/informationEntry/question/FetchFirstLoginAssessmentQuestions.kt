package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper

/**
 * 获取首次登录评估问卷内详细问题列表，详见 [AssessmentQuestionsHelper.getFirstLoginAssessmentQuestionsKv]。
 */
suspend fun fetchFirstLoginAssessmentQuestions(questionnaireIndex: Int) = AssessmentQuestionsHelper.get()
    .getFirstLoginAssessmentQuestionsKv(questionnaireIndex)
