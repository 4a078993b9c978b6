/*
 * Holds one assessment answer as up to two strings plus an optional string map, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same field order: both strings, then a presence flag, then, when the map is present, its
 * size and alternating key and value strings.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val fillInAnswer: String? = null,
    val optionsAnswer: String? = null,
    val selectWithText: Map<String, String>? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Entry count followed by key/value pairs
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written.
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readString()
            }
            map as Map<String, String>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fillInAnswer)
        parcel.writeString(optionsAnswer)
        val selectWithText = this.selectWithText
        if (selectWithText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectWithText.size)
            for ((key, value) in selectWithText) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
