/*
 * Groups three optional answer histories, each null by default, so callers set only those they
 * have.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryAnswer(
    val fillInAnswerHistory: FillInAnswerHistory? = null,
    val optionsAnswerHistory: List<OptionsAnswerHistory>? = null,
    val selectWithTextHistory: Map<String, String>? = null
) : Parcelable
