package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

// 筛选被选中的单选题选项（type 为 1）
suspend fun chosenRadioQuestions(questions: MutableList<QuestionContentAdapterEntity>) =
    questions.filter { it.isChosen == true && it.type == QuestionContentAdapterType.RADIO_OPTION }
