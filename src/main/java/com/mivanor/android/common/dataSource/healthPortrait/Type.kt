/*
 * Pairs a body analysis type with its health questions, tips and score.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Type(
    val bodyAnalysisType: String,
    val healthQuestionList: List<HealthQuestion>,
    val healthTipList: List<HealthTip>,
    val score: Int
) {
    fun getHealthTipListStr(): String {
        return try {
            val builder = StringBuilder()
            healthTipList.forEach { healthTip ->
                builder.append(healthTip.content)
                builder.append("  ")
            }
            // trimEnd drops the two spaces left after the last tip, and an empty tip list gives an
            // empty string.
            builder.toString().trimEnd()
        } catch (e: Exception) {
            ""
        }
    }
}
