/*
 * Drives the account management screen. On every resume it asks SetupViewModel for user info, and
 * the UserInfo event fills the account, phone and real-name rows. The same handler caches the
 * mobile number, name and ID card along with two flags. The phone and real-name row clicks read
 * those flags to pick which screen to open, so before the first UserInfo event arrives both rows
 * open the bind or fill-in screens. Row clicks are throttled by ANTI_SHAKE_THRESHOLD.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.login.UserInfoResponse
import com.mivanor.android.common.utils.DesensitizationUtil
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.ActivityAccountManagerBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *     desc   : 账户管理页面
 */

class AccountManagerActivity : BaseVbActivity<ActivityAccountManagerBinding>() {

    private val viewModel by viewModels<SetupViewModel>()
    /**
     * Set only in updateUserInfo. It chooses between the unbind and bind screens when the phone
     * row is clicked.
     */
    private var isBindingMobile = false
    /**
     * Holds the last non-blank mobile. It is not cleared when the mobile later comes back blank,
     * but the false flag then keeps it from being used.
     */
    private var mobile = ""
    private var isRealName = false
    private var name = ""
    private var idCard = ""


    /**
     * Dark status bar text for this screen.
     */
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.abvAccountManager.setOnClickLeftIconListener {
            finish()
        }

        //账户手机操作
        binding.sbAccountPhoneNumber.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {

            if (isBindingMobile) {
                UnbindMobileActivity.start(this, mobile)
            } else {
                BindingMobileActivity.start(this)
            }

        }.launchIn(mMainScope)
        //身份信息填写操作
        binding.sbAccountRealNameInfo.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {

            if (isRealName) {
                RealNamInfoActivity.start(this, name, idCard)
            } else {
                IdentityInformationFillingActivity.start(this)
            }
        }.launchIn(mMainScope)

        //注销账户
        binding.removeAccount.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {

            RemoveAccountActivity.start(this)

        }.launchIn(mMainScope)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the rows when the user returns from the bind,
        // unbind, real-name or remove-account screens.
        viewModel.onDispatch(SetupViewAction.GetUserInfo)
    }

    override fun createObserver() {
        // ShowToast events with blank messages, and every other event type, are dropped.
        observeEvent(viewModel.viewEvents, this) {
            when (it) {
                is SetupViewEvent.UserInfo -> {
                    updateUserInfo(it.userInfo)
                }

                is SetupViewEvent.ShowToast -> if (it.message.isNotBlank()) ToastUtils.showLong(it.message)
                else -> {

                }
            }

        }
    }

    private fun updateUserInfo(userInfo: UserInfoResponse) {
        binding.sbAccountNumber.setStateInfo(userInfo.loginCode)
        // Inside apply, this is the mobile string. For example, null or "  " shows the bind prompt
        // and clears the flag, while a real number is cached and shown masked by mobileEncrypt.
        userInfo.mobile.apply {
            if (this.isNullOrBlank()) {
                binding.sbAccountPhoneNumber.setStateInfo("绑定手机号")
                isBindingMobile = false
            } else {
                mobile = this
                binding.sbAccountPhoneNumber.setStateInfo(DesensitizationUtil.mobileEncrypt(this))
                isBindingMobile = true
            }
        }

        // Any realnameStatus other than 0 is treated as verified, not just one specific value.
        if (userInfo.realnameStatus == 0) { //未实名
            isRealName = false
            binding.sbAccountRealNameInfo.setStateInfo("未实名")
            binding.sbAccountRealNameInfo.setStateInfoColor(R.color.color_90939A)
        } else { //已实名
            isRealName = true
            binding.sbAccountRealNameInfo.setStateInfo("已实名")
            binding.sbAccountRealNameInfo.setStateInfoColor(R.color.color_01AEA8)
            // Name and ID card are cached only for the verified case, where they are passed to
            // RealNamInfoActivity.
            name = userInfo.username!!
            idCard = userInfo.idCard!!

        }
    }


    companion object {
        /**
         * Plain intent with no extras, because the screen loads its own data in onResume.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }
}
