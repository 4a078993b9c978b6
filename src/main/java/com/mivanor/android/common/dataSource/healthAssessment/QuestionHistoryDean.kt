/*
 * Pairs a question id with its HistoryAnswer for passing in a Parcel: the id string is written
 * first, then whatever hisAnswer writes itself, and the Creator reads them back in that order.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuestionHistoryDean(
    val questionID : String,
    val hisAnswer : HistoryAnswer
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionID)
        hisAnswer.writeToParcel(out,flags)
    }



    class Creator: Parcelable.Creator<QuestionHistoryDean> {
        override fun createFromParcel(parcel: Parcel): QuestionHistoryDean {
            // HistoryAnswer's creator reads from the parcel's current position, so changing the
            // write order would misread both fields.
            return QuestionHistoryDean(parcel.readString()!!, parcelableCreator<HistoryAnswer>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<QuestionHistoryDean?> {
            return arrayOfNulls<QuestionHistoryDean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionHistoryDean> = Creator()
    }
}
