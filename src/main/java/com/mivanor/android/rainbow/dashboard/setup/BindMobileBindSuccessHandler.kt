/*
 * Posts a BindSuccess event whose flag is true only when the returned text is "true", ignoring
 * case, so null gives false.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.setEvent

internal class BindMobileBindSuccessHandler(private val model: BindMobileViewModel) : Function1<String?, Unit> {
    override fun invoke(data: String?) {
        model.launchUi {
            model._viewEvent.setEvent(BindMobileEvent.BindSuccess(data.toBoolean()))
        }
    }
}
