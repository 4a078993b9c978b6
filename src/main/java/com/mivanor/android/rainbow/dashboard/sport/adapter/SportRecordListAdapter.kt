/*
 * Binds a flat list of sport record details, turning the numeric type into a label and drawing a
 * divider between rows.
 */
package com.mivanor.android.rainbow.dashboard.sport.adapter

import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.sport.SportRecordDetail
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.adapter.BaseEmptyAdapter

class SportRecordListAdapter : BaseEmptyAdapter<SportRecordDetail>() {
    override fun setEmptyUI(holder: QuickViewHolder) {
        holder?.itemView?.setBackgroundResource(R.drawable.shape_white_14_radius)
    }

    override fun updateUI(helper: QuickViewHolder, item: SportRecordDetail?) {
        if (item == null) {
            return
        }
        val sportType: Int = item.sportType
        if (helper == null) {
            return
        }
        // Type 1 is labelled walking, 2 running, and any other value is labelled other.
        if (sportType == 1) {
            helper.setText(R.id.tvSportType, "步行")
        } else if (sportType == 2) {
            helper.setText(R.id.tvSportType, "跑步")
        } else {
            helper.setText(R.id.tvSportType, "其他")
        }
        // Distance is always shown here, unlike the grouped adapter, which hides it for some
        // types.
        helper.setVisible(R.id.itemSportDistanceGroup, true)
        helper.setText(R.id.tvSportDistanceNumber, item.distance.toString())
        helper.setText(R.id.tvSportNumber, item.calorie.toString())
        helper.setText(R.id.tvSportLongTime, item.duration)

        // Keeps the first 16 characters of dateTime, so the string needs at least that many, and
        // swaps dashes for slashes.
        helper.setText(R.id.tvCreateTime, item.dateTime.substring(0, 16).replace("-", "/"))
        // The divider shows under every row except the last item in the list.
        if (helper.layoutPosition != items.size - 1) {
            helper.setVisible(R.id.viewLine, true)
        } else {
            helper.setVisible(R.id.viewLine, false)
        }
    }

    override fun getMLayoutResId(): Int {
        return R.layout.item_sport_record_new
    }
}
