/*
 * Carries one option id across a Parcel: writeToParcel writes that single string, and the Creator
 * exposed as the static CREATOR field reads it back.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcel
import android.os.Parcelable

data class OptionsAnswerHistory(
    val questionOptionsID :String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionOptionsID)
    }

    class Creator:Parcelable.Creator<OptionsAnswerHistory>{
        override fun createFromParcel(parcel: Parcel): OptionsAnswerHistory {
            // Throws a NullPointerException if the parcel holds null at this position.
            return OptionsAnswerHistory(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OptionsAnswerHistory?> {
            return arrayOfNulls<OptionsAnswerHistory>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsAnswerHistory> = Creator()
    }
}
