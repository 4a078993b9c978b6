/*
 * The activity signs a user in either by phone number plus SMS code or by account plus password,
 * reusing one pair of input fields and reconfiguring them for each mode. Text watchers push every
 * edit into LoginViewModel, and button taps are sent to it as LoginViewAction values. The view
 * model answers with one-shot LoginViewEvent values (toasts, loading, code and login results) and
 * with LoginViewState fields that enable the login button and agreement box. Code and login
 * requests wait for agreement consent: a popup asks for it, and showAgreenment records which
 * button opened that popup. The startLogin preference is set in init and cleared in onDestroy, and
 * start checks it before launching.
 */
package com.mivanor.android.rainbow.landing

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Annotation
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.RainbowApplication
import com.mivanor.android.rainbow.customPopup.LoginHasAgreementPopup
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.databinding.ActivityLoginBinding
import com.mivanor.android.rainbow.guide.GuideActivity
import com.mivanor.android.rainbow.landing.login.ForgotPasswordActivity
import com.mivanor.android.rainbow.landing.login.LoginViewAction
import com.mivanor.android.rainbow.landing.login.LoginViewEvent
import com.mivanor.android.rainbow.landing.login.LoginViewModel
import com.mivanor.android.rainbow.landing.login.LoginViewState
import com.mivanor.android.rainbow.landing.login.SetNewPasswordActivity
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.SpannableClickHandler
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.webview.WebViewUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 登录页
 */
class LoginActivity : BaseVbActivity<ActivityLoginBinding>() {

    /**
     * Click handlers read viewStates.value directly, so their checks use the state as it is at the
     * moment of the tap.
     */
    internal val viewModel by viewModels<LoginViewModel>()

    /**
     * Both text watchers use this to pick which view-model setter gets the text. It starts in
     * phone mode to match the initLoginPhoneUI call at the end of initView.
     */
    private var loginType: Int = LoginViewModel.LOGIN_TYPE_PHONE  //登录类型  0-密码登录  10-短信登录
    /**
     * The popup callback only acts on 2, which it resets to 0 after the delayed code request. init
     * also resets it to 0.
     */
    private var showAgreenment: Int = 0 //点击展示协议弹窗 0 - n/a ,  1 - 登录 2- 获取验证码

    companion object {
        /**
         * Does nothing while startLogin is true, that is, between a login screen's init and its
         * onDestroy. Otherwise it clears the exit-login preferences and launches with CLEAR_TASK
         * plus NEW_TASK, which empties the current task so the login screen is left alone in it.
         * CLEAR_TASK only works together with NEW_TASK.
         */
        fun start(context: Context) {
            if (!PreferencesWrapper.get().startLogin) {
                PreferencesWrapper.get().clearExitLoginPreferences()
                val starter = Intent(context, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(starter)
            }
        }
    }

    override fun init() {
        super.init()
        showAgreenment = 0
        // Marks a login screen as open so start will not launch another one. onDestroy resets it.
        PreferencesWrapper.get().startLogin = true
    }

    override fun getStatusBarTextColor(): StatusBarTextColor =
        StatusBarTextColor.DARK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeActivity in onDestroy.
        RainbowApplication.getInstance().addActivity(this)

    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        abvLogin.setLeftIcon(null)
        // The account watcher is attached only once. The password watcher is detached and
        // reattached by each init*UI method.
        etUserId.addTextChangedListener(userIdTextWatcher)
        imageLoginClearAccount.setOnClickListener {
            etUserId.setText("")
        }

        // Each tap flips the password eye state and the field's masking, as done in
        // onAdjustmentPasswordSwitchState.
        psibPassword.clickFlow().onEach {
            onAdjustmentPasswordSwitchState()
        }.launchIn(mMainScope)

        // throttleFirst drops repeated taps within ANTI_SHAKE_THRESHOLD. The phone number is
        // checked before consent, so an invalid number only shows a toast. If consent is missing,
        // setting 2 lets the popup callback send the code request once the user agrees.
        tvLoginSendCode.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            if (viewModel.viewStates.value.isPhoneNumberValid()) {
                if (viewModel.viewStates.value.hasAgreeAgreement) {
                    viewModel.onDispatch(LoginViewAction.GetCode(LoginViewModel.LOGIN_TYPE_PHONE))
                } else {
                    showAgreenment = 2
                    showAgreeAuthPopup.show()
                }
            } else {
                ToastUtils.showLong("请输入合法手机号")
            }
        }.launchIn(mMainScope)

