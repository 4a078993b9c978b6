/*
 * Parcelable holding a boolean flag and an error state, flattened to two ints so an enclosing
 * Parcelable such as HuaweiAuthorization can read it inline.
 */
package com.mivanor.android.common.dataSource.webView

import android.os.Parcel
import android.os.Parcelable

data class HuaweiAuthorizationParamsBean(
    val fgOauth: Boolean,
    val errorState : Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0; the constructor treats any nonzero int as true, so a
        // written 1 reads back as true.
        parcel.writeInt(if (fgOauth) 1 else 0)
        parcel.writeInt(errorState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HuaweiAuthorizationParamsBean> {
        override fun createFromParcel(parcel: Parcel): HuaweiAuthorizationParamsBean {
            return HuaweiAuthorizationParamsBean(parcel)
        }

        override fun newArray(size: Int): Array<HuaweiAuthorizationParamsBean?> {
            return arrayOfNulls(size)
        }
    }
}
