/*
 * Of a (code, message) failure, only the message is passed to UnBindFailedEmit, which is launched
 * through model.launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class UnBindFailedHandler(private val model: BindMobileViewModel) : (String?, String?) -> Unit {
    override fun invoke(code: String?, errorMsg: String?) {
        model.launchUi { UnBindFailedEmit(model, errorMsg).invoke() }
    }
}
