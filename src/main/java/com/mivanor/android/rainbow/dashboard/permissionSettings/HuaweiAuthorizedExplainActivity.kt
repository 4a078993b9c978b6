/*
 * Explains authorization before it is granted. The back icon closes this screen, and a tap on the
 * auth button opens HuaweiAuthorizedActivity and then closes this screen. Both handlers are set up
 * in initView, and createObserver and initData do nothing here.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.databinding.ActivityHuaweiAuthorizedExplainBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HuaweiAuthorizedExplainActivity :
    BaseVbActivity<ActivityHuaweiAuthorizedExplainBinding>() {

    companion object{
        /**
         * Takes no extras, so a caller needs only a Context to open this screen.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, HuaweiAuthorizedExplainActivity::class.java))
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.barBack.setOnClickLeftIconListener {
            finish()
        }
        // Clicks become a flow, pass through throttleFirst with ANTI_SHAKE_THRESHOLD, and are
        // collected in mMainScope.
        binding.tvAuth.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                HuaweiAuthorizedActivity.start(this)
                // Finishing right after the start takes this screen off the back stack, so going
                // back from the authorization screen skips it.
                finish()
            }
            .launchIn(mMainScope)
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
