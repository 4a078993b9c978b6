/*
 * Posts VerifyCodeSuccess carrying the success string unchanged, which may be null.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class VerifyCodeSuccessEmit(private val model: BindMobileViewModel, private val data: String?) {
    suspend operator fun invoke() {
        model._viewEvent.setEvent(BindMobileEvent.VerifyCodeSuccess(data))
    }
}
