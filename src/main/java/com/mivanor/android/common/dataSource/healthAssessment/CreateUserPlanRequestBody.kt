/*
 * Carries a plan ID and an optional list of assessment questions, serialized as JSON through Gson
 * and passed between components as a Parcelable. The parcel holds the plan ID, then a presence
 * flag for the list, then its size and each question in its own layout. The constructor reads
 * these back in the same order.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CreateUserPlanRequestBody(
    @SerializedName("planId") val planID: String,
    var questionList: List<AssessmentQuestions>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // Element count followed by each question's parcel data
            val size = parcel.readInt()
            val list = ArrayList<AssessmentQuestions>(size)
            for (i in 0 until size) {
                list.add(AssessmentQuestions.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planID)
        val questionList = this.questionList
        if (questionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionList.size)
            for (questions in questionList) {
                // Each question writes its own layout, which AssessmentQuestions.CREATOR reads
                // back above.
                questions.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateUserPlanRequestBody> {
        override fun createFromParcel(parcel: Parcel): CreateUserPlanRequestBody {
            return CreateUserPlanRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<CreateUserPlanRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
