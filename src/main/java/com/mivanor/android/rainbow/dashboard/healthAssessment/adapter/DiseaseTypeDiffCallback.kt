/*
 * Supplies the equality rules for DiseaseTypeAdapter's diffing. Both checks answer false for every
 * pair, so DiffUtil pairs no old item with a new one and treats each list update as removing and
 * inserting every row.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.rainbow.dataSource.healthAssessment.DiseaseTypeEntity

class DiseaseTypeDiffCallback : DiffUtil.ItemCallback<DiseaseTypeEntity>() {
  override fun areItemsTheSame(
    oldItem: DiseaseTypeEntity,
    newItem: DiseaseTypeEntity
  ): Boolean = false

  override fun areContentsTheSame(
    oldItem: DiseaseTypeEntity,
    newItem: DiseaseTypeEntity
  ): Boolean = false
}
