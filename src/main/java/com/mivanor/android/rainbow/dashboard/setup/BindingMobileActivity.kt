/*
 * Drives the phone-binding screen. Text typed into the phone and code fields is trimmed and pushed
 * to BindMobileViewModel. Button taps dispatch actions whose results come back as one-shot events,
 * and the steps must follow in order. The send-code button first checks whether the number is
 * registered; only a true reply dispatches SendCode, and only a successful send starts the
 * button's countdown. The confirm button verifies the code; only a passing check dispatches Bind,
 * and a successful bind shows a popup that closes the screen when dismissed.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.popwindow.SuccessPopup
import com.mivanor.android.rainbow.databinding.ActivityBindingMobileBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BindingMobileActivity : BaseVbActivity<ActivityBindingMobileBinding>() {

    companion object {
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BindingMobileActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so it outlives configuration changes; all input and requests go
     * through it.
     */
    private val viewModel by viewModels<BindMobileViewModel>()

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvBindMobile.setOnClickLeftIconListener { finish() }

        binding.etBindPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Runs on every edit. A null sequence becomes an empty string, and trimming means "
            // 138 " reaches the view model as "138", while all-space input hides the clear icon.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString().orEmpty().trim()
                viewModel.upMobileNumber(text)
                binding.imageClearPhone.isVisible = text.isNotBlank()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Setting empty text fires onTextChanged above, so the view model gets an empty number and
        // the icon hides.
        binding.imageClearPhone.setOnClickListener {
            binding.etBindPhone.setText("")
        }

        binding.etBindCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Mirrors the phone watcher for the verification code, feeding upMobileCode instead.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString().orEmpty().trim()
                viewModel.upMobileCode(text)
                binding.imageClearCode.isVisible = text.isNotBlank()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.imageClearCode.setOnClickListener {
            binding.etBindCode.setText("")
        }
        // throttleFirst drops taps that follow an accepted one within ANTI_SHAKE_THRESHOLD, so a
        // double tap sends one check; the flow is collected in mMainScope.
        binding.tvSendCode.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                viewModel.onDispatch(BindMobileViewAction.VerifyMobileIsRegister)
            }
            .launchIn(mMainScope)

        binding.ctabSure.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                // This only checks the code; binding is dispatched later, from the
                // VerifyCodeSuccess event.
                viewModel.onDispatch(BindMobileViewAction.VerifyCode)
            }.launchIn(mMainScope)
    }

    override fun createObserver() {
        // Each event is handled once. Null data in the register and send events is ignored, with
        // no toast.
        viewModel.viewEvent.observeEvent(this) {
            when (it) {
                is BindMobileEvent.VerifyMobileIsRegister -> {
                    it.data?.let { flag ->
                        if (flag) {
                            // A true flag lets the code be requested; the 3 is passed to SendCode
                            // as is.
                            viewModel.onDispatch(BindMobileViewAction.SendCode(3))
                        } else {
                            ToastUtils.showLong("手机号已绑定其他账号，如需绑定请先解绑该手机号")
                            // Loading is turned off here because this branch dispatches no further
                            // request.
                            showLoading(false)
                        }
                    }
                }
                is BindMobileEvent.SendSuccess -> {
                    it.data?.let { flag ->
                        if (flag) {
                            ToastUtils.showLong(resources.getString(R.string.get_code_success))
                            // The countdown runs on the send button itself and starts only after a
                            // successful send.
                            startCountDown()
                        } else {
                            ToastUtils.showLong(resources.getString(R.string.get_code_fail))
                        }
                    }
                }
                is BindMobileEvent.VerifyCodeSuccess -> {
                    // data goes through toBoolean, so only a string equal to "true", ignoring
                    // case, counts as passing; null or any other text shows the error toast.
                    if (it.data.toBoolean()) {
                        viewModel.onDispatch(BindMobileViewAction.Bind)
                    } else {
                        ToastUtils.showLong("验证码错误")
                    }
                }
                is BindMobileEvent.BindSuccess -> {
                    if (it.data) {
                        // The screen finishes only when this popup is dismissed; back press
                        // dismisses it, but touches outside do not.
                        val successPopup = SuccessPopup(this, "绑定成功")
                        successPopup.setDismissListener { finish() }
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(true) // 点击返回键是否消失弹窗
                            .asCustom(successPopup).show()
                    } else {
                        ToastUtils.showLong("手机号绑定失败")
                    }
                }
                is BindMobileEvent.Error -> ToastUtils.showLong(it.error)
                is BindMobileEvent.ShowLoading -> showLoading(it.isShow)
                else -> {
                }
            }
        }

        // These two observers have empty bodies; only isValid changes the UI.
        viewModel.viewStates.observeState(this, BindMobileViewState::isPhoneValid) {}

        viewModel.viewStates.observeState(this, BindMobileViewState::isCodeValid) {}
        // The confirm button is enabled only while the view model reports the whole form valid.
        viewModel.viewStates.observeState(this, BindMobileViewState::isValid) {
            if (it) {
                binding.ctabSure.enable()
            } else {
                binding.ctabSure.disable()
            }
        }
    }

    private fun startCountDown() {
        binding.tvSendCode.startCountDown()
    }

    override fun getStatusBarTextColor(): StatusBarTextColor =
        StatusBarTextColor.DARK

}
