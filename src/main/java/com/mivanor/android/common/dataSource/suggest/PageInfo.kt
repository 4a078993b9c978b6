/*
 * Holds four ints describing a page (offset, index, size, total count) and writes them to an
 * Android Parcel in declaration order. CREATOR rebuilds an instance by reading them back in that
 * same order.
 */
package com.mivanor.android.common.dataSource.suggest

import android.os.Parcel
import android.os.Parcelable

data class PageInfo(
    val offset: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val totalCount: Int
) : Parcelable {
    class Creator : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            // Reads must follow writeToParcel's order exactly. All four fields are ints, so
            // swapping two lines would silently mix up the values instead of failing.
            return PageInfo(
                offset = parcel.readInt(),
                pageIndex = parcel.readInt(),
                pageSize = parcel.readInt(),
                totalCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls<PageInfo?>(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageInfo> = Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(offset)
            writeInt(pageIndex)
            writeInt(pageSize)
            writeInt(totalCount)
        }
    }
}
