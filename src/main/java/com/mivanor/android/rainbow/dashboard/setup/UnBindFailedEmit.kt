/*
 * Posts a failure message, or an empty string when it is null, as BindMobileEvent.Error on the
 * model.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class UnBindFailedEmit(private val model: BindMobileViewModel, private val errorMsg: String?) {
    suspend operator fun invoke() {
        model._viewEvent.setEvent(BindMobileEvent.Error(errorMsg ?: ""))
    }
}
