/*
 * One plan item's calories, type, recommended time, exercise amount and period; annotated
 * properties keep their JSON keys if renamed.
 */
package com.mivanor.android.common.dataSource.healthPlanDetails

import com.google.gson.annotations.SerializedName

data class DietPlanScheme(
    @SerializedName("caloric")
    val caloric: Long,
    val id: String,
    @SerializedName("itemType")
    val itemType: String,
    @SerializedName("recommendExecTime")
    val recommendExecTime: String,
    val amountOfExercise: String,
    val periodTimes: Int,
    val periodType: String
)
