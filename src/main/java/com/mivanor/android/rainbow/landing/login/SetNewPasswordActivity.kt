/*
 * Screen where a user sets a new password for a phone number handed over by the launching screen.
 * Both password fields filter typed characters, push trimmed text into the shared LoginViewModel
 * and show a clear icon, while eye buttons switch each field between masked and plain text. A
 * throttled confirm tap dispatches ResetPassword. createObserver reacts to one-shot events
 * (success popup, loading, error, toast) and to state fields that enable the button and pick the
 * hint text. initData puts the view model in PASSWORD_SET_NEW mode and gives it the phone number.
 */
package com.mivanor.android.rainbow.landing.login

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
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.components.popwindow.FixUserPasswordResultPopup
import com.mivanor.android.rainbow.databinding.ActivitySetNewPasswordBinding
import com.mivanor.android.rainbow.guide.GuideActivity
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetNewPasswordActivity : BaseVbActivity<ActivitySetNewPasswordBinding>() {

    companion object {
        /**
         * The number travels under the "mobile" extra key, which initData reads back, so both key
         * strings must stay equal.
         */
        fun start(context: AppCompatActivity, mobile: String) {
            val intent = Intent(context, SetNewPasswordActivity::class.java)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }

    /**
     * viewModels scopes one LoginViewModel to this activity, so the text updates, the
     * ResetPassword dispatch and the observers in createObserver all use the same instance.
     */
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * getStringExtra yields null when the extra is absent, and then the phone is never passed to
     * the view model.
     */
    private var mobile: String? = ""


    override fun initView(savedInstanceState: Bundle?) {

        // The back arrow opens GuideActivity and finishes this screen instead of returning to the
        // previous one.
        binding.abvLogin.setOnClickLeftIconListener {
            startActivity(Intent(this, GuideActivity::class.java))
            finish()
        }


        binding.etNewPassword.filters = arrayOf(inputFilter)
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Trimmed text is sent on every change, so the view model holds the latest value. The
            // clear icon shows only while non-blank text remains: typing "abc" shows it, and
            // deleting back to "" hides it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                val newStr = str.trim()
                viewModel.updateNewPassword(newStr)
                binding.imageClear.visibility =
                    if (newStr.isNotBlank()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.imageClear.setOnClickListener {
            // Setting empty text triggers onTextChanged, which then sends "" to the view model and
            // hides the icon.
            binding.etNewPassword.setText("")
        }


        // Argument 1 selects the first field in onAdjustmentPasswordSwitchState.
        binding.psibPassword.clickFlow().onEach {
            onAdjustmentPasswordSwitchState(1)
        }.launchIn(mMainScope)



        binding.etNewPasswordAgain.filters = arrayOf(inputFilterAgain)
        binding.etNewPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                val newStr = str.trim()
                viewModel.updateNewPasswordAgain(newStr)
                binding.imageClearAgain.visibility =
                    if (newStr.isNotBlank()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.imageClearAgain.setOnClickListener {
            binding.etNewPasswordAgain.setText("")
        }

        // Any value other than 1, here 2, selects the confirmation field.
        binding.psibPasswordAgain.clickFlow().onEach {
            onAdjustmentPasswordSwitchState(2)
        }.launchIn(mMainScope)


        // throttleFirst with ANTI_SHAKE_THRESHOLD limits how often taps pass through, so a quick
        // double tap does not send the request twice.
        binding.ctabSure.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                hideKeyboard()
                viewModel.onDispatch(LoginViewAction.ResetPassword)
            }
            .launchIn(mMainScope)

    }

    override fun createObserver() {
        // 监听 View 事件流
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is LoginViewEvent.SetPasswordSuccess -> {
                    // msg is a nullable Boolean. Null ignores the event, true opens the result
                    // popup and false shows a failure toast.
                    it.msg?.let { isSuccess ->
                        if (isSuccess) {
                            val fixUserPasswordResultPopup =
                                FixUserPasswordResultPopup(this, "进入")
                            fixUserPasswordResultPopup.setListener {
                                startActivity(Intent(this, GuideActivity::class.java))
                                finish()
                            }
                            // Outside touches and the back key cannot dismiss the popup, so
                            // leaving it goes through the popup itself, whose listener opens
                            // GuideActivity.
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false).asCustom(fixUserPasswordResultPopup)
                                .show()
                        } else {
                            ToastUtils.showLong("密码设置失败")
                        }

                    }
                }

                is LoginViewEvent.ShowLoading -> {
                    this.showLoading(it.isLoading)
                }

                is LoginViewEvent.SetPasswordError -> {
                    // The event's text goes into tvError, the same view the isNewPassword observer
                    // writes, so whichever update comes later wins. Only this branch makes the
                    // view visible.
                    binding.tvError.setText(it.errorMag)
                    binding.tvError.visibility = View.VISIBLE
                }

                is LoginViewEvent.ShowToast -> {
                    ToastUtils.showLong(it.message)
                }

                else -> {
                }
            }
        }


        // 监听 ViewModel 里的状态变化
        viewModel.viewStates.observeState(this, LoginViewState::isConfirmEnable) {
            if (it) {
                binding.ctabSure.enable()
            } else {
                binding.ctabSure.disable()
            }
        }
        // isNewPassword is a code: 1 gives the too-short hint, 2 the mismatch hint, and any other
        // value clears the text. Visibility is left unchanged.
        viewModel.viewStates.observeState(this, LoginViewState::isNewPassword) {
            if (it == 1) {
                binding.tvError.setText("请输入大于6位的密码")
            } else if (it == 2) {
                binding.tvError.setText("您两次输入的密码不一致")
            } else {
                binding.tvError.setText("")
            }
        }
    }

    /**
     * Flips the eye button's isShow flag first, then picks the transformation from the new value.
     * Shown uses HideReturnsTransformationMethod (plain text), and hidden masks with
     * PasswordTransformationMethod.
     */
    private fun onAdjustmentPasswordSwitchState(type: Int) {
        if (type == 1) {
            binding.psibPassword.isShow = !binding.psibPassword.isShow
            binding.etNewPassword.transformationMethod =
                if (binding.psibPassword.isShow) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            // Replacing the transformation method moves the cursor, so it is put back at the end
            // of the current text.
            if (binding.etNewPassword.text != null) {
                binding.etNewPassword.setSelection(binding.etNewPassword.text!!.length)
            }
        } else {
            binding.psibPasswordAgain.isShow = !binding.psibPasswordAgain.isShow
            binding.etNewPasswordAgain.transformationMethod =
                if (binding.psibPasswordAgain.isShow) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
            if (binding.etNewPasswordAgain.text != null) {
                binding.etNewPasswordAgain.setSelection(binding.etNewPasswordAgain.text!!.length)
            }
        }
    }



    override fun initData() {
        // Reads the extra written by start.
        mobile = intent.getStringExtra("mobile")
        // Tells the shared view model which flow it serves before any reset is dispatched from
        // this screen.
        viewModel.updateType(LoginViewModel.PASSWORD_SET_NEW)
        mobile?.let { viewModel.updateRegisterPhone(it) }


    }

    /**
     * Asks the base activity for dark status-bar text.
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }


    /**
     * Keeps only characters with codes 33 to 126, dropping spaces, control characters and
     * non-ASCII. The returned string replaces the inserted text, so pasting "a b中1" inserts "ab1".
     */
    private val inputFilter: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuilder()
            for (i in start until end) {
                val char = source?.get(i)
                //当字符不是特殊字符时，将字符追加到buffer中，并且ASCII码为33（！）到126（~）
                if (char != null && char.code in 33..126) {
                    buffer.append(char)
                }
            }
            buffer.toString()
        }

    /**
     * Applies the same rule to the confirmation field, so both fields accept identical characters
     * and can match.
     */
    private val inputFilterAgain: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuilder()
            for (i in start until end) {
                val char = source?.get(i)
                //当字符不是特殊字符时，将字符追加到buffer中，并且ASCII码为33（！）到126（~）
                if (char != null && char.code in 33..126) {
                    buffer.append(char)
                }
            }
            buffer.toString()
        }

override fun isFit(): Boolean {
    return true
}
}
