/*
 * Shows a guide screen that callers open through the companion start method with a plain intent
 * carrying no extras. Tapping the title bar's left icon closes it, and it loads and observes no
 * data.
 */
package com.mivanor.android.rainbow.dashboard.guideStartService

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.databinding.FragmentGuideStartServiceBinding

class GuideStartServiceActivity : BaseVbActivity<FragmentGuideStartServiceBinding>() {

    companion object {
        /**
         * No flags are added, so the context should be an Activity; Android refuses to start an
         * activity from other contexts without FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GuideStartServiceActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apGuide.setOnClickLeftIconListener {
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK
}