        // Field contents are not checked here, because the button's enabled state follows
        // isLoginEnable. The keyboard is hidden before the login action is dispatched.
        ctabLogin.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            if (viewModel.viewStates.value.hasAgreeAgreement) {
                hideKeyboard()
                viewModel.onDispatch(LoginViewAction.Login())
            } else {
                showAgreenment = 1
                showAgreeAuthPopup.show()
            }
        }.launchIn(mMainScope)

        imageLoginClearPassword.setOnClickListener {
            etPassword.setText("")
        }

        tvForgotPassword.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            val starter = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            startActivity(starter)
        }.launchIn(mMainScope)


        // Passes the box's current state to the view model. The hasAgreeAgreement observer below
        // then enables or disables the box from the resulting state.
        ctaimAgree.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            viewModel.onDispatch(LoginViewAction.ToggleAgreementSwitch(ctaimAgree.isEnable()))
        }.launchIn(mMainScope)

        // loginType is changed before the init*UI call, so text restored into the fields by that
        // call reaches the setters for the new mode. Each mode refills the fields from its own
        // saved values, so typed input survives switching back and forth.
        binding.tvLoginType.setOnClickListener {
            if (loginType == LoginViewModel.LOGIN_TYPE_ACCOUNT) {
                loginType = LoginViewModel.LOGIN_TYPE_PHONE
                initLoginPhoneUI()
            } else {
                loginType = LoginViewModel.LOGIN_TYPE_ACCOUNT
                initLoginUI()
            }
        }

        // Shows phone mode first, matching the initial loginType.
        initLoginPhoneUI()
    }

    override fun initData() {
    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is LoginViewEvent.ShowToast -> {
                    ToastUtils.showLong(event.message)
                }
                is LoginViewEvent.ShowLoading -> {
                    showLoading(event.isLoading)
                }
                is LoginViewEvent.LoginSuccess -> {
                    onJumpPage(event.isFirst, event.guidePagesEnable, event.mobile)
                }
                is LoginViewEvent.VerifyMobileIsRegister -> {
                    // An event with a null isRegister is ignored. A code is requested only when
                    // the type is phone and the number is not registered. Any other combination,
                    // for example phone with isRegister true, shows the not-registered toast and
                    // hides loading.
                    val registerBoolean = event.isRegister ?: return@observeEvent
                    if (event.type == LoginViewModel.LOGIN_TYPE_PHONE && registerBoolean == false) {
                        viewModel.onDispatch(LoginViewAction.GetCode(LoginViewModel.LOGIN_TYPE_PHONE))
                    } else {
                        ToastUtils.showLong(resources.getString(R.string.is_not_register_mobile))
                        showLoading(false)
                    }
                }
                is LoginViewEvent.GetLoginCodeSuccess -> {
                    // A null sendStatus is ignored. On success the 90-second resend countdown
                    // starts.
                    val success = event.sendStatus ?: return@observeEvent
                    if (success) {
                        ToastUtils.showLong(resources.getString(R.string.get_code_success))
                        startCountDown()
                    } else {
                        ToastUtils.showLong(resources.getString(R.string.get_code_fail))
                    }
                }
                is LoginViewEvent.VerifyCodeSuccess -> {
                    // A correct code goes straight on to the login action. A wrong one only shows
                    // a toast.
                    if (event.data) {
                        viewModel.onDispatch(LoginViewAction.Login())
                    } else {
                        ToastUtils.showLong("验证码错误")
                    }
                }
                else -> {}
            }
        }

        viewModel.viewStates.apply {
            // The login button and the agreement box follow their state fields, so the view model
            // alone decides whether each one is enabled.
            observeState(this@LoginActivity, LoginViewState::isLoginEnable) { enable ->
                if (enable) {
                    binding.ctabLogin.enable()
                } else {
                    binding.ctabLogin.disable()
                }
            }

            observeState(this@LoginActivity, LoginViewState::hasAgreeAgreement) { enable ->
                if (enable) {
                    binding.ctaimAgree.enable()
                } else {
                    binding.ctaimAgree.disable()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the current mode to the view model again each time the screen returns to the
        // foreground.
        viewModel.updateType(loginType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets start open a login screen again.
        PreferencesWrapper.get().startLogin = false
        RainbowApplication.getInstance().removeActivity(this)
    }

    override fun isFit(): Boolean {
        return true
    }

    /**
     * Switches to account mode. The password watcher is detached while the field is reconfigured
     * and refilled, so those programmatic changes do not reach updatePassword or updateLoginCode.
     * It is reattached near the end.
     */
    private fun initLoginUI() = binding.run {

        tvLoginTypeTitle.text = "密码登录"
        tvLoginAccountType.text = "账号"
        tvPasswordType.text = "密码"
        tvLoginType.text = "手机号登录"

        etUserId.hint =
            resources.getString(R.string.login_pleaseEnterAccount)
        etPassword.hint =
            resources.getString(R.string.login_pleaseEnterPassword)

        tvForgotPassword.visibility = View.VISIBLE

        etUserId.inputType = EditorInfo.TYPE_CLASS_TEXT
        etUserId.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.mine_shaft))

        etPassword.removeTextChangedListener(textWatcher)
        etPassword.inputType = EditorInfo.TYPE_CLASS_TEXT
        // Follows the eye toggle's current state, because phone mode always forces visible text.
        if (psibPassword.isShow()) {
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        etPassword.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // An empty filter array removes the six-character limit that phone mode sets.
        etPassword.filters = arrayOf()

        viewModel.updateType(LoginViewModel.LOGIN_TYPE_ACCOUNT)

        psibPassword.visibility = View.VISIBLE
        tvLoginSendCode.visibility = View.GONE

        // Restores the saved account name, or clears leftover phone-mode text when the saved name
        // is blank.
        val userId = viewModel.viewStates.value.userId
        if (userId.isNotBlank()) {
            etUserId.setText(userId)
        } else {
            etUserId.setText("")
        }
        etUserId.clearFocus()
        val password = viewModel.viewStates.value.password
        if (password.isNotBlank()) {
            etPassword.setText(password)
        } else {
            etPassword.setText("")
        }
        etPassword.clearFocus()

        etPassword.addTextChangedListener(textWatcher)

        // The agreement string carries Annotation spans, and their keys are what onAgreement later
        // receives.
        tvAgreement.text = getText(R.string.login_password_iHaveReadAndAgreeToTheUserAgreementAndPrivacyAgreement)

        val userAgreementTextView = binding.tvAgreement
        val spannableString = SpannableString(userAgreementTextView.text)
        // Maps each annotation key to its start and end. If a key repeats, the later range
        // overwrites the earlier one. For example, a key userAgreement covering characters 7 to 13
        // gets a click span, a colour span and a bold span over that range.
        val clickMap = linkedMapOf<String, Pair<Int, Int>>()
        val annotations = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
        annotations.forEach { annotation ->
            clickMap[annotation.key] = Pair(
                first = spannableString.getSpanStart(annotation),
                second = spannableString.getSpanEnd(annotation)
            )
        }

        clickMap.forEach {
            spannableString.setSpan(
                SpannableClickHandler(addUnderline = false, callback = {
                    onAgreement(it.key)
                }),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        userAgreementTextView.context,
                        R.color.color_01AEA8
                    )
                ),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Lets the text view route taps to the click spans. The spannable text is set after the
        // spans are added so they show.
        userAgreementTextView.movementMethod = LinkMovementMethod.getInstance()
        userAgreementTextView.text = spannableString
    }


    /**
     * Switches to phone mode. The password field is reused for the SMS code.
     */
    private fun initLoginPhoneUI() = binding.run {
        tvLoginTypeTitle.text = "手机号登录"
        tvLoginAccountType.text = "手机号"
        tvPasswordType.text = "验证码"
        tvLoginType.text = "密码登录"

        tvForgotPassword.visibility = View.GONE

        etUserId.hint =
            resources.getString(R.string.phone_account_hint)
        etPassword.hint =
            resources.getString(R.string.phone_code_hint)

        etUserId.inputType = EditorInfo.TYPE_CLASS_NUMBER
        etUserId.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.mine_shaft))
        etPassword.removeTextChangedListener(textWatcher)
        // Digits only, with the code shown in clear text. LengthFilter(6) rejects a seventh digit.
        etPassword.inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_NORMAL
        etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        etPassword.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        etPassword.filters = arrayOf(InputFilter.LengthFilter(6))

        viewModel.updateType(LoginViewModel.LOGIN_TYPE_PHONE)

        psibPassword.visibility = View.GONE
        tvLoginSendCode.visibility = View.VISIBLE

        val phoneNumber = viewModel.viewStates.value.phoneNumber
        if (phoneNumber.isNotBlank()) {
            etUserId.setText(phoneNumber)
        } else {
            etUserId.setText("")
        }
        etUserId.clearFocus()

        val loginCode = viewModel.viewStates.value.loginCode
        if (loginCode.isNotBlank()) {
            etPassword.setText(loginCode)
        } else {
            etPassword.setText("")
        }
        etPassword.clearFocus()

        etPassword.addTextChangedListener(textWatcher)

        // Uses a different agreement string from password mode, but the annotation links are built
        // the same way.
        tvAgreement.text = getText(R.string.login_iHaveReadAndAgreeToTheUserAgreementAndPrivacyAgreement)

        val userAgreementTextView = binding.tvAgreement
        val spannableString = SpannableString(userAgreementTextView.text)
        val clickMap = linkedMapOf<String, Pair<Int, Int>>()
        val annotations = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
        annotations.forEach { annotation ->
            clickMap[annotation.key] = Pair(
                first = spannableString.getSpanStart(annotation),
                second = spannableString.getSpanEnd(annotation)
            )
        }

        clickMap.forEach {
            spannableString.setSpan(
                SpannableClickHandler(addUnderline = false, callback = {
                    onAgreement(it.key)
                }),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        userAgreementTextView.context,
                        R.color.color_01AEA8
                    )
                ),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                it.value.first,
                it.value.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        userAgreementTextView.movementMethod = LinkMovementMethod.getInstance()
        userAgreementTextView.text = spannableString

    }


    /**
     * Routes the text by loginType to either updateUserId or upDataLoginPhone, without trimming.
     * The clear icon is shown only when the text is not blank.
     */
    private val userIdTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val userId = editable?.toString() ?: ""
            if (loginType == LoginViewModel.LOGIN_TYPE_ACCOUNT) {
                viewModel.updateUserId(userId)
            } else {
                viewModel.upDataLoginPhone(userId)
            }
            binding.imageLoginClearAccount.visibility =
                if (userId.isBlank()) View.GONE else View.VISIBLE
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Trims the text before storing it. For example, " 1234 " is stored as "1234", while the clear
     * icon still shows because the field itself is not blank.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val password = editable?.toString() ?: ""
            if (loginType == LoginViewModel.LOGIN_TYPE_ACCOUNT) {
                viewModel.updatePassword(password.trim())
            } else {
                viewModel.updateLoginCode(password.trim())
            }
            binding.imageLoginClearPassword.visibility =
                if (password.isBlank()) View.GONE else View.VISIBLE
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    private fun startCountDown() {
        // 90 * 1000L gives 90000 ms for the resend countdown.
        binding.tvLoginSendCode.setDuration(90 * 1000L)
        binding.tvLoginSendCode.startCountDown()
    }

    private fun onAdjustmentPasswordSwitchState() {
        // Flips the eye state and the masking together, then moves the cursor back to the end of
        // the text after the transformation change.
        val newState = !binding.psibPassword.isShow()
        binding.psibPassword.setShow(newState)
        binding.etPassword.transformationMethod = if (newState) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }

        val textObj = binding.etPassword.text
        if (textObj != null) {
            binding.etPassword.setSelection(textObj.length)
        }
    }

    /**
     * 点击超链接
     * */
    internal fun onAgreement(agreement: String) {
        // Maps annotation keys to pages. Any key other than userAgreement or privacyAgreement
        // opens the children's privacy page.
        val url = if (agreement == "userAgreement") {
            WebViewUrl.USER_AGREEMENT.url
        } else if (agreement == "privacyAgreement") {
            WebViewUrl.PRIVACY_AGREEMENT.url
        } else {
            WebViewUrl.CHILDREN_PRIVACY_AGREEMENT.url
        }

        H5PageActivity.start(this, url, "", "")
    }


    /**
     * 跳转页面
     * */
    private fun onJumpPage(isFirst: Boolean, isGuidePageEnable: Boolean, mobile: String? = "") {
        // Records the login flag before navigating. A first login goes to setting a new password,
        // and mobile is asserted non-null there. Otherwise the guide or main screen opens,
        // depending on isGuidePageEnable. The login screen finishes in every case.
        rememberLoginState()
        if (isFirst) {
            SetNewPasswordActivity.start(this, mobile!!)
        } else {
            if (isGuidePageEnable) {
                val starter = Intent(this, GuideActivity::class.java)
                startActivity(starter)
            } else {
                MainActivity.start(this, 0)
            }
        }
        finish()
    }

    private fun rememberLoginState() {
        // Sets the stored testLogin flag to true.
        PreferencesWrapper.get().testLogin = true
    }

    /**
     * Built lazily on first show. Back press and outside touch are disabled, so the popup closes
     * only through its own buttons. Only a callback value of 1 acts: it clicks the agreement box,
     * and when the popup came from send-code it dispatches the code request 200 ms after that
     * click.
     */
    private val showAgreeAuthPopup: BasePopupView by lazy {
        val customePopupWindow = LoginHasAgreementPopup(this)
        customePopupWindow.setViewClickListener {
            if (it == 1) {
                binding.ctaimAgree.performClick()
                if (showAgreenment == 2) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        viewModel.onDispatch(LoginViewAction.GetCode(LoginViewModel.LOGIN_TYPE_PHONE))
                        showAgreenment = 0
                    }, 200)
                }
            }
        }

        XPopup.Builder(this@LoginActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(customePopupWindow)

    }

    /**
     * A first Back press sends the user to the home screen and is consumed, so the activity is not
     * closed. Repeated Back events and other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        //屏蔽退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.repeatCount == 0) {
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
