/*
 * Describes one diet classification entry and its nested next-level entries, plus two
 * non-annotated fields for state held on the client.
 */
package com.mivanor.android.common.dataSource.addDiet

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName

/**
 * Only isChosen and drawable are var, so selection and an attached image can change on an existing
 * instance; imageURL binds to the JSON key imageUrl.
 */
data class DietClassificationResponse constructor(
    val code: String? = null,
    val id: Double? = null,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imagePath")
    val imagePath: String? = null,
    @SerializedName("imageUrl")
    val imageURL: String? = null,
    @SerializedName("itemTypeCode")
    val itemTypeCode: String? = null,
    @SerializedName("itemTypeName")
    val itemTypeName: String? = null,
    val name: String? = null,
    val nextLevelList: List<NextLevelList>? = null,
    var isChosen: Boolean = false,
    var drawable: Drawable? = null
)
