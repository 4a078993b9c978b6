/*
 * Turns a Boolean code-request result into view events: success posts SendSuccess with the
 * returned flag, and error and failure both post Error.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

internal class GetCodeResultHandler(private val viewModel: BindMobileViewModel) :
    (ResultBuilder<Boolean>) -> Unit {
    override fun invoke(parseData: ResultBuilder<Boolean>) {
        parseData.setOnSuccess {
            with(viewModel) {
                launchUi { _viewEvent.setEvent(BindMobileEvent.SendSuccess(it)) }
            }
        }
        parseData.setOnError {
            with(viewModel) {
                // The error value's message becomes the Error text, or an empty string when the
                // message is null.
                launchUi {
                    _viewEvent.setEvent(
                        BindMobileEvent.Error(it.message.orEmpty())
                    )
                }
            }
        }
        parseData.setOnFailed { _, errorMsg ->
            with(viewModel) {
                // Failure ignores its first argument and uses only the message.
                launchUi {
                    _viewEvent.setEvent(
                        BindMobileEvent.Error(errorMsg.orEmpty())
                    )
                }
            }
        }
    }
}
