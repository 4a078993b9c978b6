/*
 * Pairs an Answer with a question ID and parcels both into one stream, with the answer's fields
 * first and the ID after.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssessmentQuestions(
    val answer: Answer,
    @SerializedName("questionId") val questionID: String
) : Parcelable {
    /**
     * Answer(parcel) reads only the answer's fields, which leaves the parcel at the ID; a null ID
     * string throws here.
     */
    constructor(parcel: Parcel) : this(
        Answer(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        answer.writeToParcel(parcel, flags)
        parcel.writeString(questionID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssessmentQuestions> {
        override fun createFromParcel(parcel: Parcel): AssessmentQuestions {
            return AssessmentQuestions(parcel)
        }

        override fun newArray(size: Int): Array<AssessmentQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
