/*
 * Shows a list of GuideInfoEntity items in a RecyclerView, one inflated recycler_guide_info row
 * each. ListAdapter keeps the current list and runs the supplied diff callback when a new list is
 * submitted. onBindViewHolder then copies the title, subtitle and photo resource from the item
 * into the holder's cached views.
 */
package com.mivanor.android.rainbow.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.guide.GuideInfoEntity

internal class GuideInfoAdapter(diffCallback: DiffUtil.ItemCallback<GuideInfoEntity>) : ListAdapter<GuideInfoEntity, GuideInfoAdapter.GuideInfoViewHolder>(diffCallback) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself, while parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideInfoViewHolder  = GuideInfoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_guide_info, parent, false))

    override fun onBindViewHolder(holder: GuideInfoViewHolder, position: Int) {
        // run makes the item the receiver, so this refers to the entity at position.
        getItem(position).run {
            holder.mTvTitle.text = this.title
            holder.mTvSubtitle.text = this.subtitle
            holder.mIvPhoto.setImageResource(this.photoRes)
        }
    }

    /**
     * Each child view is looked up once per holder, so binding repeats no findViewById calls.
     */
    class GuideInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val mTvSubtitle: AppCompatTextView = itemView.findViewById(R.id.tv_subtitle)
        val mIvPhoto: AppCompatImageView = itemView.findViewById(R.id.iv_photo)
    }
}
