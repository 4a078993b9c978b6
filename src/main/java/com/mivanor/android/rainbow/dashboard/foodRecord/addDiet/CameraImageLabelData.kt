/*
 * Serializable wrapper holding recognition labels for a camera image, named RecognitionResult.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RecognitionResult")
data class CameraImageLabelData(var cameraLabels: List<Labels>)
