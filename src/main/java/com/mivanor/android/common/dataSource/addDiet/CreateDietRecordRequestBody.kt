/*
 * Request payload for creating a diet record; every field is an optional string, so quantity and
 * date are sent as text.
 */
package com.mivanor.android.common.dataSource.addDiet

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the two ID properties to the JSON keys itemHeatConversionId and itemId.
 */
data class CreateDietRecordRequestBody constructor(
    @SerializedName("itemHeatConversionId")
    val itemHeatConversionID: String? = null,
    @SerializedName("itemId")
    val itemID: String? = null,
    val itemTypeCode: String? = null,
    val itemTypeName: String? = null,
    val quantity: String? = null,
    val unit: String? = null,
    val itemDate: String? = null
)
