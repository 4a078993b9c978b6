/*
 * Shows an about screen with a back arrow, three agreement rows that each open a web page through
 * H5PageActivity, and a tvICP text that opens an external page in a browser app. Each tap target
 * becomes a click flow, throttled by ANTI_SHAKE_THRESHOLD and collected on mMainScope, so the
 * handlers run until that scope is cancelled.
 */
package com.mivanor.android.rainbow.dashboard.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.databinding.FragmentAboutBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.webview.WebViewUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AboutActivity : BaseVbActivity<FragmentAboutBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * The last two arguments to H5PageActivity.start are passed as empty strings; what they
     * control is defined in H5PageActivity.
     */
    private fun onAgreement(
    @Suppress("SameParameterValue")
    agreement: WebViewUrl
    ) {
        H5PageActivity.start(this, agreement.url, "", "")
    }

    private fun goBack() {
        finish()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apAbout.setOnClickLeftIconListener {
            goBack()
        }

        // throttleFirst passes the first click and drops any that follow within
        // ANTI_SHAKE_THRESHOLD, so a quick double tap opens one page, not two.
        binding.sbUserAgreement.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onAgreement(WebViewUrl.USER_AGREEMENT)
        }.launchIn(mMainScope)

        binding.sbPrivacyAgreement.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onAgreement(WebViewUrl.PRIVACY_AGREEMENT)
        }.launchIn(mMainScope)

        binding.sbChildrenPrivacyAgreement.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onAgreement(WebViewUrl.CHILDREN_PRIVACY_AGREEMENT)
        }.launchIn(mMainScope)

        binding.tvICP.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/home"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity returns null when no installed app handles the view intent; checking
            // first avoids the exception startActivity would throw, and a long toast is shown
            // instead.
            val componentName = intent.resolveActivity(packageManager)
            if (componentName != null) {
                startActivity(intent)
            } else {
                ToastUtils.showLong("请安装浏览器")
            }
        }.launchIn(mMainScope)

        binding.tvICP.setTextIsSelectable(true)
    }

    override fun createObserver() {
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }
}
