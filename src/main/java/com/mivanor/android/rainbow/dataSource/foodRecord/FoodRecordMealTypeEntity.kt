/*
 * Row model for the adapter, where type picks the icon and text and a mutable isAdd toggles the
 * add image.
 */
package com.mivanor.android.rainbow.dataSource.foodRecord

data class FoodRecordMealTypeEntity(
    val type: Int,
    var isAdd: Boolean
)
