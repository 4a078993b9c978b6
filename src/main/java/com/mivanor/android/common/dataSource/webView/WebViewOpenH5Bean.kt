/*
 * Parcelable holding an href with optional params and title, written and read as three strings in
 * the same fixed order.
 */
package com.mivanor.android.common.dataSource.webView

import android.os.Parcel
import android.os.Parcelable

data class WebViewOpenH5Bean constructor(
    val href: String,
    val params: String?,
    val title: String?
) : Parcelable {
    /**
     * href must be non-null when read, and a null throws NullPointerException; params and title
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(href)
        parcel.writeString(params)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebViewOpenH5Bean> {
        override fun createFromParcel(parcel: Parcel): WebViewOpenH5Bean {
            return WebViewOpenH5Bean(parcel)
        }

        override fun newArray(size: Int): Array<WebViewOpenH5Bean?> {
            return arrayOfNulls(size)
        }
    }
}
