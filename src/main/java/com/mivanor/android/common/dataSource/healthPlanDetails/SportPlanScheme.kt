/*
 * Gson model of one sport plan entry: per-session target duration and calories, exercise type id,
 * and a period count with its period type.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class SportPlanScheme(
    //单次运动目标时长
    val amountOfExercise: String,
    //单次热量
    @SerializedName("caloric")
    val caloric: Long,
    val id: String,
    //运动类型id
    @SerializedName("itemType")
    val itemType: String,
    val periodTimes: Long,
    @SerializedName("periodType")
    val periodType: String
)
