/*
 * Parcelable wrapper that pairs an action string with a HuaweiAuthorizationParamsBean, whose
 * fields are written inline into the same Parcel right after the action.
 */
package com.mivanor.android.common.dataSource.webView

import android.os.Parcel
import android.os.Parcelable

data class HuaweiAuthorization(
    val action: String,
    val data: HuaweiAuthorizationParamsBean
) : Parcelable {
    /**
     * Reads the action first, then lets the nested bean's CREATOR consume its two ints from the
     * current parcel position; a null action throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        HuaweiAuthorizationParamsBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HuaweiAuthorization> {
        override fun createFromParcel(parcel: Parcel): HuaweiAuthorization {
            return HuaweiAuthorization(parcel)
        }

        override fun newArray(size: Int): Array<HuaweiAuthorization?> {
            return arrayOfNulls(size)
        }
    }
}
