/*
 * Describes one questionnaire question for Gson, whose SerializedName annotations map the JSON
 * keys nextQuestionId, questionId and questionnaireInfoId onto the ID-suffixed properties, while
 * every other property uses its own name as the key.
 */
package com.mivanor.android.common.dataSource.informationEntry

import com.google.gson.annotations.SerializedName

/**
 * The defaults (zero for maxValue and minValue, null elsewhere) apply when Kotlin code calls this
 * constructor, and questionName alone can be reassigned afterwards.
 */
data class QuestionList(
  val componentType: String,
  val evaluateSchemeType: String? = null,
  val fgFields: Long,
  val indicatorID: Long? = null,
  val indicatorMark: String? = null,
  val maxValue: Int = 0,
  val minValue: Int = 0,
  @SerializedName("nextQuestionId")
  val nextQuestionID: String? = null,
  @SerializedName("questionId")
  val questionID: String,
  @SerializedName("questionnaireInfoId")
  val questionnaireInfoID: Double,
  var questionName: String,
  val questionOptionsList: List<QuestionOptionsList>? = null,
  val sort: Long? = null,
  val strategy: String?,
  val type: String,
  val unit: String? = null,
  val unitScala: Int? = null,
  val unitScalaStr: String? = null,
  val starNumber: Int? = null,
  val titleDesc: String? = null,
  val maxDesc: String? = null,
  val minDesc: String? = null,
  val minScoreGranularity: Int? = null,
  val showTitleDesc: Int? = null,
  val description: String? = null,
  val descriptionImagesPath: String? = null
)
