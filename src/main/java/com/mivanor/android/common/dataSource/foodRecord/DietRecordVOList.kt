/*
 * Holds one diet-record item as decoded from JSON with Gson, carrying nutrient amounts, ratios,
 * quantity and unit, image fields and audit fields. The @SerializedName annotations bind JSON keys
 * such as itemId and imageUrl to properties spelled with ID and URL, so renaming those properties
 * without keeping the annotations breaks the mapping.
 */
package com.mivanor.android.common.dataSource.foodRecord

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a read-only val except drawable, a var that can be set after construction.
 * Ratios and standard-unit values are strings, so numeric use needs parsing.
 */
data class DietRecordVOList(
    val activeStatus: Long,
    val carbohydrateRatio: String,
    val code: String,
    val createTime: String,
    @SerializedName("createUserId")
    val createUserID: String,
    val createUsername: String,
    val euActiveStatus: Any? = null,
    val fatRatio: String,
    val foodCaloric: Double,
    val id: String,
    val imageName: String? = null,
    val imagePath: String? = null,
    @SerializedName("imageUrl")
    val imageURL: String? = null,
    @SerializedName("itemHeatConversionId")
    val itemHeatConversionID: String? = null,
    val itemHeatConversionList: List<CalorieConversion>? = null,
    @SerializedName("itemId")
    val itemID: String,
    val itemTypeCode: String,
    val itemTypeName: String,
    val mvcc: Long,
    val name: String,
    val netCarbohydrateContent: Double,
    val netFatContent: Double,
    val proteinContent: Double,
    val proteinRatio: String,
    val quantity: Long,
    @SerializedName("tenantId")
    val tenantID: String,
    val unit: String,
    val updateTime: String,
    @SerializedName("updateUserId")
    val updateUserID: String,
    val updateUsername: String,
    val standardUnit: String,
    val standardUnitCalorificValue: String,
    val standardUnitValue: String,
    var drawable: Drawable?
)
