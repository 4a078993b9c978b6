/*
 * Collects and confirms a new password for an account identified by a phone number passed in the
 * launching intent. Both input fields keep only printable non-space ASCII characters. Each edit
 * pushes the trimmed text into LoginViewModel and shows or hides that field's clear icon. The
 * confirm tap is throttled and dispatches a reset action. Observers then turn view model events
 * into toasts, a loading indicator or a result popup, and turn view state into the button's
 * enabled state and the error text.
 */
package com.mivanor.android.rainbow.landing.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.components.popwindow.FixUserPasswordResultPopup
import com.mivanor.android.rainbow.databinding.ActivityForgotPasswordSetBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 设置新密码
 */
class ForgotPasswordSetActivity : BaseVbActivity<ActivityForgotPasswordSetBinding>() {

    /**
     * Holds the phone number, both password entries and the validation state that the observers in
     * createObserver read back.
     */
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Overwritten in initData by the "mobile" extra. It becomes null when that extra is absent.
     */
    private var mobile: String? = ""

    companion object {
        /**
         * Stores the phone under the "mobile" key, which is the same key initData reads.
         */
        fun start(
            context: AppCompatActivity,
            mobile: String
        ) {
            val intent = Intent(context, ForgotPasswordSetActivity::class.java)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }

    /**
     * Rebuilds each inserted chunk, keeping only characters with codes 33..126, so spaces and
     * control characters are dropped. For example, typing "ab c" yields "abc". Because a String is
     * always returned, the rebuilt text always replaces the input, even when nothing was removed.
     */
    private val inputFilter = InputFilter { source, start, end, _, _, _ ->
        val builder = StringBuilder()
        for (i in start until end) {
            val char = source?.get(i)
            if (char != null && char.code in 33..126) {
                builder.append(char)
            }
        }
        builder.toString()
    }

    /**
     * Applies the same rule as inputFilter to the confirmation field, using its own filter
     * instance.
     */
    private val inputFilterAgain = InputFilter { source, start, end, _, _, _ ->
        val builder = StringBuilder()
        for (i in start until end) {
            val char = source?.get(i)
            if (char != null && char.code in 33..126) {
                builder.append(char)
            }
        }
        builder.toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            abvLogin.setOnClickLeftIconListener { finish() }
            // 输入新密码
            etNewPassword.filters = arrayOf(inputFilter)
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Sends the trimmed text on every change. The clear icon stays visible only while
                // that text is non-blank.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val content = s?.toString() ?: ""
                    val trim = content.trim()
                    viewModel.updateNewPassword(trim)
                    imageClear.visibility = if (trim.isNotBlank()) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            imageClear.setOnClickListener {
                // Setting empty text fires onTextChanged, which sends "" to the view model and
                // hides the clear icon.
                etNewPassword.setText("")
            }
            // Passes type 1, which selects the first field's toggle and EditText.
            psibPassword.clickFlow().onEach {
                // 调整密码可视状态
                onAdjustmentPasswordSwitchState(1)
            }.launchIn(mMainScope)
            // 再次输入新密码
            etNewPasswordAgain.filters = arrayOf(inputFilterAgain)
            etNewPasswordAgain.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Mirrors the first field's watcher but updates the confirmation value and its own
                // clear icon.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val content = s?.toString() ?: ""
                    val trim = content.trim()
                    viewModel.updateNewPasswordAgain(trim)
                    imageClearAgain.visibility = if (trim.isNotBlank()) View.VISIBLE else View.GONE
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            imageClearAgain.setOnClickListener {
                etNewPasswordAgain.setText("")
            }
            psibPasswordAgain.clickFlow().onEach {
                // Any type other than 1 takes the confirmation-field branch.
                onAdjustmentPasswordSwitchState(2)
            }.launchIn(mMainScope)
            // throttleFirst drops repeat taps within ANTI_SHAKE_THRESHOLD, so a burst of taps
            // sends a single ResetPassword action. The keyboard is hidden first.
            ctabSure.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                hideKeyboard()
                viewModel.onDispatch(LoginViewAction.ResetPassword)
            }.launchIn(mMainScope)
        }
    }

    /**
     * Flips the toggle's current isShow value and picks the matching transformation: HideReturns
     * shows plain text and Password masks it. The caret is then moved to the end so it stays after
     * the last character.
     */
    private fun onAdjustmentPasswordSwitchState(type: Int) {
        if (type == 1) {
            val show = !binding.psibPassword.isShow()
            binding.psibPassword.setShow(show)
            binding.etNewPassword.transformationMethod = if (show) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            val passwordText = binding.etNewPassword.text
            if (passwordText != null) {
                binding.etNewPassword.setSelection(passwordText.length)
            }
        } else {
            val show = !binding.psibPasswordAgain.isShow()
            binding.psibPasswordAgain.setShow(show)
            binding.etNewPasswordAgain.transformationMethod = if (show) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            val passwordText = binding.etNewPasswordAgain.text
            if (passwordText != null) {
                binding.etNewPasswordAgain.setSelection(passwordText.length)
            }
        }
    }

    override fun createObserver() {
        // 观察 ViewEvent
        viewModel.viewEvents.observeEvent(this) {
            // Events other than the three handled here are ignored.
            when (it) {
                is LoginViewEvent.ShowToast -> {
                    ToastUtils.showLong(it.message)
                }
                is LoginViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }
                is LoginViewEvent.ResetPasswordSuccess -> {
                    // A null msg shows nothing, true shows the success popup and false shows a
                    // failure toast.
                    it.msg?.let { msg ->
                        if (msg) {
                            val xPopupView = FixUserPasswordResultPopup(this, "返回登录")
                            xPopupView.setListener {
                                // 返回登录
                                val intent = Intent()
                                // Returns RESULT_OK with an empty intent and then closes this
                                // screen.
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            // The popup ignores outside touches and the back button, so its own
                            // button is the only way to leave.
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(xPopupView)
                                .show()
                        } else {
                            ToastUtils.showLong("重置密码失败")
                        }
                    }
                }
                else -> {

                }
            }
        }
        // 观察 ViewState
        viewModel.viewStates.observeState(this, LoginViewState::isConfirmEnable) {
            // Mirrors the view model's isConfirmEnable flag onto the confirm button.
            if (it) {
                binding.ctabSure.enable()
            } else {
                binding.ctabSure.disable()
            }
        }
        viewModel.viewStates.observeState(this, LoginViewState::isNewPassword) {
            // Code 1 shows the too-short message, code 2 shows the mismatch message, and any other
            // value clears the error text.
            when (it) {
                1 -> {
                    binding.tvError.text = ("请输入大于6位的密码")
                }
                2 -> {
                    binding.tvError.text = ("您两次输入的密码不一致")
                }
                else -> {
                    binding.tvError.text = ("")
                }
            }
        }
    }

    override fun initData() {
        // getStringExtra returns null when the extra is missing, and upDataForgotPhone is then
        // skipped.
        mobile = intent.getStringExtra("mobile")
        // Puts the view model into PASSWORD_RESET mode before the phone number is supplied.
        viewModel.updateType(LoginViewModel.PASSWORD_RESET)
        mobile?.let { viewModel.upDataForgotPhone(it) }
    }

    /**
     * @description 顶部状态栏颜色
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        // Requests dark status bar text.
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }
}
