/*
 * Applies the user-information result after login. On success it saves the returned profile to
 * preferences when one is present, then emits LoginSuccess with the constructor's isFirst flag and
 * mobile. On failure it emits a toast with the error message. Both paths run inside
 * viewModel.launchUi.
 */
package com.mivanor.android.rainbow.landing.login

import com.mivanor.android.common.dataSource.login.UserInformationResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.setEvent

internal class UserInformationHandler(
    private val viewModel: LoginViewModel,
    private val isFirst: Boolean,
    private val mobile: String
) : (ResultBuilder<UserInformationResponse>) -> Unit {

    override fun invoke(parseData: ResultBuilder<UserInformationResponse>) {
        parseData.setOnSuccess {
            viewModel.launchUi{
                // Saving is skipped for a null payload, which is also the case that turns
                // guidePagesEnable on below.
                it?.let { info -> viewModel.saveBasicInformationPreference(info) }
                // Must be set before the event is built, which reads it; it is true only when the
                // success payload is null.
                viewModel.guidePagesEnable = it == null
                viewModel._viewEvents.setEvent(
                    LoginViewEvent.LoginSuccess(
                        isFirst = isFirst,
                        guidePagesEnable = viewModel.guidePagesEnable,
                        mobile
                    )
                )
            }
        }
        parseData.setOnFailed { _, errorMsg ->
            viewModel.launchUi {
                // A null errorMsg shows an empty toast.
                viewModel._viewEvents.setEvent(LoginViewEvent.ShowToast(message = errorMsg ?: ""))
            }
        }
    }
}
