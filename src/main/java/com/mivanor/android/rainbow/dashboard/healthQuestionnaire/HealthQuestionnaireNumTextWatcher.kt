/*
 * Checks a numeric answer on every keystroke and records it for the current question in the
 * activity's view model. Trimmed text that is non-blank and at least bean.minValue enables the
 * next-step button and overwrites the list entry at questionPosition. Anything else only disables
 * the button, leaving the earlier stored entry untouched.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.text.Editable
import android.text.TextWatcher
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity

class HealthQuestionnaireNumTextWatcher constructor(
    private val bean: QuestionList,
    private val activity: HealthQuestionnaireActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var fillText = s?.toString() ?: ""
        fillText = fillText.trim()
        // toLong throws NumberFormatException for text that is not a whole number in Long range;
        // with minValue 0, "5" enables.
        if (fillText.isNotBlank() && fillText.toLong() >= bean.minValue) {
            activity.binding.mbNextStep.enable()
            activity.viewModel.historyQuestionAnswerEntityList[activity.viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    activity.viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null,
                    null,
                    null,
                    null,
                    fillText,
                    null
                )
        } else {
            activity.binding.mbNextStep.disable()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
