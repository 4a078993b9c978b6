/*
 * Completes a Huawei authorization from a redirect URL. The code is read from the URL and
 * exchanged for tokens on the IO dispatcher. The tokens are stored in preferences and then sent to
 * the user repository for binding. A successful bind marks the account authorized and asks the
 * screen to close. All feedback goes through `viewEvents` as loading, toast or back events.
 */
package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

import com.blankj.utilcode.util.EncodeUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.huaWei.HuaWeiTokenResponse
import com.mivanor.android.common.repository.HuaWeiRepository
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class HuaweiAuthorizedViewModel : BaseViewModel() {

    private val mHuaWeiRepository by lazy {
        HuaWeiRepository()
    }

    private val mUserRepository by lazy {
        UserRepository()
    }

    private val _viewEvents = SharedFlowEvents<HuaweiAuthorizedViewEvent>()

    val viewEvents: SharedFlow<List<HuaweiAuthorizedViewEvent>> = _viewEvents.asSharedFlow()


    /**
     * Each dispatched action runs in its own `launchUi` coroutine, so repeated `FetchToken`
     * actions can run concurrently.
     */
    fun onDispatch(action: HuaweiAuthorizedViewAction) {
        launchUi {
            when (action) {
                is HuaweiAuthorizedViewAction.FetchToken -> fetchToken(action.url)
            }
        }
    }

    private suspend fun fetchToken(url: String) {
        showLoading(true)
        // 获取 code
        val code = EncodeUtils.urlDecode(
            url.substringAfter("code=").substringBefore("&")
        )
        // 根据 code 获取 token 和 refresh_token
        val result = withContext(coroutineDispatchers.io) {
            mHuaWeiRepository.getToken(code)
        }
        // The response carries access and refresh tokens, so only its presence is logged
        Timber.d("获取 Token 结果 ${result != null}")
        // A null token result only hides the loading indicator, so nothing is stored or bound.
        if (result == null) {
            showLoading(false)
            return
        }
        // The tokens are saved before binding, so they stay stored even if binding later fails.
        PreferencesWrapper.get().setHuaWeiAccessToken(result.access_token)
        PreferencesWrapper.get().setHuaWeiRefreshToken(result.refresh_token)
        PreferencesWrapper.get().setHuaWeiExpiresIn(result.expires_in)
        PreferencesWrapper.get().setHuaWeiScope(result.scope)
        bindingKitUser(result)
    }

    private suspend fun bindingKitUser(info: HuaWeiTokenResponse) {
        val result = withContext(coroutineDispatchers.io) {
            mUserRepository.bindingKitUser(
                info.access_token,
                info.refresh_token,
                info.expires_in,
                info.scope,
                1
            )
        }
        Timber.d("绑定华为健康服务结果 $result")

        // Loading is hidden before the result is parsed, so both outcomes end with it off.
        showLoading(false)

        result.parseData {
            onSuccess = {
                if (it == true) {
                    PreferencesWrapper.get().setHuaWeiAuthorizationStatus(true)
                    goBack()
                }
            }
            onFailed = { _, msg ->
                msg?.let {
                    showToast(it)
                }
            }
        }
    }

    private fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(HuaweiAuthorizedViewEvent.ShowToast(message))
        }
    }

    private fun showLoading(isLoading: Boolean) {
        launchUi {
            _viewEvents.setEvent(
                HuaweiAuthorizedViewEvent.ShowLoading(isLoading)
            )
        }
    }

    private fun goBack() {
        launchUi {
            _viewEvents.setEvent(
                HuaweiAuthorizedViewEvent.Back
            )
        }
    }
}
