package com.mivanor.android.rainbow.dashboard.weightManagement

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity

// Never treats two entries as equal, so every panel is rebound on each list update.
class WeightManagementWeekChartPanelDiffCallback :
    DiffUtil.ItemCallback<WeightManagemntRecordEntity>() {
    override fun areContentsTheSame(
        oldItem: WeightManagemntRecordEntity,
        newItem: WeightManagemntRecordEntity
    ): Boolean {
        // Only consulted when areItemsTheSame is true, which never happens here.
        return false
    }

    override fun areItemsTheSame(
        oldItem: WeightManagemntRecordEntity,
        newItem: WeightManagemntRecordEntity
    ): Boolean {
        // With false here, DiffUtil sees every update as all old rows removed and all new rows
        // inserted.
        return false
    }
}
