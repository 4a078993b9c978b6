/*
 * Draws one motion row inside a date group. The constructor type picks the icon and the distance
 * string: TYPE_WALK uses the walk icon and walk_e_km, and TYPE_RUN uses the run icon and run_e_km.
 * Duration and begin time are then set for every type. With any other type value, the icon and
 * distance views keep whatever the layout or an earlier bind left in them.
 */
package com.mivanor.android.rainbow.dashboard.sport

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.sport.SportRecordMotion
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants

class SportRecordSubAdapter(val type: Int): BaseQuickAdapter<SportRecordMotion, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sport_record_sub, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportRecordMotion?) {
        // type 0 is walking, type 1 is running
        when(type){
            // motionDistance is put into the walk_e_km format, for example a distance of 3.2 fills
            // that string's placeholder with 3.2.
            SportConstants.View.TYPE_WALK->{
                holder.setImageResource(R.id.ivItemSportRecordSubLogo, R.drawable.ic_walk_white)
                    .setText(R.id.tvItemSportRecordSubContent,
                        String.format(StringUtils.getString(R.string.walk_e_km),
                            item!!.motionDistance))
            }

            SportConstants.View.TYPE_RUN->{
                holder.setImageResource(R.id.ivItemSportRecordSubLogo, R.drawable.ic_run_white)
                    .setText(R.id.tvItemSportRecordSubContent,
                        String.format(StringUtils.getString(R.string.run_e_km),
                            item!!.motionDistance))
            }
        }
        // Runs after the when for every type, so these two fields are refreshed even when neither
        // branch matched.
        holder.setText(R.id.tvItemSportRecordDuration, "用时：${item!!.motionDuration}")
            .setText(R.id.tvItemSportRecordTime, item.motionBeginTime)

    }
}
