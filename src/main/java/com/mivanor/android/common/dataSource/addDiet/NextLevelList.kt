/*
 * Holds one selectable item parsed by Gson, with all-nullable text fields, an isChosen flag
 * defaulting to false, and a mutable drawable slot.
 */
package com.mivanor.android.common.dataSource.addDiet

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class NextLevelList(
    val code: String?=null,
    val id: String?=null,
    @SerializedName(value = "imageName ", alternate = ["imageName"]) val imageName: String?=null,
    @SerializedName(value = "imagePath ", alternate = ["imagePath"]) val imagePath: String?=null,
    @SerializedName("imageUrl") val imageURL: String?=null,
    @SerializedName(value = "itemTypeCode ", alternate = ["itemTypeCode"]) val itemTypeCode: String?=null,
    @SerializedName(value = "itemTypeName ", alternate = ["itemTypeName"])val itemTypeName: String?=null,
    val name: String?=null,
    val isChosen: Boolean = false,
    var drawable: Drawable? = null
)
