/*
 * Shows each record entity as its own panel containing a weekly weight line chart in a
 * RecyclerView. Lists submitted to this ListAdapter are diffed with the injected callback. Each
 * holder inflates one panel layout. On bind, the row's entity and that holder's chart are passed
 * to MPAndroidChartUtil to build the chart.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity
import com.mivanor.android.rainbow.utils.MPAndroidChartUtil

class WeightManagementWeekChartPanelAdapter(diffCallback: DiffUtil.ItemCallback<WeightManagemntRecordEntity>) :
    ListAdapter<WeightManagemntRecordEntity, WeightManagementWeekChartPanelAdapter.WeightManagementWeekChartPanelViewHolder>(
        diffCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeightManagementWeekChartPanelViewHolder {
        return WeightManagementWeekChartPanelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_weight_management_panel, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: WeightManagementWeekChartPanelViewHolder,
        position: Int
    ) {
        // getItem reads from the most recently submitted list, so position must fall within that
        // list's size.
        val item = getItem(position)
        val context: Context = holder.itemView.context
        MPAndroidChartUtil.buildWeightManagementWeeklyLineChart(
            context,
            holder.mLineChartWeight,
            item
        )
    }

    class WeightManagementWeekChartPanelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The chart is found once per holder and reused each time the holder is rebound to another
         * entity.
         */
        val mLineChartWeight: LineChart = itemView.findViewById(R.id.linechat_weight)
    }

}
