/*
 * Keeps the phone-binding screen's input in a StateFlow and sends one-off signals, such as loading
 * and errors, as lists of events on a shared flow. Input methods replace the number or code
 * through state objects. Each network action reads one snapshot of the state and runs its request
 * on the IO dispatcher. The result then goes to a handler object that holds this view model and
 * posts events. verifyMobile and verifyCode turn loading on without turning it off here, while
 * getCode and bind turn it off without turning it on.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class BindMobileViewModel : BaseViewModel() {

    /**
     * Starts from a default BindMobileViewState, so subscribers always have a value to render.
     */
    private val _viewStates = MutableStateFlow(BindMobileViewState())
    val viewStates: StateFlow<BindMobileViewState> = _viewStates.asStateFlow()

    /**
     * Internal so the handler classes in this package can post events directly; each emission
     * carries a list of events.
     */
    internal val _viewEvent: MutableSharedFlow<List<BindMobileEvent>> = SharedFlowEvents<BindMobileEvent>()
    val viewEvent: SharedFlow<List<BindMobileEvent>> = _viewEvent.asSharedFlow()

    /**
     * Runs dispatchViewAction inside a UI coroutine, so callers need not be suspending.
     */
    fun onDispatch(viewAction: BindMobileViewAction) {
        launchUi {
            dispatchViewAction(viewAction)
        }
    }

    /**
     * The new number reaches state only through UpMobileNumberState, which setState applies.
     */
    fun upMobileNumber(mobileNumber: String) {
        _viewStates.setState(UpMobileNumberState(mobileNumber))
    }

    fun upMobileCode(code: String) {
        _viewStates.setState(UpMobileCodeState(code))
    }

    internal fun verifyMobile() {
        launchUi {
            // Works on one captured snapshot, so edits made while the request runs are not seen by
            // this call.
            viewStates.value.let { state ->
                if (!state.isPhoneValid) {
                    ToastUtils.showLong("输入的手机号不合法")
                    return@launchUi
                }
                setLoading(true)
                // The request runs on the IO dispatcher, and its result is parsed back on the
                // coroutine's original context.
                val result = withContext(coroutineDispatchers.io) {
                    VerifyMobileRequest(this@BindMobileViewModel, state)(this)
                }
                result.parseData(VerifyMobileResultBuilder(this@BindMobileViewModel))
            }
        }
    }

    /**
     * type is passed to the request unchanged.
     */
    internal fun getCode(type: Int) {
        launchUi {
            viewStates.value.let { state ->
                if (!state.isPhoneValid) {
                    ToastUtils.showLong("请输入合法手机号")
                    return@launchUi
                }
                val result = withContext(coroutineDispatchers.io) {
                    getCodeResultRequest(state, type)
                }
                result.parseData(GetCodeResultHandler(this@BindMobileViewModel))
                // Loading is cleared after the handler has run, even if this method never set it.
                setLoading(false)
            }
        }
    }

    internal fun verifyCode() {
        launchUi {
            viewStates.value.let { state ->
                setLoading(true)
                val result = withContext(coroutineDispatchers.io) {
                    VerifyCodeRequest(this@BindMobileViewModel, state)(this)
                }
                result.parseData(VerifyCodeResultBuilder(this@BindMobileViewModel))
            }
        }
    }

    internal fun bind() {
        launchUi {
            viewStates.value.let { state ->
                val result = withContext(coroutineDispatchers.io) {
                    bindResultRequest(state)
                }
                result.parseData(BindResultHandler(this@BindMobileViewModel))
                setLoading(false)
            }
        }
    }

    internal fun unBind() {
        launchUi {
            // The state is not used, because the request needs only the view model.
            viewStates.value.let { _ ->
                setLoading(true)
                val result = withContext(coroutineDispatchers.io) {
                    UnBindRequest(this@BindMobileViewModel)(this)
                }
                result.parseData(UnBindResultBuilder(this@BindMobileViewModel))
                setLoading(false)
            }
        }
    }

    /**
     * Loading is sent as an event rather than stored in state, so each call emits one ShowLoading.
     */
    suspend fun setLoading(isLoading: Boolean) {
        _viewEvent.setEvent(BindMobileEvent.ShowLoading(isShow = isLoading))
    }

    /**
     * Created on first access and then reused for the life of this view model.
     */
    internal val mUserRepository: UserRepository by lazy {
        UserRepository()
    }

}
