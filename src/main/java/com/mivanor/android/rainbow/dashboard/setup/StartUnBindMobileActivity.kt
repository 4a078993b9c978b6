/*
 * First step of unbinding a phone number: the screen shows the bound number masked, lets the user
 * request and type a code, verifies it, then unbinds. The number comes from the launching intent
 * and the typed code is pushed on each edit, both into the shared BindMobileViewModel. Button taps
 * dispatch actions to the view model. Its events come back through createObserver, which chains
 * verification into the unbind action. A successful unbind ends the activity with RESULT_OK once
 * the success popup closes.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.DesensitizationUtil
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.popwindow.SuccessPopup
import com.mivanor.android.rainbow.databinding.ActivityStartUnbindingMobileBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 描述 解绑手机号第一步
 */
class StartUnBindMobileActivity : BaseVbActivity<ActivityStartUnbindingMobileBinding>() {
    private val viewModel: BindMobileViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvBindMobile.setOnClickLeftIconListener { finish() }
        binding.etBindCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The view model always gets the trimmed code, so "  12 " is stored as "12" and
                // all-space input as "".
                val code = s?.toString() ?: ""
                viewModel.upMobileCode(code.trim())
                // The clear icon hides for empty or all-space input.
                binding.imageClearCode.isVisible = code.trim().isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.imageClearCode.setOnClickListener {
            //清空验证码
            binding.etBindCode.setText("")
        }
        // throttleFirst drops repeat taps within ANTI_SHAKE_THRESHOLD. Loading is switched on
        // here, and in this class only a ShowLoading event turns it off.
        binding.tvSendCode.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            showLoading(true)
            viewModel.onDispatch(BindMobileViewAction.SendCode(4))
        }.launchIn(mMainScope)
        binding.ctabSure.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            viewModel.onDispatch(BindMobileViewAction.VerifyCode)
        }.launchIn(mMainScope)


    }

    override fun createObserver() {
        viewModel.viewEvent.observeEvent(this) { event ->
            when (event) {
                is BindMobileEvent.SendSuccess -> {
                    // A null result shows no toast and starts no countdown.
                    event.data?.let {
                        if (it) {
                            ToastUtils.showLong(resources.getString(R.string.get_code_success))
                            // The resend countdown runs only after a confirmed send.
                            startCountDown()
                        } else {
                            ToastUtils.showLong(resources.getString(R.string.get_code_fail))
                        }
                    }
                }
                is BindMobileEvent.UnBindSuccess -> {
                    if (event.data) {
                        val successPopupView = SuccessPopup(this@StartUnBindMobileActivity, "解绑成功")
                        // The result is set in the dismiss listener, so the caller sees RESULT_OK
                        // only after the popup closes, not when unbinding succeeds.
                        successPopupView.setDismissListener {
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        XPopup.Builder(this@StartUnBindMobileActivity)
                            .dismissOnTouchOutside(true) // 点击外部就会触发DIALOG的隐藏
                            .dismissOnBackPressed(false)
                            .asCustom(successPopupView)
                            .show()
                    } else {
                        ToastUtils.showLong("手机号解绑失败")
                    }
                }
                is BindMobileEvent.Error -> {
                    //显示错误信息
                    ToastUtils.showLong(event.error)
                }
                is BindMobileEvent.ShowLoading -> {
                    showLoading(event.isShow)
                }
                is BindMobileEvent.VerifyCodeSuccess -> {
                    // On a string, toBoolean is true only for "true" in any letter case; any other
                    // value shows the wrong-code toast.
                    if (event.data.toBoolean()) {
                        // Unbinding is dispatched only after the code passes verification, so the
                        // confirm button alone never unbinds directly.
                        viewModel.onDispatch(BindMobileViewAction.UnBind)
                    } else {
                        ToastUtils.showLong("验证码错误")
                    }

                }
                else -> {}
            }
        }
        viewModel.viewStates.apply {
            observeState(this@StartUnBindMobileActivity, BindMobileViewState::isPhoneValid) {
            }
            observeState(this@StartUnBindMobileActivity, BindMobileViewState::isCodeValid) {
            }
            // The confirm button follows the combined isValid flag, not the two single flags
            // observed above.
            observeState(this@StartUnBindMobileActivity, BindMobileViewState::isValid) {
                if (it) {
                    binding.ctabSure.enable()
                } else {
                    binding.ctabSure.disable()
                }
            }

        }
    }

    override fun initData() {
        // If the extra is missing or blank, no number reaches the view model and the tip text
        // stays as laid out.
        val phoneNumber = intent.getStringExtra("phoneNumber")
        if (!phoneNumber.isNullOrBlank()) {
            viewModel.upMobileNumber(phoneNumber)
            binding.tvBindMobile.text = String.format(
                getString(R.string.bound_phone_number_tip),
                DesensitizationUtil.mobileEncrypt(phoneNumber)
            )
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private fun startCountDown() {
        binding.tvSendCode.startCountDown()
    }

    override fun isFit(): Boolean {
        return true
    }


}
