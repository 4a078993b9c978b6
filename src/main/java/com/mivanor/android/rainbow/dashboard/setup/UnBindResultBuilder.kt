/*
 * Registers the unbind success, error and failure handlers on a ResultBuilder, each bound to the
 * same model they emit through.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.ResultBuilder

class UnBindResultBuilder(private val model: BindMobileViewModel) : (ResultBuilder<String>) -> Unit {
    override fun invoke(parseData: ResultBuilder<String>) {
        parseData.apply {
            setOnSuccess(UnBindSuccessHandler(model))
            setOnError(UnBindErrorHandler(model))
            setOnFailed(UnBindFailedHandler(model))
        }
    }
}
