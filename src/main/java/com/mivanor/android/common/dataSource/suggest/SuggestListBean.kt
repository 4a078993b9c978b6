/*
 * Bundles a list of suggestion entries with their page info and parcels them as nested data. The
 * layout is a count, then each entry through its own writeToParcel, then the page info.
 * createFromParcel reads the same layout through the nested CREATORs, so both sides must stay in
 * step.
 */
package com.mivanor.android.common.dataSource.suggest

import android.os.Parcel
import android.os.Parcelable

data class SuggestListBean(
    val dataList: List<SuggestItemData>,
    val pageInfo: PageInfo
) : Parcelable {
    class Creator : Parcelable.Creator<SuggestListBean> {
        override fun createFromParcel(parcel: Parcel): SuggestListBean {
            return SuggestListBean(
                dataList = run {
                    // The count written first sizes the list and bounds the loop. For example, 3
                    // means three entries are read before the page info's four ints.
                    val listSize = parcel.readInt()
                    ArrayList<SuggestItemData>(listSize).apply {
                        repeat(listSize) {
                            add(SuggestItemData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                pageInfo = PageInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SuggestListBean?> {
            return arrayOfNulls<SuggestListBean?>(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestListBean> = Creator()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(dataList.size)
            dataList.forEach {
                it.writeToParcel(out, flags)
            }
            // Page info goes last, after every entry, which is where createFromParcel reads it.
            pageInfo.writeToParcel(out, flags)
        }
    }

}
