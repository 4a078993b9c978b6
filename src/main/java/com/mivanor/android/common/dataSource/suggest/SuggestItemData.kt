/*
 * Carries four strings for one suggestion entry and parcels them. CREATOR writes and reads them in
 * declaration order.
 */
package com.mivanor.android.common.dataSource.suggest

import android.os.Parcel
import android.os.Parcelable

data class SuggestItemData(
    val id: String,
    val questionDescription: String,
    val updateTime: String,
    val imageUrl: String
) : Parcelable {
    class Creator : Parcelable.Creator<SuggestItemData> {
        override fun createFromParcel(parcel: Parcel): SuggestItemData {
            // Each !! throws NullPointerException if the parcel holds a null string in that slot,
            // so a null never reaches these non-null properties.
            return SuggestItemData(
                id = parcel.readString()!!,
                questionDescription = parcel.readString()!!,
                updateTime = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SuggestItemData?> {
            return arrayOfNulls<SuggestItemData?>(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestItemData> = Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel's read order exactly, because the strings carry
     * no field tags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(questionDescription)
            writeString(updateTime)
            writeString(imageUrl)
        }
    }
}
