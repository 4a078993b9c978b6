/*
 * Holds a questionnaire type with its current and total progress counts.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class FirstLoginQuestionnaireProgress(
  val questionnaireType: String,
  val currentQuestionnaireProgress: Int,
  val totalQuestionnaireProgress: Int,
)
