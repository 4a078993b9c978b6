/*
 * Holds the list of fill-in child answers as one parcelable history.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FillInAnswerHistory(
    val childAnswer: List<FillInChildAnswer>
) : Parcelable
