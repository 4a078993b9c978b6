/*
 * A view model for a login, registration and password-reset screen. The UI sends LoginViewAction
 * values to onDispatch, which routes each one to a private method. These methods snapshot the
 * current LoginViewState, check its fields, run the request on the IO dispatcher, and hand the
 * result to parseData with a handler object built around this view model. Form state lives in a
 * StateFlow changed through setState and small update objects. One-shot effects such as toasts and
 * the loading indicator go out as lists on a SharedFlow. The state's type field decides which
 * phone and code fields a request or check uses.
 */
package com.mivanor.android.rainbow.landing.login

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.login.PortalLoginResponse
import com.mivanor.android.common.dataSource.login.UserInformationResponse
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoginViewModel : BaseViewModel() {

    /**
     * Built on first access only. It is internal so that other code in the module, such as the
     * handlers given this view model, can reach it.
     */
    internal val mUserRepository by lazy { UserRepository() }

    private val _viewStates = MutableStateFlow(LoginViewState())

    val viewStates = _viewStates.asStateFlow()

    internal var guidePagesEnable = false
    private var questionnairePagesEnable = false

    /**
     * Events are emitted as lists of LoginViewEvent, and every emission in this class goes through
     * setEvent.
     */
    internal val _viewEvents: MutableSharedFlow<List<LoginViewEvent>> = SharedFlowEvents()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * This is the single entry point for user actions. Login unwraps isAgree with !!, so a null
     * isAgree throws NullPointerException before any request starts.
     */
    fun onDispatch(action: LoginViewAction) {
        when (action) {
            is LoginViewAction.ToggleAgreementSwitch -> toggleAgreementSwitch(action.state)
            is LoginViewAction.Login -> loginByAccount(action.isAgree!!)
            is LoginViewAction.GetCode -> getMobileVerifyCode(action.type)
            is LoginViewAction.VerifyCode -> verifyCodeCaptcha(action.type)
            is LoginViewAction.ResetPassword -> resetPassword()
            is LoginViewAction.VerifyMobileIsRegister -> verifyMobileIsRegister()
        }
    }

    /**
     * ToggleAgreementSwitchUpdate receives the negation of the passed value, so the caller passes
     * the switch's current value rather than the wanted one.
     */
    private fun toggleAgreementSwitch(state: Boolean) {
        _viewStates.setState {
            ToggleAgreementSwitchUpdate(!state)(this)
        }
    }

    private fun verifyCodeCaptcha(type: Int) {
        launchUi {
            // The snapshot is taken once, so edits the user makes while the request runs are not
            // seen by this call or its callbacks.
            val state = viewStates.value

            // The phone is checked before the code, so with both invalid only the phone toast
            // appears. Neither early return touches the loading indicator.
            if (state.isPhoneNumberValid().not()) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.input_right_phone)))
                return@launchUi
            }

            if (state.isPasswordCodeValid().not()) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.input_right_code)))
                return@launchUi
            }

            setLoading(true)

            // The mobile and code sent follow the page type (LoginViewState.getMobile/getCode).
            val useCaptchaValidation = withContext(coroutineDispatchers.io) {
                verifyCodeCaptchaResult(this@LoginViewModel, state)
            }

            // The original action's type goes to the callbacks, so the result is handled by the
            // caller's type rather than by the state's type.
            useCaptchaValidation.parseData(VerifyCodeCaptchaCallbacks(type, this@LoginViewModel))

            // Loading is cleared only after parseData has run the callbacks.
            setLoading(false)
        }
    }

    internal fun register() {

        launchUi {
            val state = viewStates.value
            // RegisterRequest is invoked with the IO coroutine scope as its argument and reads
            // fields from the same state snapshot.
            val registrationInformationResponse = withContext(coroutineDispatchers.io) {
                RegisterRequest(this@LoginViewModel, state)(this)
            }
            registrationInformationResponse.parseData(RegisterResultHandler(this@LoginViewModel))

            setLoading(false)
        }
    }

    private fun resetPassword() {
        launchUi {
            setLoading(true)

            viewStates.value.let { state ->
                val resetPasswordResult = withContext(coroutineDispatchers.io) {
                    resetPasswordRequest(this@LoginViewModel, state)
                }
                // The handler gets the same snapshot that built the request, so both see identical
                // field values.
                resetPasswordResult.parseData(ResetPasswordResultHandler(this@LoginViewModel, state))
            }
        }
    }

    private fun verifyMobileIsRegister() {
        launchUi {
            val state = viewStates.value

            // The number checked depends on the page the user is on
            if (!RegexUtils.isMobileExact(state.registerPhone) && state.type == REGISTER_TYPE
                || !RegexUtils.isMobileExact(state.phoneNumber) && state.type == LOGIN_TYPE_PHONE
                || !RegexUtils.isMobileExact(state.forgotPhone) && state.type == PASSWORD_RESET
            ) {
                // This message is shown straight through ToastUtils rather than as a ShowToast
                // event. Because && binds tighter than ||, each clause checks its field only for
                // its own type. A type such as BIND_MOBILE (4) therefore skips the check entirely.
                ToastUtils.showLong("请输入合法的手机号")
                return@launchUi
            }

            setLoading(true)

            // The number checked follows the page type (verifyMobileIsRegisterResult).
            val mobileVerify = withContext(coroutineDispatchers.io) {
                verifyMobileIsRegisterResult(this@LoginViewModel, state)
            }

            mobileVerify.parseData(VerifyMobileIsRegisterHandler(this@LoginViewModel, state))
        }
    }

    private fun getMobileVerifyCode(type: Int) {
        launchUi {
            val state = viewStates.value
            // The phone number and code type follow the page type (MobileVerifyCodeRequest).
            val mobileVerifyCode = withContext(coroutineDispatchers.io) {
                // No input check or loading-on step happens here before the request goes out.
                MobileVerifyCodeRequest(state, this@LoginViewModel)(this)
            }

            mobileVerifyCode.parseData(MobileVerifyCodeHandler(this@LoginViewModel, type))

            setLoading(false)
        }
    }

    private fun loginByAccount(isAgree: Boolean) {
        launchUi {
            val state = viewStates.value

            // Login is blocked only when both flags are false. For example, hasAgreeAgreement
            // false with isAgree true still proceeds.
            if (!state.hasAgreeAgreement && !isAgree) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.login_pleaseReadAndAgreeToTheUserAgreementAndPrivacyAgreement)))
                return@launchUi
            }

            setLoading(true)

            val userLogIn = withContext(coroutineDispatchers.io) {
                // Type 0 logs in with the user ID and password, every other type with the phone
                // number and its code.
                requestLogin(state)
            }

            // configureLoginBuilder builds the parseData callbacks from the same state snapshot
            // that was used for the request.
            userLogIn.parseData(configureLoginBuilder(state))
        }
    }

    /**
     * Starts its own coroutine and fetches with isFirst false and the default empty mobile.
     */
    fun getUserInformationForH5() {
        launchUi {
            getUserInformation(false)
        }
    }

    /**
     * This is a suspend function, so callers must already be in a coroutine. isFirst and mobile
     * are passed only to UserInformationHandler, and loading is cleared after the handler runs.
     */
    internal suspend fun getUserInformation(isFirst: Boolean, mobile: String = "") {
        val userInformation = withContext(coroutineDispatchers.io) {
            mUserRepository.getUserInformationByUserId()
        }

        userInformation.parseData(UserInformationHandler(this, isFirst, mobile))

        setLoading(false)
    }

    internal fun saveLoginPreference(portalLogin: PortalLoginResponse, accountName: String) {

        val preferences = PreferencesWrapper.get()
        preferences.userId = portalLogin.userId
        preferences.jwtToken = portalLogin.jwtToken
        preferences.userAccountName = accountName
        // reLogin is set to true on every save, alongside the ID, token and account name taken
        // from the login response.
        preferences.reLogin = true
    }

    internal fun saveBasicInformationPreference(response: UserInformationResponse) {
        val preferences = PreferencesWrapper.get()
        // The flag is true only when all four fields are filled. Height uses isNullOrEmpty, not
        // isNullOrBlank, so a height of " " counts as filled: with the other three set, the flag
        // becomes true.
        if (
            response.gender.isNullOrBlank() || response.birthday.isNullOrBlank()
            || response.height.isNullOrEmpty() || response.weight.isNullOrBlank()
        ) {
            preferences.hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation = false
        } else {
            preferences.hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation = true
        }
        // These four fields are always overwritten; a null value is stored as empty.
        preferences.userGender = response.gender.orEmpty()
        preferences.userDateOfBirth = response.birthday.orEmpty()
        preferences.userHeight = response.height.orEmpty()
        preferences.userWeight = response.weight.orEmpty()
        // Avatar, nickname and signature are written only when non-empty, so an empty or null
        // value leaves whatever was stored before.
        if (response.imageUrl?.isNotEmpty() == true) {
            preferences.userAvatarUrl = response.imageUrl!!
        }
        if (response.nickname?.isNotEmpty() == true) {
            preferences.userNickname = response.nickname!!
        }
        if (response.personalizedSignature?.isNotEmpty() == true) {
            preferences.userPersonalizedSignature = response.personalizedSignature!!
        }
        // The whole response is also kept as one JSON string, next to the separate fields above.
        preferences.userInformation = GsonUtil.toJsonString(response)
    }

    /**
     * Loading is sent as an event, not stored in the view state, so only current collectors of
     * viewEvents see it.
     */
    suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(LoginViewEvent.ShowLoading(isLoading))
    }

    /**
     * Every field setter below follows this pattern. It wraps the new value in an update object
     * and applies it to the current state through setState.
     */
    fun updateUserId(userId: String) {
        _viewStates.setState {
            UserIdUpdate(userId)(this)
        }
    }

    fun updatePassword(password: String) {
        // Only a fixed message is logged; the password value is not.
        Timber.i("更新登录密码")
        _viewStates.setState {
            PasswordUpdate(password)(this)
        }
    }

    fun updateRegisterPhone(mobile: String) {
        _viewStates.setState {
            RegisterPhoneUpdate(mobile)(this)
        }
    }

    fun upDataRegisterCode(code: String) {
        _viewStates.setState {
            RegisterCodeUpdate(code)(this)
        }
    }

    fun updateNewPassword(newPassword: String) {
        _viewStates.setState {
            NewPasswordUpdate(newPassword)(this)
        }
    }

    fun updateNewPasswordAgain(newPassword: String) {
        _viewStates.setState {
            NewPasswordAgainUpdate(newPassword)(this)
        }
    }

    fun upDataLoginPhone(phone: String) {
        _viewStates.setState {
            LoginPhoneUpdate(phone)(this)
        }
    }

    fun updateLoginCode(code: String) {
        _viewStates.setState {
            LoginCodeUpdate(code)(this)
        }
    }

    fun upDataForgotPhone(mobile: String) {
        _viewStates.setState {
            ForgotPhoneUpdate(mobile)(this)
        }
    }

    fun upDataForgotCode(code: String) {
        _viewStates.setState {
            ForgotCodeUpdate(code)(this)
        }
    }

    /**
     * Changing the type switches which phone and code fields the checks and requests above read.
     */
    fun updateType(type: Int) {
        _viewStates.setState {
            TypeUpdate(type)(this)
        }
    }

    /**
     * Reads the current type once without subscribing to viewStates.
     */
    fun getType() = _viewStates.value.type

    companion object {
        /**
         * Type codes used in the state's type field. Type 0 logs in with user ID and password,
         * while phone login uses 10 and sits apart from the 0 to 4 range of the other pages.
         */
        const val LOGIN_TYPE_ACCOUNT = 0
        const val LOGIN_TYPE_PHONE = 10
        const val REGISTER_TYPE = 1
        const val PASSWORD_RESET = 2
        const val PASSWORD_SET_NEW = 3
        const val BIND_MOBILE = 4
    }
}
