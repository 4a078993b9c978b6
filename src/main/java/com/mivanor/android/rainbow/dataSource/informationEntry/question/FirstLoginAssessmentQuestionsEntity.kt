package com.mivanor.android.rainbow.dataSource.informationEntry.question

/**
 * Key of one first-login assessment question page. sort is the question's position in the list
 * the server returned, and the only way to recover that order from the map the pages sit in.
 */
data class FirstLoginAssessmentQuestionsEntity(
    val questionnaireType: String,
    val questionnaireId: String,
    val questionId: String,
    val sort: Int,
) {
    /** The position read back when the pages are put in order. */
    val questionIndex: Int get() = sort
}
