/*
 * Returns the question list for the index fixed at construction, delegating wholly to
 * generateProblemsLoggingInForTheFirstTime.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.generateProblemsLoggingInForTheFirstTime

class QuestionListLoader(private val index: Int) {
    suspend operator fun invoke(): List<QuestionContentAdapterEntity> {
        return generateProblemsLoggingInForTheFirstTime(index)
    }
}
