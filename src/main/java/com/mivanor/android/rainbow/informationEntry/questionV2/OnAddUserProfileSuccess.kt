/*
 * Moves to the dashboard page for any non-null result, true or false; null does nothing.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

class OnAddUserProfileSuccess(private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel) : (Boolean?) -> Unit {
    override fun invoke(data: Boolean?) {
        if(data!=null){
            viewModel.receiveDashPage()
        }
    }
}
