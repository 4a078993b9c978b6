package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import kotlinx.serialization.Serializable

/**
 * One label of the image-recognition result: what was seen, how sure (0-100) and its categories.
 * Filled field by field while the result XML is read, so every field starts empty.
 */
@Serializable
data class Labels(
    var name: String? = null,
    var confidence: Int = 0,
    var firstCategory: String? = null,
    var secondCategory: String? = null,
)
