/*
 * Posts UnBindSuccess with the response parsed as a Boolean: "True" gives true, while null or "1"
 * gives false.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

class UnBindSuccessEmit(private val model: BindMobileViewModel, private val data: String?) {
    suspend operator fun invoke() {
        model._viewEvent.setEvent(BindMobileEvent.UnBindSuccess(java.lang.Boolean.parseBoolean(data)))
    }
}
