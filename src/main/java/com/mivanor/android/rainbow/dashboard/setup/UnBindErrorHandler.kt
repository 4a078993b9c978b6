/*
 * Adapts a Throwable callback by launching the suspending UnBindErrorEmit through model.launchUi.
 */
package com.mivanor.android.rainbow.dashboard.setup

class UnBindErrorHandler(private val model: BindMobileViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.launchUi { UnBindErrorEmit(model, error).invoke() }
    }
}
