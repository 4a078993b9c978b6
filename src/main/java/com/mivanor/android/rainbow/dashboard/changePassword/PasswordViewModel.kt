/*
 * Turns change-password screen actions into one-shot UI events. onDispatch routes GetCode or
 * VerifyCode to a coroutine that shows loading, calls UserRepository on the io dispatcher, and
 * maps the parsed result into success or toast events. Both flows write to the one _viewEvents
 * stream that the screen collects through viewEvents, and each one brackets its work with
 * ShowLoading(true) and ShowLoading(false).
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewAction.GetCode
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewAction.VerifyCode
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewEvent.GetCodeSuccess
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewEvent.ShowLoading
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewEvent.ShowToast
import com.mivanor.android.rainbow.dashboard.changePassword.PasswordViewEvent.VerifyCodeSuccess
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class PasswordViewModel : BaseViewModel() {

    /**
     * Built on first use, so a view model that never gets an action never creates a repository.
     */
    private val mUserRepository: UserRepository by lazy { UserRepository() }

    private val _viewEvents = SharedFlowEvents<PasswordViewEvent>()
    /**
     * A read-only view for collectors, and each emission is a list of events rather than a single
     * event.
     */
    val viewEvents: SharedFlow<List<PasswordViewEvent>> = _viewEvents.asSharedFlow()

    fun onDispatch(action: PasswordViewAction) {
        // Any action other than GetCode or VerifyCode falls into the empty branch and emits
        // nothing.
        when (action) {
            is GetCode -> getCode(action.mobile)
            is VerifyCode -> verifyCode(action.mobile, action.code)
            else -> {}
        }
    }

    private fun getCode(mobile: String) {
        launchUi {
            _viewEvents.setEvent(ShowLoading(true))
            // Only the repository call runs on the io dispatcher, and its result is handled back
            // in the launchUi coroutine.
            val res = withContext(coroutineDispatchers.io) {
                mUserRepository.getMobileCode(mobile, 5)
            }

            res.parseData {
                onSuccess {
                    launchUi {
                        _viewEvents.setEvent(GetCodeSuccess(it))
                    }
                }

                onFailed { _, errorMsg ->
                    launchUi {
                        // A null or blank server message is replaced with a fixed fallback text,
                        // so this toast is never empty.
                        _viewEvents.setEvent(ShowToast(errorMsg.orEmpty().ifBlank { "请求出错" }))
                    }
                }

                onError {
                    launchUi {
                        _viewEvents.setEvent(ShowToast(it.toString()))
                    }
                }
            }
            // This runs after parseData returns, whichever callback ran, so loading is cleared on
            // success, failure and error alike.
            _viewEvents.setEvent(ShowLoading(false))
        }
    }

    private fun verifyCode(mobile: String, code: String) {
        launchUi {
            _viewEvents.setEvent(ShowLoading(true))
            val res = withContext(coroutineDispatchers.io) {
                mUserRepository.verifyMobileCode(mobile, code)
            }

            res.parseData {
                onSuccess {
                    launchUi {
                        _viewEvents.setEvent(VerifyCodeSuccess(it.toBoolean()))
                    }
                }

                onError {
                    // Unlike getCode, an error without a message or a failure with a null message
                    // emits no toast, only the loading events.
                    it.message?.let { err ->
                        launchUi {
                            _viewEvents.setEvent(ShowToast(err))
                        }
                    }
                }

                onFailed { _, errorMag ->
                    errorMag?.let { err ->
                        launchUi {
                            _viewEvents.setEvent(ShowToast(err))
                        }
                    }
                }
            }
            _viewEvents.setEvent(ShowLoading(false))
        }
    }
}
