/*
 * Shows a list of DiseaseTypeEntity items, each as an image plus title row inflated from
 * item_disease. The ListAdapter takes its item equality rules from the DiffUtil.ItemCallback
 * passed in, so new lists arrive through submitList and are diffed by that callback before rows
 * are rebound.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.healthAssessment.DiseaseTypeEntity

class DiseaseTypeAdapter (diffCallback: DiffUtil.ItemCallback<DiseaseTypeEntity>) :
  ListAdapter<DiseaseTypeEntity, DiseaseTypeAdapter.DiseaseTypeViewHolder>(diffCallback) {

  /**
   * Finds both child views once, when the row is created, so binding only sets values on them.
   */
  class DiseaseTypeViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mIvDisease: AppCompatImageView = itemView.findViewById(R.id.iv_disease)
    val mTvDiseaseTitle: AppCompatTextView = itemView.findViewById(R.id.tv_disease_title)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiseaseTypeViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_disease, parent, false)
    return DiseaseTypeViewHolder(view)
  }

  override fun onBindViewHolder(holder: DiseaseTypeViewHolder, position: Int) {
    val item = getItem(position)
    // photoRes is used as a drawable resource id, so it must name an existing drawable.
    holder.mIvDisease.setImageResource(item.photoRes)
    holder.mTvDiseaseTitle.setText(item.title)
  }
}
