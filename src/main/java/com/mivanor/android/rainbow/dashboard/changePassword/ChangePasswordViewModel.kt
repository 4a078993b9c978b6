/*
 * Drives a change-password screen: the UI edits three password fields held in one immutable state,
 * then dispatches an action to submit them. On submit, the new-password check runs first, then the
 * repository call runs on the IO dispatcher. Its response becomes one-shot events: a success
 * event, or a toast carrying the server or exception message. Field edits and submission share
 * `_viewStates`, so submission sends whatever values the latest updates left.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class ChangePasswordViewModel : BaseViewModel() {

    /**
     * Created lazily, on the first submission that passes the check.
     */
    private val mUserRepository by lazy { UserRepository() }

    // region 相应状态

    private val _viewStates = MutableStateFlow(ChangePasswordViewState())
    val viewStates: StateFlow<ChangePasswordViewState> = _viewStates.asStateFlow()

    /**
     * One-shot events such as toasts go here rather than into the state, so re-collecting
     * `viewStates` does not repeat them.
     */
    private val _viewEvents: MutableSharedFlow<List<ChangePasswordViewEvent>> = SharedFlowEvents()
    val viewEvents: SharedFlow<List<ChangePasswordViewEvent>> = _viewEvents.asSharedFlow()

    // endregion 相应状态

    fun onDispatch(action: ChangePasswordViewAction) {
        launchUi {
            // Any other action is ignored.
            if (action == ChangePasswordViewAction.ChangePassword) {
                changePassword()
            }
        }
    }

    /**
     * 修改密码
     */
    suspend fun changePassword() {
        // If the check fails, a toast is shown and the method returns before any network call.
        if (!viewStates.value.isSameNewPasswordValid()) {
            val errorPasswordHint = AppProvider.get()
                .getString(R.string.changePassword_pleaseKeepTheNewPasswordEnteredTwiceConsistent)
            showToast(errorPasswordHint)
            return
        }

        var response: ApiResponse<Boolean>
        val value = viewStates.value
        // `first` is `againNewPassword` and `second` is `newPassword`, passed to `updatePassword`
        // in that order.
        Pair(value.againNewPassword, value.newPassword).apply {
            // Suspends until the IO call returns, and assigns `response` from inside `apply`.
            response = withContext(coroutineDispatchers.io) {
                mUserRepository.updatePassword(first, second)
            }
        }
        LogUtils.i(response)
        // A successful response whose payload is false or null emits no event.
        response.parseData {
            setOnSuccess {
                // Only a true payload triggers the success event.
                if (it == true) changePasswordSuccess()
            }

            // With a null error message, the failure is only logged and no toast appears.
            setOnFailed { errCode, errorMsg ->
                LogUtils.i("错误", errCode, errorMsg)
                errorMsg?.let {
                    showToast(it)
                }
            }

            setOnError {
                LogUtils.i("错误", it)
                it.message?.let { msg ->
                    showToast(msg)
                }
            }
        }
    }

    /**
     * 更新当前账号密码
     */
    fun updateCurrentPassword(password: String) {
        // `copy` replaces only `currentPassword`, so the other fields keep their values.
        _viewStates.setState {
            copy(
                currentPassword = password
            )
        }
    }

    /**
     * 更新新密码
     */
    fun updateNewPassword(password: String) {
        _viewStates.setState {
            copy(
                newPassword = password
            )
        }
    }

    /**
     * 更新再次输入的密码
     */
    fun updateAgainNewPassword(password: String) {
        _viewStates.setState {
            copy(
                againNewPassword = password
            )
        }
    }

    fun changePasswordSuccess() {
        // Launching its own coroutine lets non-suspending callers emit the event.
        launchUi {
            _viewEvents.setEvent(ChangePasswordViewEvent.ChangePasswordSuccess)
        }
    }

    fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(ChangePasswordViewEvent.ShowToast(message))
        }
    }

    // region UI状态（Loading）
    private suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(ChangePasswordViewEvent.ShowLoading(isLoading))
    }
    // endregion UI状态（Loading）
}
