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

    private val mUserRepository by lazy { UserRepository() }

    private val _viewStates = MutableStateFlow(LoginViewState())

    val viewStates = _viewStates.asStateFlow()

    private var guidePagesEnable = false
    private var questionnairePagesEnable = false

    private val _viewEvents: MutableSharedFlow<List<LoginViewEvent>> = SharedFlowEvents()
    val viewEvents = _viewEvents.asSharedFlow()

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

    private fun toggleAgreementSwitch(state: Boolean) {
        _viewStates.setState {
            // The reducer receives the negation of the value carried by the action.
            toggleAgreementSwitchUpdate(!state)
        }
    }

    private fun verifyCodeCaptcha(type: Int) {
        launchUi {
            val state = viewStates.value

            // Both checks read the login-page validity flags whatever the current type is.
            if (state.isPhoneNumberValid.not()) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.input_right_phone)))
                return@launchUi
            }

            if (state.isPasswordCodeValid.not()) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.input_right_code)))
                return@launchUi
            }

            setLoading(true)

            // Field pairs follow the type: PASSWORD_SET_NEW uses the forgot fields, BIND_MOBILE
            // the register fields, and every other type the login phone and code.
            val useCaptchaValidation = withContext(coroutineDispatchers.io) {
                if (state.type == PASSWORD_SET_NEW) {
                    mUserRepository.verifySendGetCodeYes(
                        phone = state.forgotPhone,
                        code = state.forgotCode
                    )
                } else {
                    if (state.type == BIND_MOBILE) {
                        mUserRepository.verifySendGetCodeYes(
                            phone = state.registerPhone,
                            code = state.registerCode
                        )
                    } else {
                        mUserRepository.verifySendGetCodeYes(
                            phone = state.phoneNumber,
                            code = state.passwordCode
                        )
                    }
                }
            }

            useCaptchaValidation.parseData {
                onSuccess = {
                    _viewStates.setState { copy(isCodeValid = true) }
                }
                // On failure isCodeValid keeps its previous value.
                onFailure = {}
            }

            setLoading(false)
        }
    }

    private fun register() {

        launchUi {
            val state = viewStates.value
            val registrationInformationResponse = withContext(coroutineDispatchers.io) {
                mUserRepository.verifySendLogin(
                    registerPhone = state.registerPhone,
                    registerPassword = state.registerPassword
                )
            }
            registrationInformationResponse.parseData {
                onSuccess = {
                    _viewStates.setState {
                        copy(
                            phoneNumber = registerPhone,
                            password = registerPassword
                        )
                    }

                    _viewEvents.setEvent(LoginViewEvent.RegisterSuccess)
                }
                onFailure = {}
            }

            setLoading(false)
        }
    }

    private fun resetPassword() {
        launchUi {
            setLoading(true)

            viewStates.value.let { state ->
                val password = withContext(coroutineDispatchers.io) {
                    mUserRepository.verifyResetNewPassword(
                        forgotPhone = state.forgotPhone,
                        newPassword = state.forgotPassword
                    )
                }
                password.parseData {
                    // The forgot phone and new password are copied into the login fields, so the
                    // login form holds the new credentials. The navigation event itself carries
                    // empty strings.
                    onSuccess = {
                        _viewStates.setState {
                            copy(
                                isStep = true,
                                phoneNumber = state.forgotPhone,
                                password = state.forgotPassword
                            )
                        }
                        _viewEvents.setEvent(
                            LoginViewEvent.NavigateToTarget(
                                step = true,
                                phoneNumber = "",
                                password = ""
                            )
                        )

                        _viewEvents.setEvent(
                            (LoginViewEvent.ShowToast(
                                AppProvider.get().getString(R.string.changed_to_new_Password)
                            ))
                        )

                    }
                    onFailure = {

                    }
                }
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
                ToastUtils.showLong("请输入合法的手机号")
                return@launchUi
            }

            setLoading(true)

            // REGISTER_TYPE checks registerPhone, PASSWORD_RESET checks forgotPhone, and every
            // other type checks phoneNumber.
            val mobileVerify = withContext(coroutineDispatchers.io) {
                if (state.type == REGISTER_TYPE) {
                    mUserRepository.verifyMobileIsRegister(phone = state.registerPhone)
                } else {
                    if (state.type == PASSWORD_RESET) {
                        mUserRepository.verifyMobileIsRegister(phone = state.forgotPhone)
                    } else {
                        mUserRepository.verifyMobileIsRegister(phone = state.phoneNumber)
                    }
                }
            }

            // Only success emits an event; a failure emits nothing to the view.
            mobileVerify.parseData {
                onSuccess = {
                    _viewEvents.setEvent(LoginViewEvent.IsRegister(true))
                }
                onFailure = {}
            }
        }
    }

    private fun getMobileVerifyCode(type: Int) {
        launchUi {
            val state = viewStates.value
            // REGISTER_TYPE and BIND_MOBILE both send the code to registerPhone, PASSWORD_SET_NEW
            // to forgotPhone, and every other type, PASSWORD_RESET included, to phoneNumber.
            val mobileVerifyCode = withContext(coroutineDispatchers.io) {
                if (state.type == REGISTER_TYPE) {
                    mUserRepository.getSendCode(phone = state.registerPhone)
                } else {
                    if (state.type == PASSWORD_SET_NEW) {
                        mUserRepository.getSendCode(phone = state.forgotPhone)
                    } else {
                        if (state.type == BIND_MOBILE) {
                            mUserRepository.getSendCode(phone = state.registerPhone)
                        } else {
                            mUserRepository.getSendCode(phone = state.phoneNumber)
                        }
                    }
                }
            }

            mobileVerifyCode.parseData {
                onSuccess = {
                    _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.code_had_sent_to_mobile)))
                }
                onFailure = {
                }
            }

            setLoading(false)
        }
    }

    private fun loginByAccount(isAgree: Boolean) {
        launchUi {
            // The state is read once before the request, so edits made while it runs change
            // neither what is sent nor which account name is saved.
            val state = viewStates.value

            // Login proceeds if either the stored agreement flag or the flag carried by the action
            // is true; only when both are false is the toast shown and the request skipped.
            if (!state.hasAgreeAgreement && !isAgree) {
                _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.login_pleaseReadAndAgreeToTheUserAgreementAndPrivacyAgreement)))
                return@launchUi
            }

            setLoading(true)

            val userLogIn = withContext(coroutineDispatchers.io) {
                // Every type other than LOGIN_TYPE_PHONE, including the register and reset types,
                // takes the account path with userId and password. The phone path sends
                // passwordCode as the password.
                if (state.type != LOGIN_TYPE_PHONE) {
                    mUserRepository.userLogIn(
                        userId = state.userId,
                        password = state.password
                    )
                } else {
                    mUserRepository.verifySendLogin(
                        registerPhone = state.phoneNumber,
                        registerPassword = state.passwordCode
                    )
                }
            }

            userLogIn.parseData {
                // A null success body does nothing: no preferences are saved, no profile is
                // loaded, and loading is not cleared here.
                onSuccess = {
                    it?.let { portalLoginResponse ->
                        if (state.type != LOGIN_TYPE_PHONE) {
                            // The account name saved is the identifier the user typed: userId for
                            // account login, the phone number for phone login.
                            saveLoginPreference(portalLoginResponse, state.userId)
                        } else {
                            saveLoginPreference(portalLoginResponse, state.phoneNumber)
                        }

                        // Login preferences are written before the profile request starts.
                        getUserInformation(true, state.phoneNumber)
                    }
                }
                onFailure = {
                    _viewEvents.setEvent(LoginViewEvent.ShowToast(AppProvider.get().getString(R.string.login_accountNameOrPasswordError)))
                }
            }
        }
    }

    fun getUserInformationForH5() {
        launchUi {
            getUserInformation(false)
        }
    }

    /**
     * isFirst is true after an interactive login and false for the H5 refresh; only the first
     * shows the error toast.
     */
    private suspend fun getUserInformation(isFirst: Boolean, mobile: String = "") {
        val userInformation = withContext(coroutineDispatchers.io) {
            mUserRepository.getUserInformationByUserId()
        }

        userInformation.parseData {
            onSuccess = { response ->

                saveBasicInformationPreference(response)

                _viewEvents.setEvent(
                    LoginViewEvent.NavigateToTarget(
                        step = true,
                        phoneNumber = "",
                        password = ""
                    )
                )
            }
            onFailure = { error ->
                if (isFirst) {
                    _viewEvents.setEvent((LoginViewEvent.ShowToast(error.message)))
                }
            }
        }

        // Loading is cleared after either outcome, which also ends the spinner started by
        // loginByAccount.
        setLoading(false)
    }

    private fun saveLoginPreference(portalLogin: PortalLoginResponse, accountName: String) {

        val pw = PreferencesWrapper.get()
        pw.userId = portalLogin.userId
        pw.jwtToken = portalLogin.jwtToken
        // reLogin is always set to true on a successful login.
        pw.userAccountName = accountName
        pw.reLogin = true
    }

    private fun saveBasicInformationPreference(response: UserInformationResponse) {
        val pw = PreferencesWrapper.get()
        // The quick-fill flag is true only when gender, birthday, height and weight are all
        // present. Height uses isNullOrEmpty, so a whitespace-only height still counts as present.
        if (
            response.gender.isNullOrBlank() || response.birthday.isNullOrBlank()
            || response.height.isNullOrEmpty() || response.weight.isNullOrBlank()
        ) {
            pw.hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation = false
        } else {
            pw.hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation = true
        }
        // These four fields are always overwritten, even with null.
        pw.userGender = response.gender
        pw.userDateOfBirth = response.birthday
        pw.userHeight = response.height
        pw.userWeight = response.weight
        // Avatar, nickname and signature are written only when non-empty, so an empty value in the
        // response keeps the previously stored one.
        if (response.imageUrl?.isNotEmpty() == true) {
            pw.userAvatarUrl = response.imageUrl!!
        }
        if (response.nickname?.isNotEmpty() == true) {
            pw.userNickname = response.nickname!!
        }
        if (response.personalizedSignature?.isNotEmpty() == true) {
            pw.userPersonalizedSignature = response.personalizedSignature!!
        }
        // The whole response is also stored as JSON, next to the individual fields above.
        pw.userInformation = GsonUtil.toJsonString(response)
    }

    suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(LoginViewEvent.ShowLoading(isLoading))
    }

    fun updateUserId(userId: String) {
        _viewStates.setState {
            userIdUpdate(userId)
        }
    }

    fun updatePassword(password: String) {
        Timber.i("更新登录密码")
        _viewStates.setState {
            passwordUpdate(password)
        }
    }

    fun updateRegisterPhone(mobile: String) {
        _viewStates.setState {
            registerPhoneUpdate(mobile)
        }
    }

    fun upDataRegisterCode(code: String) {
        _viewStates.setState {
            registerCodeUpdate(code)
        }
    }

    fun updateNewPassword(newPassword: String) {
        _viewStates.setState {
            newPasswordUpdate(newPassword)
        }
    }

    fun updateNewPasswordAgain(newPassword: String) {
        _viewStates.setState {
            newPasswordAgainUpdate(newPassword)
        }
    }

    fun upDataLoginPhone(phone: String) {
        _viewStates.setState {
            loginPhoneUpdate(phone)
        }
    }

    fun updateLoginCode(code: String) {
        _viewStates.setState {
            loginCodeUpdate(code)
        }
    }

    fun upDataForgotPhone(mobile: String) {
        _viewStates.setState {
            forgotPhoneUpdate(mobile)
        }
    }

    fun upDataForgotCode(code: String) {
        _viewStates.setState {
            forgotCodeUpdate(code)
        }
    }

    fun updateType(type: Int) {
        _viewStates.setState {
            typeUpdate(type)
        }
    }

    /**
     * Reads the current value directly, not a snapshot taken at an earlier point.
     */
    fun getType() = _viewStates.value.type

    companion object {
        /**
         * LOGIN_TYPE_PHONE is 10, kept apart from the 0 to 4 range used by the other page types.
         */
        const val LOGIN_TYPE_ACCOUNT = 0
        const val LOGIN_TYPE_PHONE = 10
        const val REGISTER_TYPE = 1
        const val PASSWORD_RESET = 2
        const val PASSWORD_SET_NEW = 3
        const val BIND_MOBILE = 4
    }
}
