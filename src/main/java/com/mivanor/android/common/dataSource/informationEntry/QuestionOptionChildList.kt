/*
 * Holds one child option of a question and implements Parcelable so it can be passed between
 * Android components; Gson maps the JSON key questionOptionsId onto questionOptionsID.
 */
package com.mivanor.android.common.dataSource.informationEntry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionOptionChildList(
    var questionID: String? = null,
    @SerializedName("questionOptionsId")
    val questionOptionsID: String? = null,
    var childCheck: Boolean,
    var text: String? = null
) : Parcelable {
    /**
     * Writes the four fields in constructor order, and createFromParcel reads them back in that
     * same order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionID)
        parcel.writeString(questionOptionsID)
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (childCheck) 1 else 0)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionOptionChildList> {
        override fun createFromParcel(parcel: Parcel): QuestionOptionChildList {
            return QuestionOptionChildList(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionOptionChildList?> {
            return arrayOfNulls(size)
        }
    }
}
