/*
 * Configures a ResultBuilder for the user profile request, so that each success starts a view
 * model coroutine which stores and publishes the profile.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.login.UserInfoResponse
import com.mivanor.android.common.utils.ResultBuilder

internal class UserInfoResultHandler(
    private val viewModel: MainViewModel
) : Function1<ResultBuilder<UserInfoResponse>, Unit> {
    override fun invoke(parseData: ResultBuilder<UserInfoResponse>) {
        parseData.apply {
            setOnSuccess {
                // applyUserInfo suspends, so it runs inside launchUi; a null profile is still
                // applied and clears the stored user fields.
                viewModel.launchUi {
                    applyUserInfo(viewModel, it)
                }
            }
        }
    }
}
