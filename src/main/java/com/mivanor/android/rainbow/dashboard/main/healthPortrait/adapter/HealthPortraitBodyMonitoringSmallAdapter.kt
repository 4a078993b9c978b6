/*
 * Binds each HealthMonitoringLocalBean to a small card by writing its value, unit and key into
 * three text views. The adapter holds no state of its own.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.healthPortrait.HealthMonitoringLocalBean
import com.mivanor.android.rainbow.R

class HealthPortraitBodyMonitoringSmallAdapter : BaseQuickAdapter<HealthMonitoringLocalBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder =
        QuickViewHolder(R.layout.item_health_portrait_body_monitoring_small, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HealthMonitoringLocalBean?) {
        // Items must be non-null, because `!!` throws NullPointerException for a null item before
        // any text is set.
        item!!.let {
            holder.setText(R.id.tvValue, it.value).setText(R.id.tvUnit, it.unit).setText(R.id.tvKey, it.key)
        }
    }
}
