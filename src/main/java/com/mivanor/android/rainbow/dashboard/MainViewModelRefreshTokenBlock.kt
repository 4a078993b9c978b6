/*
 * Fills a ResultBuilder's callbacks for a token refresh: success stores the new JWT and posts a
 * RefreshToken event through launchUi, while failure and error are ignored.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.login.PortalLoginResponse
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.setEvent

class MainViewModelRefreshTokenBlock(val viewModel: MainViewModel) :
    (ResultBuilder<PortalLoginResponse>) -> Unit {
    override fun invoke(parseData: ResultBuilder<PortalLoginResponse>) {
        // A null response skips storing the token but still posts the RefreshToken event.
        parseData.onSuccess = {
            it?.let { portalLoginResponse ->
                PreferencesWrapper.get()
                    .setJwtToken(portalLoginResponse.jwtToken)
            }
            viewModel.launchUi {
                viewModel._viewEvents.setEvent(MainViewEvent.RefreshToken(true))
            }
        }
        parseData.onFailed = { _, _ ->
        }
        parseData.onError = {
        }
    }
}
