/*
 * Wraps a response whose questionList field holds a list of QuestionList entries.
 */
package com.mivanor.android.common.dataSource.informationEntry

data class QuestionResponse(val questionList: List<QuestionList>)
