/*
 * Configures a Boolean ResultBuilder so that both success and failure go to handlers bound to the
 * same view model.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.common.utils.ResultBuilder

class AddUserProfileConfigurer(private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel) : (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.setOnSuccess(OnAddUserProfileSuccess(viewModel))
        parseData.setOnFailed(OnAddUserProfileFailed(viewModel))
    }
}
