/*
 * Shows sport records grouped by period in a grouped RecyclerView, where each group has a header
 * and no footer. setData replaces the groups and refreshes the list. The counts and all the bind
 * methods read the same mGroup list, so a null list shows zero groups. Headers show the group's
 * time and totals, and each child shows one record, with its card corners drawn by picking a
 * background from the child's place in its group.
 */
package com.mivanor.android.rainbow.dashboard.sport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.mivanor.android.common.dataSource.sport.SportRecordDataNew
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.utils.toHHeMMeSS

class SportRecordAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {
    /**
     * Null until setData runs; each entry is one group whose childList holds its records.
     */
    private var mGroup: ArrayList<SportRecordDataNew>? = null

    fun setData(data: ArrayList<SportRecordDataNew>) {
        this.mGroup = data
        notifyDataChanged()
    }

    override fun getGroupCount(): Int {
        return if (mGroup != null) mGroup!!.size else 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val recordGroup = mGroup?.get(groupPosition)
        return recordGroup?.childList?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.adapter_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        // Never used as a layout, since hasFooter returns false for every group.
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_sport_record_new
    }

    override fun getEmptyView(parent: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(
            R.layout.empty_tip_view_layout,
            parent, false
        )
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val recordGroup = mGroup?.get(groupPosition)
        holder.setText(R.id.tvYearMonth, recordGroup?.time)
        // Missing values fall back to 0, giving text such as "运动 0  运动 0次  消耗0千卡".
        val statistics = "运动 " + (recordGroup?.timeLong ?: 0) +
                "  运动 " + (recordGroup?.count ?: 0) +
                "次  消耗" + (recordGroup?.kcal?.toString() ?: "0") +
                "千卡"
        holder.setText(R.id.tvStatistics, statistics)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}
    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val recordGroup = mGroup?.get(groupPosition)
        val child = recordGroup?.childList?.get(childPosition)
        holder.setText(R.id.tvSportType, child?.sportType)
        // The distance row shows only for the walking and running labels; other types hide it so a
        // recycled view does not keep an old distance.
        if (child?.sportType == "步行" || child?.sportType == "跑步") {
            holder.setVisible(R.id.itemSportDistanceGroup, true)
            holder.setText(R.id.tvSportDistanceNumber, child.distance.toString())
        } else {
            holder.setVisible(R.id.itemSportDistanceGroup, false)
        }
        holder.setText(R.id.tvSportNumber, child?.kcal.toString())
        holder.setText(R.id.tvSportLongTime, child?.timeLong.toHHeMMeSS())
        holder.setText(R.id.tvCreateTime, child?.createTime)
        // Backgrounds form one rounded card per group: with three children, position 0 gets the
        // rounded top, 1 plain white and 2 the rounded bottom. A group with a single child gets
        // only the rounded top.
        if (childPosition == 0) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_14_radius_top)
        } else {
            val childList = recordGroup?.childList
            if (childList != null && (childPosition + 1) == childList.size) {
                holder.itemView.setBackgroundResource(R.drawable.shape_bottom_white_14_radius)
            } else {
                holder.itemView.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.white)
                )
            }
        }
    }
}
