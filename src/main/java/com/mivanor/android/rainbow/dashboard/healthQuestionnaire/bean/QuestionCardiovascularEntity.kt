/*
 * Bundles a set of assessment questions and their matching saved answer states, each keyed by an
 * Int, into one Parcelable. Both maps are written as a count followed by key–value pairs,
 * questions first and answers second. The Parcel constructor rebuilds them in that same order as
 * TreeMaps, so keys come back sorted.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean

import android.os.Parcel
import android.os.Parcelable

import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions

import java.util.SortedMap
import java.util.TreeMap

data class QuestionCardiovascularEntity(var questionMap: SortedMap<Int, AssessmentQuestions>,
                                        var historyQuestionAnswerEntityList: SortedMap<Int, HistoryQuestionAnswerEntity>): Parcelable {
    constructor(parcel: Parcel) : this(
        TreeMap<Int, AssessmentQuestions>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                val key = parcel.readInt()
                // Questions go through writeParcelable and readParcelable, so each one carries its
                // own class name in the stream.
                val value = parcel.readParcelable<AssessmentQuestions>(QuestionCardiovascularEntity::class.java.classLoader)!!
                put(key, value)
            }
        },
        TreeMap<Int, HistoryQuestionAnswerEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                val key = parcel.readInt()
                // Answers are written inline by writeToParcel without a class name, so they must
                // be read back through the creator directly, and their whole field sequence sits
                // between consecutive keys.
                val value = HistoryQuestionAnswerEntity.createFromParcel(parcel)
                put(key, value)
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionMap.size)
        questionMap.forEach { (key, value) ->
            parcel.writeInt(key)
            parcel.writeParcelable(value, flags)
        }
        // An empty map writes only a 0 count, and the reader's loop then runs zero times.
        parcel.writeInt(historyQuestionAnswerEntityList.size)
        historyQuestionAnswerEntityList.forEach { (key, value) ->
            parcel.writeInt(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionCardiovascularEntity> {
        override fun createFromParcel(parcel: Parcel): QuestionCardiovascularEntity {
            return QuestionCardiovascularEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuestionCardiovascularEntity?> {
            return arrayOfNulls(size)
        }
    }
}
