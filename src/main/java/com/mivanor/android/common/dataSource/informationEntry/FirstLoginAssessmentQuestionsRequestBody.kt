package com.mivanor.android.common.dataSource.informationEntry

import android.os.Parcelable

import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions

import kotlinx.parcelize.Parcelize

/**
 * 用于提交第一次登录时做的评估问题数据
 *
 */
@Parcelize
data class FirstLoginAssessmentQuestionsRequestBody(
    var questionList: List<AssessmentQuestions>? = null
) : Parcelable {
}
