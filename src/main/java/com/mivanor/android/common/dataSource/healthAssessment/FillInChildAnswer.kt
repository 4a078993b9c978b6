/*
 * One parcelable fill-in answer: two optional question ids, a required string list and an integer
 * type.
 */
package com.mivanor.android.common.dataSource.healthAssessment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FillInChildAnswer(
    val questionId: String? = null,
    val questionOptionsID: String? = null,
    val list: List<String>,
    val type: Int
): Parcelable
