/*
 * Enables or disables the next-step button as free text is typed, without storing the answer
 * anywhere. When bean.fgFields is 0 the button is enabled even for empty input; for any other
 * value the trimmed text must be non-blank, so with fgFields 1 an input of only spaces disables
 * it.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.text.Editable
import android.text.TextWatcher
import com.mivanor.android.common.dataSource.informationEntry.QuestionList

class HealthQuestionnaireEtTextWatcher constructor(
    private val bean: QuestionList,
    private val activity: HealthQuestionnaireActivity
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        var fillText = s?.toString() ?: ""
        fillText = fillText.trim()
        if (bean.fgFields == 0L) {
            activity.binding.mbNextStep.enable()
        } else {
            if (fillText.isNotBlank()) {
                activity.binding.mbNextStep.enable()
            } else {
                activity.binding.mbNextStep.disable()
            }
        }
    }


    override fun afterTextChanged(s: Editable?) {

    }
}
