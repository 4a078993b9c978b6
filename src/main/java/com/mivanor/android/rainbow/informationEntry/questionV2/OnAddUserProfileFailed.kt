/*
 * With a non-null failure message, toasts it and then requests the dashboard page; a null message
 * does nothing.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

class OnAddUserProfileFailed(private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel) : (String?, String?) -> Unit {
    override fun invoke(code: String?, message: String?) {
        if(message!=null){
            viewModel.showToast(message)
            viewModel.receiveDashPage()
        }
    }
}
