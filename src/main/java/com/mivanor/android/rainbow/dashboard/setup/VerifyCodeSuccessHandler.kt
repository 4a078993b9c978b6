/*
 * Launches VerifyCodeSuccessEmit through model.launchUi with the success data it receives.
 */
package com.mivanor.android.rainbow.dashboard.setup

class VerifyCodeSuccessHandler(private val model: BindMobileViewModel) : (String?) -> Unit {
    override fun invoke(data: String?) {
        model.launchUi { VerifyCodeSuccessEmit(model, data).invoke() }
    }
}
