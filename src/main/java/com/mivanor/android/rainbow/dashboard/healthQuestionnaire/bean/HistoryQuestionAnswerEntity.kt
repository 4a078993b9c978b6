/*
 * Holds the saved answer state for one questionnaire question and moves it through an Android
 * Parcel by hand. That state covers position, answered flag, checked child options, free text,
 * ruler, slider and rating values, and linked answer objects. writeToParcel and the Parcel
 * constructor share one fixed field sequence. Each nullable map, float or ruler value is preceded
 * by an int flag, 1 for present and 0 for null, and the constructor must read values in exactly
 * the order they were written. QuestionCardiovascularEntity embeds this layout inline, so changing
 * the order shifts every later read there too.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean

import android.os.Parcel
import android.os.Parcelable

import com.mivanor.android.common.dataSource.healthAssessment.Answer
import com.mivanor.android.common.dataSource.healthAssessment.HistoryAnswer
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionChildList
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity
import kotlinx.parcelize.parcelableCreator

/**
 * layWvQuestionnaire defaults to 0.0f here, but a null value still comes back as null after a
 * parcel round trip, because the reader follows the flag rather than this default.
 */
data class HistoryQuestionAnswerEntity(
    var position: Int,
    var isAnswer: Boolean,
    var questionId: String,
    var questionChildCheckMapList: HashMap<String,MutableList<QuestionOptionChildList>> ?= null,
    var etQuestionnaire: String?,
    var rulerViewScroll: RulerScrollEntity ?= null,
    var layWvQuestionnaire: Float?= 0.0f,
    var layQuestionnaireNum: String?= null,
    var rating: Float ?= null,
    var hisAnswer: HistoryAnswer ?= null,
    var answer: Answer ?= null,
    var questionChildEtList: HashMap<String,String> ?= null
) : Parcelable {
    /**
     * Reads fields by position only; questionId, every map key and every text value are asserted
     * non-null with !!, so a parcel not written by writeToParcel throws NullPointerException
     * rather than yielding partial data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            hashMapOf<String,MutableList<QuestionOptionChildList>>().apply {
                val questionChildCheckMapListSize = parcel.readInt()
                // Each entry is laid out as its key, an element count, then each element as a
                // parcelable; for example {"a": [x, y]} arrives as flag 1, size 1, "a", 2, x, y.
                for (i in 0..<questionChildCheckMapListSize) {
                    val key = parcel.readString()!!
                    val value = mutableListOf<QuestionOptionChildList>().apply {
                        repeat(parcel.readInt()) {
                            // Elements are read with this class's class loader and asserted
                            // non-null, so a null element in a list would throw here.
                            add(parcel.readParcelable(HistoryQuestionAnswerEntity::class.java.classLoader)!!)
                        }
                    }
                    this[key] = value
                }
            }
        } else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcelableCreator<RulerScrollEntity>().createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readParcelable(HistoryQuestionAnswerEntity::class.java.classLoader),
        parcel.readParcelable(HistoryQuestionAnswerEntity::class.java.classLoader),
        if (parcel.readInt() != 0) {
            hashMapOf<String,String>().apply {
                val questionChildEtListSize = parcel.readInt()
                // Each entry is a key string followed directly by its value string, matching the
                // pair loop at the end of writeToParcel.
                for (i in 0..< questionChildEtListSize) {
                    this[parcel.readString()!!] = parcel.readString()!!
                }
            }
        } else null
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(if (isAnswer) 1 else 0)
        parcel.writeString(questionId)
        // The presence flag comes first, and the size and entries follow only when it is 1.
        if (questionChildCheckMapList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionChildCheckMapList?.size?:0)
            questionChildCheckMapList?.forEach {
                parcel.writeString(it.key)
                val questionChildCheckMapListValueSize = it.value.size
                parcel.writeInt(questionChildCheckMapListValueSize)
                for (i in 0..<questionChildCheckMapListValueSize) {
                    parcel.writeParcelable(it.value[i], flags)
                }
            }
        }
        // writeString accepts null itself, so etQuestionnaire and layQuestionnaireNum need no
        // separate presence flag.
        parcel.writeString(etQuestionnaire)
        if (null == rulerViewScroll){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader calls RulerScrollEntity's creator
            // directly rather than readParcelable.
            rulerViewScroll?.writeToParcel(parcel, flags)
        }
        if (null == layWvQuestionnaire) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag written just before this lets the reader tell a null value apart from a
            // stored 0.0f.
            parcel.writeFloat(layWvQuestionnaire!!)
        }
        parcel.writeString(layQuestionnaireNum)
        if (null == rating){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating!!)
        }
        // writeParcelable records the class name or a null marker itself, so the reader can use
        // readParcelable for these two without a flag.
        parcel.writeParcelable(hisAnswer, flags)
        parcel.writeParcelable(answer, flags)
        if (questionChildEtList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionChildEtList?.size?:0)
            questionChildEtList?.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through reflection under the name CREATOR, and
     * QuestionCardiovascularEntity also calls createFromParcel on it directly for inline reads.
     */
    companion object CREATOR : Parcelable.Creator<HistoryQuestionAnswerEntity> {
        override fun createFromParcel(parcel: Parcel): HistoryQuestionAnswerEntity {
            return HistoryQuestionAnswerEntity(parcel)
        }

        override fun newArray(size: Int): Array<HistoryQuestionAnswerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
