/*
 * Fixes DelegateAdapter's item type to QuestionContentAdapterEntity and its diff callback type to
 * HealthAssessmentQuestionnaireDiffCallback, adding no behavior of its own.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.adapter.DelegateAdapter

class HealthAssessmentQuestionnaireAdapter(callback: HealthAssessmentQuestionnaireDiffCallback) :
  DelegateAdapter<QuestionContentAdapterEntity, HealthAssessmentQuestionnaireDiffCallback>(
    callback
  )
