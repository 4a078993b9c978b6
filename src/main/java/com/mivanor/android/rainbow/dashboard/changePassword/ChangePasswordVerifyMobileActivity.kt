/*
 * Lets the user confirm their stored mobile number with a six-character code before changing their
 * password. initView reads the number from PreferencesWrapper and shows it masked. It turns taps
 * into PasswordViewAction dispatches on PasswordViewModel. createObserver maps the resulting
 * PasswordViewEvent values to a loading state, toasts, the resend countdown, an error line or the
 * next screen. The reset button is enabled only while the trimmed input is exactly six characters
 * long.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.ActivityChangePasswordVerifyMobileBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangePasswordVerifyMobileActivity :
    BaseVbActivity<ActivityChangePasswordVerifyMobileBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ChangePasswordVerifyMobileActivity::class.java
                )
            )
        }
    }

    private val viewModel: PasswordViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        // The number is read once and reused by both the code request and verification, and the
        // masking below needs at least 11 characters: 13812345678 shows as 138****5678.
        val userMobileNumber = PreferencesWrapper.get().getUserMobileNumber()
        // Masks the middle digits of the mobile number
        binding.tvMobile.text = String.format(
            getString(R.string.send_mobile_code_tips),
            userMobileNumber.substring(0, 3) + "****" + userMobileNumber.substring(7, 11)
        )

        binding.abvChangePassword.setOnClickLeftIconListener {
            finish()
        }

        // Each accepted tap asks for a code for the stored number, and the countdown starts only
        // when GetCodeSuccess arrives.
        binding.tvSendCode.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            viewModel.onDispatch(PasswordViewAction.GetCode(userMobileNumber))
        }.launchIn(mMainScope)

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as empty, and because of the trim "123456 " enables the button
                // while "12345" keeps it disabled.
                val code = (s?.toString() ?: "").trim()

                if (code.length == 6) {
                    binding.ctabPasswordReset.enable()
                } else {
                    binding.ctabPasswordReset.disable()
                }
                binding.imageClearCode.isVisible = code.isNotBlank()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        // Clearing the text fires onTextChanged again, which disables the button and hides this
        // icon.
        binding.imageClearCode.setOnClickListener {
            binding.etVerifyCode.setText("")
        }

        // Sends the field text with the stored number, and the outcome returns as
        // VerifyCodeSuccess in createObserver.
        binding.ctabPasswordReset.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            viewModel.onDispatch(
                PasswordViewAction.VerifyCode(
                    userMobileNumber,
                    binding.etVerifyCode.text.toString()
                )
            )
        }.launchIn(mMainScope)

    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is PasswordViewEvent.ShowLoading -> showLoading(it.isLoading)
                is PasswordViewEvent.ShowToast -> ToastUtils.showLong(it.msg)
                is PasswordViewEvent.GetCodeSuccess -> {
                    // A null isSuccess is ignored, so no countdown starts.
                    it.isSuccess?.let {
                        binding.tvSendCode.startCountDown()
                    }
                }
                is PasswordViewEvent.VerifyCodeSuccess -> {
                    // True opens ChangePasswordActivity and finishes this screen so back does not
                    // return here; false reveals tvError; null changes nothing.
                    it.isSuccess?.let { success ->
                        if (success) {
                            ChangePasswordActivity.start(this, 1)
                            finish()
                        }else{
                            binding.tvError.isVisible = true
                        }
                    }
                }
            }
        }
    }

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    override fun initData() {

    }


    override fun isFit() = true
}
