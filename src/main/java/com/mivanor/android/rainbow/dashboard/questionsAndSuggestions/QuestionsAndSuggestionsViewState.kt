/*
 * Form input state with validity checks worked out again on every read.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

/**
 * A description of only spaces still passes, since the check only needs a length above zero.
 */
data class QuestionsAndSuggestionsViewState(
    var problemDescription: String = "", // 问题描述
    var imageLocalPath: String = "" // 图片路径
){
    // 问题描述长度验证
    val isProblemDescriptionValid : Boolean
        get() = this.problemDescription.length > 0

    // 图片路径验证
    val imageLocalPathValid : Boolean
        get() = this.imageLocalPath.length > 0
}
