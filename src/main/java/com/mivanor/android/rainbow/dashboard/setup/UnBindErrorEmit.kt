/*
 * Posts a thrown error's message, or an empty string when the message is null, as a
 * BindMobileEvent.Error.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class UnBindErrorEmit(private val model: BindMobileViewModel, private val error: Throwable) {
    suspend operator fun invoke() {
        model._viewEvent.setEvent(BindMobileEvent.Error(error.message ?: ""))
    }
}
