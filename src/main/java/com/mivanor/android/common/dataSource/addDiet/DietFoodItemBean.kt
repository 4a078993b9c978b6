/*
 * Holds one food item parsed from JSON by Gson, plus mutable selection state (number, quantity,
 * unitType, isAdded, itemDate) that callers change. quantity and unitType take their defaults from
 * standardUnitValue and from the conversion list. The class is Serializable so it can be passed in
 * an Intent, without the drawable. Equality and hashing use only part of the selection state.
 */
package com.mivanor.android.common.dataSource.addDiet

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A non-numeric standardUnitValue makes the quantity default throw NumberFormatException, while a
 * null one gives 0.0; a null conversion list gives unitType 0.
 */
data class DietFoodItemBean(
    val carbohydrateRatio: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    val fatRatio: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("imageUrl")
    val imageURL: String?,
    @SerializedName("itemCategoryId")
    val itemCategoryID: String?,
    val itemHeatConversionList: List<ItemHeatConversionList>? = null,
    @SerializedName("itemTypeCode")
    val itemTypeCode: String?,
    @SerializedName("itemYypeName")
    val itemYypeName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("netCarbohydrateContent")
    val netCarbohydrateContent: Double,
    @SerializedName("netFatContent")
    val netFatContent: Double,
    @SerializedName("proteinContent")
    val proteinContent: Double,
    val proteinRatio: Double,
    @SerializedName("standardUnit")
    val standardUnit: String?,
    @SerializedName("standardUnitCalorificValue")
    val standardUnitCalorificValue: String?,
    @SerializedName("standardUnitValue")
    val standardUnitValue: String?,
    @SerializedName("tenant_id")
    val tenantID: Double,
    var number: Int = 1,
    var quantity: Double = standardUnitValue?.toDouble() ?: 0.0,
    var unitType: Int = itemHeatConversionList?.size ?: 0,
    var isAdded: Boolean = false,
    @Transient var drawable: Drawable? = null, // 图片不随 Intent 序列化
    var itemDate: String? = null, // 食物记录日期
) : Serializable {

    // 注意：如果我们在重写了 equals 方法，就必须要重写 hashCode() 方法
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as DietFoodItemBean

        // So a rice entry and an egg entry that both have quantity 100.0, unitType 2 and isAdded
        // false are equal, and lookups such as contains or indexOf can match a different food.
        if (isAdded != other.isAdded) return false
        if (quantity != other.quantity) return false
        if (unitType != other.unitType) return false

        // 注意：这里我们只比对了: isAdded , quantity 与 unitType 这三个属性

        return true
    }

    // Combines the same three fields as equals with multiplier 31, so equal objects always get
    // equal hashes.
    override fun hashCode(): Int {
        var result = isAdded.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + unitType
        return result
    }
}
