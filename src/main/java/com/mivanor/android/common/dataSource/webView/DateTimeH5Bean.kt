/*
 * Carries a type code, a title and a time string as a Parcelable so it can travel in Android
 * Bundles or Intents; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.mivanor.android.common.dataSource.webView

import android.os.Parcel
import android.os.Parcelable

data class DateTimeH5Bean(
    val type: Int,
    val title: String,
    val time: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; a null title or time in the parcel
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateTimeH5Bean> {
        override fun createFromParcel(parcel: Parcel): DateTimeH5Bean {
            return DateTimeH5Bean(parcel)
        }

        override fun newArray(size: Int): Array<DateTimeH5Bean?> {
            return arrayOfNulls(size)
        }
    }
}
