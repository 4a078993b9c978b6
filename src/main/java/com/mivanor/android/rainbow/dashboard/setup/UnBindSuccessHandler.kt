/*
 * Launches UnBindSuccessEmit through model.launchUi with the raw success string it receives.
 */
package com.mivanor.android.rainbow.dashboard.setup

class UnBindSuccessHandler(private val model: BindMobileViewModel) : (String?) -> Unit {
    override fun invoke(data: String?) {
        model.launchUi { UnBindSuccessEmit(model, data).invoke() }
    }
}
