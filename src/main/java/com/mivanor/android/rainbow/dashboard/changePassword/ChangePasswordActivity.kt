/*
 * Runs a screen where the user types a new password twice and submits it. Each text field sends
 * its trimmed text to ChangePasswordViewModel as the user types. The view model's state then turns
 * the submit button on or off and shows or hides the mismatch message. Its one-off events show
 * toasts, the loading indicator, or a success popup that finishes the screen when its listener
 * fires. Callers open the screen through start, and the "type" extra they pass decides whether the
 * top progress bar is shown.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.components.popwindow.FixUserPasswordResultPopup
import com.mivanor.android.rainbow.databinding.ActivityChangePasswordBinding
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangePasswordActivity : BaseVbActivity<ActivityChangePasswordBinding>() {

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    companion object {
        /**
         * Puts the type under the "type" key, which init reads back with a default of 0.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private val viewModel: ChangePasswordViewModel by viewModels()

    // 为 0 时隐藏顶部进度
    var type: Int = 0

    override fun init() {
        super.init()
        // A missing extra gives 0, so a plain launch without start hides the top progress bar.
        type = intent.getIntExtra("type", 0)
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // Registers the view model with the activity's observer list before any listeners are set
        // up.
        addObserver(viewModel)
        binding.run {
            apChangePassword.setOnClickLeftIconListener {
                finish()
            }
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift
            // between the two modes.
            llTopProgress.visibility = if (type == 0) View.INVISIBLE else View.VISIBLE
            apChangePassword.setOnClickLeftIconListener {
                goBack()
            }
            etInputNewPassword.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence becomes "", so the clear icon is hidden and the view model
                    // receives an empty password.
                    val textStr = s?.toString() ?: ""
                    // Trimming means input such as "  abc " reaches the view model as "abc", so
                    // surrounding spaces never count toward the password.
                    val newPassword = textStr.trim()
                    imageClear.isVisible = newPassword.isNotBlank()
                    viewModel.updateNewPassword(newPassword)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Click flows are collected in mMainScope, so their handlers run only while that scope
            // is active.
            psibPassword.clickFlow()
                .onEach {
                    onAdjustmentPasswordSwitchState(1)
                }.launchIn(mMainScope)
            imageClear.clickFlow()
                .onEach {
                    // Setting empty text fires the watcher above, which hides the clear icon and
                    // sends "" to the view model.
                    etInputNewPassword.setText("")
                }.launchIn(mMainScope)

            etAgainInputNewPassword.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val textStr = s?.toString() ?: ""
                    val newPassword = textStr.trim()
                    imageClearAgain.isVisible = newPassword.isNotBlank()
                    viewModel.updateAgainNewPassword(newPassword)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            psibPasswordAgain.clickFlow()
                .onEach {
                    onAdjustmentPasswordSwitchState(2)
                }.launchIn(mMainScope)
            imageClearAgain.clickFlow()
                .onEach {
                    // As with the first field, clearing goes through the watcher, so the view
                    // model and the icon stay in step.
                    etAgainInputNewPassword.setText("")
                }.launchIn(mMainScope)

            ctabSubmit.clickFlow()
                .onEach {
                    // The keyboard is hidden before dispatching, so it does not cover the loading
                    // indicator or the result popup.
                    hideKeyboard()
                    viewModel.onDispatch(ChangePasswordViewAction.ChangePassword)
                }.launchIn(mMainScope)
        }
    }

    override fun createObserver() {
        // The submit button follows the view model's enable flag on every change of that property.
        viewModel.viewStates.observeState(this, ChangePasswordViewState::isChangePasswordEnable) {
            if (it) {
                binding.ctabSubmit.enable()
            } else {
                binding.ctabSubmit.disable()
            }
        }

        viewModel.viewStates.observeState(this, ChangePasswordViewState::isMismatch) {
            if (it) {
                // INVISIBLE keeps the error line's space, so the fields below do not jump when the
                // message toggles.
                binding.tvError.visibility = View.VISIBLE
            } else {
                binding.tvError.visibility = View.INVISIBLE
            }
        }

        viewModel.viewEvents.observeEvent(this) {
            when(it) {
                is ChangePasswordViewEvent.ShowToast -> {
                    systemToast(it.message)
                }

                is ChangePasswordViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }

                ChangePasswordViewEvent.ChangePasswordSuccess -> {
                    FixUserPasswordResultPopup(this, "返回设置").apply {
                        setListener {
                            finish()
                        }
                    }.also {
                        // Touching outside or pressing back cannot dismiss the popup, so its
                        // listener, which finishes the activity, is the only way out.
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(it)
                            .show()
                    }
                }
            }
        }
    }

    override fun isFit(): Boolean {
        return true
    }

    private fun goBack() {
        finish()
    }


    private fun showToast(message: String) {
        systemToast(message, true)
    }

    /**
     * 切换密码可见，1 为新密码，2 为再次输入的新密码
     */
    private fun onAdjustmentPasswordSwitchState(type: Int) {
        if (type == 1) {
            // Visibility is flipped from the switch's own isShow flag, so repeated taps alternate
            // between plain and masked text.
            val show = !binding.psibPassword.isShow
            binding.psibPassword.isShow = show
            binding.etInputNewPassword.transformationMethod = if (show) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.etInputNewPassword.text?.let {
                // Moves the cursor to the end of the text after the transformation method is
                // swapped, so further typing appends.
                binding.etInputNewPassword.setSelection(it.length)
            }
        } else {
            val show = !binding.psibPasswordAgain.isShow
            binding.psibPasswordAgain.isShow = show
            binding.etAgainInputNewPassword.transformationMethod = if (show) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.etAgainInputNewPassword.text?.let {
                binding.etAgainInputNewPassword.setSelection(it.length)
            }
        }
    }
}
