/*
 * Request body for submitting a question or suggestion; each SerializedName fixes the JSON key
 * Gson uses for that field.
 */
package com.mivanor.android.common.dataSource.help

import com.google.gson.annotations.SerializedName

data class CreateQuestionSuggestionRequestBody(
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("imagePath")
    val imagePath: String,
    @SerializedName("loginDeviceModel")
    val loginDeviceModel: String,
    @SerializedName("questionDescription")
    val questionDescription: String
)
