/*
 * Posts a failed bind as an Error event from a UI coroutine, using an empty message when the
 * throwable carries none.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

internal class BindMobileBindErrorHandler(private val model: BindMobileViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.launchUi {
            model._viewEvent.setEvent(BindMobileEvent.Error(error.message ?: ""))
        }
    }
}
