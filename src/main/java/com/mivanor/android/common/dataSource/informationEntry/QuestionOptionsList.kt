/*
 * Carries one answer option of a question as decoded by Gson, where the SerializedName annotations
 * map the Id-spelled JSON keys onto the ID-spelled properties.
 */
package com.mivanor.android.common.dataSource.informationEntry

import com.google.gson.annotations.SerializedName

data class QuestionOptionsList(
    var questionID: String? = null,
    @SerializedName("nextQuestionId")
    val nextQuestionID: String? = null,
    val questionOptionsCode: String? = null,
    @SerializedName("questionOptionsId")
    val questionOptionsID: String? = null,
    val questionOptionsName: String? = null,
    val questionOptionsSort: String? = "",
    val strategy: String,
    var check: Boolean,
    val optionText: String? = null,
    val textRequired: Int? = null,
    var text: String? = null
)
