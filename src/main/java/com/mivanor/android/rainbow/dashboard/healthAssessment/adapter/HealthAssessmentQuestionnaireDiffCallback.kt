/*
 * Tells DiffUtil how questionnaire rows compare: identity by row type alone, equality by a
 * field-by-field check of the entity's question and answer data.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity

class HealthAssessmentQuestionnaireDiffCallback :
  DiffUtil.ItemCallback<QuestionContentAdapterEntity>() {
  /**
   * Matches rows by type only, so two CHOSEN_OPTION rows for different questions still pair up as
   * the same item and are then told apart only by areContentsTheSame, which rebinds the row in
   * place instead of moving it.
   */
  override fun areItemsTheSame(
    oldItem: QuestionContentAdapterEntity,
    newItem: QuestionContentAdapterEntity
  ): Boolean = oldItem.type == newItem.type

  override fun areContentsTheSame(
    oldItem: QuestionContentAdapterEntity,
    newItem: QuestionContentAdapterEntity
  ): Boolean {
    // Runs only for pairs that areItemsTheSame matched; any difference in these fields makes
    // DiffUtil rebind the row. The editOptionsTypeEntity fields are read through safe calls, so a
    // null entity on one side equals an entity whose four fields are all null.
    return oldItem.questionId == newItem.questionId
      && oldItem.mainCheck == newItem.mainCheck
      && oldItem.content == newItem.content
      && oldItem.questionOptionsId == newItem.questionOptionsId
      && oldItem.questionOptionsCode == newItem.questionOptionsCode
      && oldItem.questionOptionsName == newItem.questionOptionsName
      && oldItem.maxValue == newItem.maxValue
      && oldItem.minValue == newItem.minValue
      && oldItem.unitScala == newItem.unitScala
      && oldItem.unit == newItem.unit
      && oldItem.isChosen == newItem.isChosen
      && oldItem.currentScalaValue == newItem.currentScalaValue
      && oldItem.editOptionsTypeEntity?.editOptionsType == newItem.editOptionsTypeEntity?.editOptionsType
      && oldItem.editOptionsTypeEntity?.textOptionsStart == newItem.editOptionsTypeEntity?.textOptionsStart
      && oldItem.editOptionsTypeEntity?.textOptionsEnd == newItem.editOptionsTypeEntity?.textOptionsEnd
      && oldItem.editOptionsTypeEntity?.value == newItem.editOptionsTypeEntity?.value

  }

}
