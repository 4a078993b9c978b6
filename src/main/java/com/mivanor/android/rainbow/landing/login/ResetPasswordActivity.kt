/*
 * Shows the reset-password layout with dark status-bar text, while its view setup, observers and
 * data loading are all empty.
 */
package com.mivanor.android.rainbow.landing.login

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.databinding.ActivityResetPasswordBinding

class ResetPasswordActivity : BaseVbActivity<ActivityResetPasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * DARK matches the status-bar text used by the registration screen.
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

}
