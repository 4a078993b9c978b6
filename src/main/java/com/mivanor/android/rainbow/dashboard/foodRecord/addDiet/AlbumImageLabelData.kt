/*
 * Serializable wrapper holding recognition labels for an album image, named RecognitionResult.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RecognitionResult")
data class AlbumImageLabelData(var albumLabels: List<Labels>)
