/*
 * Shows a read-only real-name record. The start helper puts the name and ID number into the
 * launching intent. initData reads them back, showing the name as given and the ID number masked.
 * initView sets a fixed document type label and makes the back icon close the screen.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.DesensitizationUtil
import com.mivanor.android.rainbow.databinding.ActivityRealNameInfoBinding

/**
 * description ：真实姓名界面
 */
class RealNamInfoActivity : BaseVbActivity<ActivityRealNameInfoBinding>() {

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {

            sbRealNameInfoType.setStateInfo("身份证")

            abvRealNameInfo.setOnClickLeftIconListener {
                finish()
            }
        }
    }

    override fun initData() {
        binding.run {
            // Both extras must be present, or the !! throws, so this screen should be opened
            // through start.
            sbRealNameInfoName.setStateInfo(intent.getStringExtra("name")!!)
            sbbRealNameInfoNumber.setStateInfo(DesensitizationUtil.identityEncrypt(intent.getStringExtra("idCard")!!))
        }
    }

    override fun createObserver() {

    }

    companion object{
        /**
         * The extra keys here must match the ones initData reads, or the screen cannot show the
         * values.
         */
        fun start(context: Context,name:String,idCard:String){
            context.startActivity(
               Intent(context,RealNamInfoActivity::class.java).apply {
                   putExtra("name",name)
                   putExtra("idCard",idCard)
               }
            )
        }
    }
}
