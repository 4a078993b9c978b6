/*
 * Runs the password-reset screen: text watchers push the trimmed phone and code into
 * LoginViewModel, and throttled taps send it actions through onDispatch. A send-code tap
 * dispatches VerifyMobileIsRegister, and the resulting event either dispatches GetCode or shows a
 * toast; a true GetForgotCodeSuccess then starts the countdown on the send button. A reset tap
 * dispatches VerifyCode, and a true result opens ForgotPasswordSetActivity with the phone held in
 * view state and closes this screen. initData sets the view model type to PASSWORD_RESET, the same
 * value the event handlers compare against.
 */
package com.mivanor.android.rainbow.landing.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.ActivityForgotPasswordBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ForgotPasswordActivity : BaseVbActivity<ActivityForgotPasswordBinding>() {

    /**
     * Scoped to this activity, so the phone and code pushed by the watchers live in this
     * instance's view state.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvLogin.setOnClickLeftIconListener {
            finish()
        }


        binding.etAccountPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence becomes an empty string, and surrounding spaces are dropped
                // before the value reaches the view model.
                val input = s?.toString()?.trim() ?: ""
                viewModel.upDataForgotPhone(input)
                // The clear icon is shown only while the trimmed input is non-blank; typing only
                // spaces keeps it hidden.
                binding.imageClearPhone.visibility = if (input.isNotBlank()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.imageClearPhone.setOnClickListener {
            // setText("") fires onTextChanged, so the view model also receives an empty phone and
            // the icon hides itself.
            binding.etAccountPhone.setText("")
        }

        // throttleFirst(ANTI_SHAKE_THRESHOLD) drops taps that come within one second of the last accepted one, so
        // a double tap sends one request.
        binding.tvSendCode.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // 点击获取验证码
            viewModel.onDispatch(LoginViewAction.VerifyMobileIsRegister)

        }.launchIn(mMainScope)

        binding.etResetCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s?.toString()?.trim() ?: ""
                // Same pattern as the phone field: the trimmed code goes to view state and drives
                // the clear icon.
                viewModel.upDataForgotCode(input)
                binding.imageClearCode.visibility = if (input.isNotBlank()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.imageClearCode.setOnClickListener {
            binding.etResetCode.setText("")
        }

        binding.ctabPasswordReset.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // The keyboard is hidden before verification so the toast and the loading indicator
            // are not covered.
            hideKeyboard()
            // 点击校验验证码
            viewModel.onDispatch(LoginViewAction.VerifyCode(LoginViewModel.PASSWORD_RESET))
        }.launchIn(mMainScope)

    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is LoginViewEvent.ShowToast -> {
                    // Toast显示
                    ToastUtils.showLong(it.message)
                }

                is LoginViewEvent.ShowLoading -> {
                    // Loading显示
                    showLoading(it.isLoading)
                }

                is LoginViewEvent.VerifyMobileIsRegister -> {
                    // A null isRegister does nothing; the loading indicator is turned off only in
                    // the else branch.
                    it.isRegister?.let { isReg ->
                        if (it.type == LoginViewModel.PASSWORD_RESET && !isReg) {
                            //获取验证码
                            viewModel.onDispatch(LoginViewAction.GetCode(LoginViewModel.PASSWORD_RESET))
                        } else {
                            ToastUtils.showLong(resources.getString(R.string.is_not_register_mobile))
                            showLoading(false)
                        }
                    }
                }

                is LoginViewEvent.GetForgotCodeSuccess -> {
                    // A null msg is ignored; only true starts the countdown, so a failed request
                    // leaves the button ready to tap again.
                    it.msg?.let {
                        if (it) {
                            ToastUtils.showLong(resources.getString(R.string.get_code_success))
                            startCountDown()
                        } else {
                            ToastUtils.showLong(resources.getString(R.string.get_code_fail))
                        }
                    }
                }

                is LoginViewEvent.VerifyCodeSuccess -> {
                    if (it.type == LoginViewModel.PASSWORD_RESET && it.data) {
                        val forgotPhone =
                            viewModel.viewStates.value.forgotPhone
                        // The phone comes from view state, that is the trimmed value from the
                        // watcher, not the raw field text.
                        ForgotPasswordSetActivity.start(this, forgotPhone)
                        // Finishing here keeps this screen off the back stack once the code is
                        // accepted.
                        finish()
                    } else {
                        ToastUtils.showLong(resources.getString(R.string.input_right_code))
                    }
                }
                else -> {}
            }
        }

        // Only changes to isForgotEnable reach this block, and it toggles whether the reset button
        // can be tapped.
        viewModel.viewStates.observeState(this, LoginViewState::isForgotEnable) {
            if (it) {
                binding.ctabPasswordReset.enable()
            } else {
                binding.ctabPasswordReset.disable()
            }
        }


    }

    override fun initData() {
        // This type must match the type passed in GetCode and VerifyCode and checked in
        // createObserver.
        viewModel.updateType(type = LoginViewModel.PASSWORD_RESET)
    }

    // 设置状态栏黑色文字
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 2024 and RESULT_OK closes this screen as well.
        if (requestCode == 2024 && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        // The countdown runs on the send-code view itself.
        binding.tvSendCode.startCountDown()
    }

    override fun isFit(): Boolean {
        return true
    }

}
