/*
 * Reports a verify-code error as BindMobileEvent.Error, or an empty string if there is no message,
 * then sets loading to false.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class VerifyCodeErrorEmit(private val model: BindMobileViewModel, private val error: Throwable) {
    suspend operator fun invoke() {
        model._viewEvent.setEvent(BindMobileEvent.Error(error.message ?: ""))
        model.setLoading(false)
    }
}
