/*
 * Holds the questionnaire's question list together with history answer records keyed by an Int,
 * and flattens both into a Parcel so they can be passed between Android components. writeToParcel
 * writes a count and then each question, then a count and then each key followed by its record.
 * Creator.createFromParcel reads them back in exactly that order, and the companion CREATOR
 * exposes it. Because the history is a SortedMap, entries are written in ascending key order and
 * rebuilt into a new sorted map.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean

import android.os.Parcel
import android.os.Parcelable

import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions

import java.util.ArrayList
import java.util.SortedMap

/**
 * 主页面实体
 * @property questionList List<AssessmentQuestions>
 * @property historyQuestionAnswerEntityList SortedMap<Int, HistoryQuestionAnswerEntity>
 * @constructor
 */
data class QuestionMainEntity(
    var questionList: List<AssessmentQuestions>,
    var historyQuestionAnswerEntityList: SortedMap<Int, HistoryQuestionAnswerEntity>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each section is prefixed with its size. For example, 2 questions and 1 record give: int 2,
     * question, question, int 1, key, record fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入问题列表的大小
        parcel.writeInt(questionList.size)
        // 写入问题列表中的每个问题
        for (question in questionList) {
            parcel.writeParcelable(question, flags)
        }

        // 写入历史问答记录的大小
        parcel.writeInt(historyQuestionAnswerEntityList.size)
        // 写入历史问答记录中的每个记录
        for ((key, value) in historyQuestionAnswerEntityList) {
            parcel.writeInt(key)
            // The record is written inline with no class header, so the reader must call
            // HistoryQuestionAnswerEntity.CREATOR directly rather than readParcelable.
            value.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<QuestionMainEntity> {
        /**
         * The reads must match the write order exactly, or every later field is read from the
         * wrong offset.
         */
        override fun createFromParcel(parcel: Parcel): QuestionMainEntity {
            // 读取问题列表的大小
            val questionListSize = parcel.readInt()
            // 创建一个新的问题列表
            val questionList: MutableList<AssessmentQuestions?> = ArrayList(questionListSize)
            for (i in 0 until questionListSize) {
                // 读取每个问题并添加到列表中
                questionList.add(parcel.readParcelable(QuestionMainEntity::class.java.getClassLoader()))
            }

            // 读取历史问答记录的大小
            val historySize = parcel.readInt()
            // 创建一个新的历史问答记录
            val historyList: SortedMap<Int, HistoryQuestionAnswerEntity> = sortedMapOf()
            for (i in 0 until historySize) {
                // 读取每个历史问答记录并添加到列表中
                val key = parcel.readInt()
                val value = HistoryQuestionAnswerEntity.CREATOR.createFromParcel(parcel)
                historyList[key] = value
            }

            // 创建一个新的QuestionMainEntity对象
            @Suppress("UNCHECKED_CAST")
            return QuestionMainEntity(questionList as List<AssessmentQuestions>, historyList)
        }

        override fun newArray(size: Int): Array<QuestionMainEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionMainEntity> = Creator()
    }
}
