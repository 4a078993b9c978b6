/*
 * Shown after account removal, this screen sends the user to LoginActivity and finishes itself
 * when they press back, tap the app bar's left icon or tap tvKnow. All three routes go through the
 * same exit method.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.databinding.ActivityRemoveAccountSuccessBinding
import com.mivanor.android.rainbow.landing.LoginActivity

class RemoveAccountSuccessActivity : BaseVbActivity<ActivityRemoveAccountSuccessBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RemoveAccountSuccessActivity::class.java))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the first back event (repeatCount 0) is consumed; repeats from a held key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            exitLogin()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun isFit(): Boolean = true

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun initView(savedInstanceState: Bundle?) {
        binding.appBack.setOnClickLeftIconListener { exitLogin() }
        binding.tvKnow.setOnClickListener { exitLogin() }
    }

    /**
     * Shared by all three exit triggers, so each one behaves the same way.
     */
    private fun exitLogin() {
        LoginActivity.start(this)
        finish()
    }

    override fun initData() {

    }

    override fun createObserver() {

    }
}
