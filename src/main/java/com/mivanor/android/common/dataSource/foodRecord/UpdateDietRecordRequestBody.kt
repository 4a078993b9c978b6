/*
 * Carries the fields of one diet record update, serialized to JSON through Gson.
 */
package com.mivanor.android.common.dataSource.foodRecord

import com.google.gson.annotations.SerializedName

data class UpdateDietRecordRequestBody(
    val id: String,
    @SerializedName("itemHeatConversionId") val itemHeatConversionID: String? = null,
    @SerializedName("itemId") val itemID: String,
    val itemTypeCode: String,
    val itemTypeName: String,
    val mvcc: Long,
    val quantity: String,
    val unit: String,
    var itemDate: String
)
