/*
 * Runs a phone-number registration screen: text watchers push the trimmed phone and code into
 * LoginViewModel, and throttled clicks dispatch actions to it. The code button dispatches
 * VerifyMobileIsRegister. The resulting event either dispatches GetCode or shows a toast. A
 * successful code reply starts a 90-second countdown that swaps the button for a retry label. The
 * register button dispatches VerifyCode, and its enabled state follows the view state's
 * isRegisterEnable flag. The countdown is cancelled on success and in onDestroy.
 */
package com.mivanor.android.rainbow.landing.login

import android.os.Bundle
import android.os.CountDownTimer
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
import com.mivanor.android.rainbow.databinding.ActivityRegiterAccountBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *    remark : 带验证码流程：输入手机号 -> 点击获取验证码 -> 输入验证码 -> 完成认证
 */
class RegisterAccountActivity : BaseVbActivity<ActivityRegiterAccountBinding>() {
    /**
     * Holds the running countdown so it can be cancelled later, and is null when none is active.
     */
    private var countDownTimer: CountDownTimer? = null
    private val viewModel: LoginViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        binding.abvLogin.setOnClickLeftIconListener { finish() }

        binding.etAccountPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text becomes an empty string, so the view model always gets a non-null,
                // trimmed phone.
                val phone = s?.toString()?.trim() ?: ""
                viewModel.updateRegisterPhone(phone)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // throttleFirst keeps only the first tap within ANTI_SHAKE_THRESHOLD, so rapid taps
        // dispatch one check, and the flow is collected in mMainScope.
        binding.btnCode.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                viewModel.onDispatch(LoginViewAction.VerifyMobileIsRegister)
            }
            .launchIn(mMainScope)
        binding.etRegisterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // As with the phone, null text becomes an empty string before trimming.
                val code = s?.toString()?.trim() ?: ""
                viewModel.upDataRegisterCode(code)
            }


            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ctabRegister.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                hideKeyboard()
                // Passes REGISTER_TYPE so the view model checks the code in the registration flow.
                viewModel.onDispatch(LoginViewAction.VerifyCode(LoginViewModel.REGISTER_TYPE))
            }
            .launchIn(mMainScope)
    }

    override fun createObserver() {
        // 事件订阅
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is LoginViewEvent.ShowLoading -> showLoading(it.isLoading)
                is LoginViewEvent.VerifyMobileIsRegister -> {
                    // A null isRegister is ignored: no code request, no toast, and loading is not
                    // reset in this branch.
                    it.isRegister?.let { isRegister ->
                        if (it.type == LoginViewModel.REGISTER_TYPE && isRegister) {
                            // The code is requested only when the event's type is REGISTER_TYPE
                            // and isRegister is true, and any other combination shows the toast
                            // and clears loading.
                            viewModel.onDispatch(LoginViewAction.GetCode(LoginViewModel.REGISTER_TYPE))
                        } else {
                            ToastUtils.showLong("账号已注册")
                            showLoading(false)
                        }
                    }
                }

                is LoginViewEvent.ShowToast -> {
                    ToastUtils.showLong(it.message)
                }

                is LoginViewEvent.RegisterSuccess -> {
                    ToastUtils.showLong(resources.getString(R.string.verify_success))
                    // Stops the retry countdown before the screen closes.
                    cancelCountDown()
                    it.msg?.cleartextPassword
                    finish()
                }

                is LoginViewEvent.GetRegisterCodeSuccess -> {
                    // A null msg does nothing, and false shows the failure toast without starting
                    // a countdown.
                    it.msg?.let { isSuccess ->
                        if (isSuccess) {
                            ToastUtils.showLong(resources.getString(R.string.get_code_success))
                            startCountDown()
                        } else {
                            ToastUtils.showLong(resources.getString(R.string.get_code_fail))
                        }
                    }
                }
                else -> {}
            }
        }

        // Only changes to isRegisterEnable reach this block, which toggles the register button to
        // match.
        viewModel.viewStates.observeState(this, LoginViewState::isRegisterEnable) {
            if (it) {
                binding.ctabRegister.enable()
            } else {
                binding.ctabRegister.disable()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model's type is set back to REGISTER_TYPE each time
        // the screen returns.
        viewModel.updateType(LoginViewModel.REGISTER_TYPE)
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private fun startCountDown() {
        binding.btnCode.visibility = View.GONE
        binding.tvRetry.visibility = View.VISIBLE
        var secondsLeft = 0L
        // Counts 90,000 ms in 1,000 ms steps, and integer division truncates, so 45,300 ms left
        // shows "45s 后重新发送".
        countDownTimer = object : CountDownTimer(90 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft = millisUntilFinished / 1000
                binding.tvRetry.text = "${secondsLeft}s 后重新发送"
            }

            override fun onFinish() {
                // Brings back the code button so a new code can be requested.
                binding.btnCode.visibility = View.VISIBLE
                binding.tvRetry.visibility = View.GONE
            }
        }.start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        // Clearing the field makes a repeated call harmless, as with success followed by
        // onDestroy.
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensures the timer does not keep ticking after the activity is destroyed.
        cancelCountDown()
    }

    override fun initData() {
    }

}
