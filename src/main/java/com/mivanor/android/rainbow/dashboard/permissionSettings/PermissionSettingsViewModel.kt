/*
 * Backs a permission settings screen whose state is a single authorization flag, while one-shot
 * effects (loading, toasts, a dialog) go out as events. onStart seeds the flag from stored
 * preferences. A toggle action shows loading, calls the repository on the IO dispatcher, and on
 * success writes the new flag to preferences before updating the state. The manual call instead
 * emits a dialog event carrying the returned boolean.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class PermissionSettingsViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the view model makes no repository.
     */
    private val userRepository by lazy { UserRepository() }

    /**
     * Holds the current screen state; updateHuaWeiAuthorizedStatus replaces it with a copy.
     */
    private val _viewStates = MutableStateFlow(PermissionSettingsViewState())
    val viewStates = _viewStates.asStateFlow()
    /**
     * Carries one-shot UI effects, unlike the state flow, which replays its latest value.
     */
    private val _viewEvents = SharedFlowEvents<PermissionSettingsViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * Reading preferences here lets the screen show the stored flag before any request runs.
     */
    override fun onStart() {
        super.onStart()
        updateHuaWeiAuthorizedStatus(PreferencesWrapper.get().huaWeiAuthorizationStatus)
    }

    /**
     * Each action runs in its own coroutine, so the caller never suspends.
     */
    fun onDispatch(action: PermissionSettingsViewAction) {
        launchUi {
            when (action) {
                is PermissionSettingsViewAction.ToggleHuaWeiAuthorizedStatus -> toggleHuaWeiAuthorizedStatus(
                    action.status
                )
            }
        }
    }

    fun manualChanger() {
        launchUi {
            getManualKit()
        }
    }

    /**
     * True enables and false disables; the loading indicator surrounds either request.
     */
    private suspend fun toggleHuaWeiAuthorizedStatus(status: Boolean) {
        showLoading(true)
        if (status) {
            enableKitUser()
        } else {
            disableKitUser()
        }
        showLoading(false)
    }

    private suspend fun getManualKit() {
        showLoading(true)
        val response = withContext(coroutineDispatchers.io) {
            userRepository.getManualKit()
        }
        Timber.d("手动同步结果 $response")
        // A non-null result becomes a dialog event with that value, e.g. true gives
        // ShowChangerDialog(true); a failure without a message emits nothing.
        parseData(response) {
            onSuccess = {
                if (it != null) showManualDialog(it)
            }
            onFailed = { _, message -> if (message != null) showToast(message) }
        }
        showLoading(false)
    }

    private fun showManualDialog(isShow: Boolean) = launchUi {
        _viewEvents.setEvent(
            PermissionSettingsViewEvent.ShowChangerDialog(isShow)
        )
    }

    private suspend fun enableKitUser() {
        val response = withContext(coroutineDispatchers.io) {
            userRepository.enableKitUser()
        }
        Timber.d("开启华为健康授权结果 $response")
        parseData(response) {
            // Success with non-null data writes preferences first, so a later onStart reads the
            // same flag that this update sets.
            onSuccess = {
                if (it != null) {
                    PreferencesWrapper.get().huaWeiAuthorizationStatus = true
                    // This toast is shown directly, not through the event flow.
                    ToastUtils.showLong("授权成功")
                    updateHuaWeiAuthorizedStatus(true)
                }
            }
            onFailed = { _, message -> if (message != null) showToast(message) }
        }
    }

    private suspend fun disableKitUser() {
        val response = withContext(coroutineDispatchers.io) {
            userRepository.disableKitUser()
        }
        Timber.d("关闭华为健康授权结果 $response")
        parseData(response) {
            onSuccess = {
                if (it != null) {
                    PreferencesWrapper.get().huaWeiAuthorizationStatus = false
                    ToastUtils.showLong("已取消授权")
                    updateHuaWeiAuthorizedStatus(false)
                }
            }
            onFailed = { _, message -> if (message != null) showToast(message) }
        }
    }

    /**
     * Public, so onStart and the success paths share this one way to change the flag.
     */
    fun updateHuaWeiAuthorizedStatus(status: Boolean) = _viewStates.setState {
        copy(isHuaWeiAuthorizedStatus = status)
    }

    private fun showToast(message: String) = launchUi {
        _viewEvents.setEvent(
            PermissionSettingsViewEvent.ShowToast(message)
        )
    }

    private fun showLoading(isLoading: Boolean) = launchUi {
        _viewEvents.setEvent(
            PermissionSettingsViewEvent.ShowLoading(isLoading)
        )
    }
}
