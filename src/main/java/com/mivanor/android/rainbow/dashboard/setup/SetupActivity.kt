/*
 * A settings screen that turns each row tap into a throttled click flow run in mMainScope and
 * sends it to navigation, a dialog or the view model. The clear-cache dialog is set up once in
 * initView, before any row can be tapped. The cache size label is worked out from disk when the
 * screen opens and again after each clear. The version check is sent to SetupViewModel as an
 * action, and its results come back as SetupViewEvent values that createObserver turns into
 * dialogs, a loading state or toasts.
 */
package com.mivanor.android.rainbow.dashboard.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.CacheDataManager
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.BuildConfig
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.WeekBottomSheetFragment
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.components.dialog.StyleOneDialog
import com.mivanor.android.rainbow.components.dialog.StyleTwoDialog
import com.mivanor.android.rainbow.dashboard.about.AboutActivity
import com.mivanor.android.rainbow.dashboard.changePassword.ChangePasswordActivity
import com.mivanor.android.rainbow.dashboard.changePassword.ChangePasswordVerifyMobileActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportNewActivity
import com.mivanor.android.rainbow.databinding.FragmentSetupBinding
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.jumpToBrowser
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetupActivity : BaseVbActivity<FragmentSetupBinding>() {

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    /**
     * Scoped to this activity by viewModels(), so the version-check state survives configuration
     * changes and is handed to addObserver first in initView.
     */
    private val viewModel: SetupViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)

        // Sets the title, buttons and confirm listener on the lazily built clear-cache dialog, so
        // the sbClearCache tap below only has to call show().
        onConfigDialog()

        binding.apply {

            apSetup.setOnClickLeftIconListener {
                goBack()
            }

            // throttleFirst(ANTI_SHAKE_THRESHOLD) drops further taps within one second of the first, so a double
            // tap cannot open a screen or dialog twice. The same one-second limit applies to every
            // row below.
            sbCellphoneNumber.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //手机号
                }.launchIn(mMainScope)

            // Opens the account manager screen; it needs nothing from this screen's state.
            sbAccountManager.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //账号管理
                    AccountManagerActivity.start(this@SetupActivity)
                }.launchIn(mMainScope)

            // Which password screen opens depends on the stored mobile number; see
            // onChangePassword.
            sbChangePassword.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //修改密码
                    onChangePassword()
                }.launchIn(mMainScope)

            // Only shows the confirmation; the cache is cleared in the dialog's right-button
            // listener set in onConfigDialog.
            sbClearCache.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //清除缓存
                    mClearCacheDialog.show()
                }.launchIn(mMainScope)

            // The update row and its divider line are shown only when BuildConfig.isPgyer is true;
            // otherwise both are GONE, so the click flow attached below cannot be reached.
            if (BuildConfig.isPgyer) {
                sbCheckForUpdates.visibility = View.VISIBLE
                upLine.visibility = View.VISIBLE
            } else {
                sbCheckForUpdates.visibility = View.GONE
                upLine.visibility = View.GONE
            }
            // Sends the check to the view model; the answer arrives later as a SetupViewEvent
            // handled in createObserver.
            sbCheckForUpdates.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //检测更新
                    viewModel.onDispatch(SetupViewAction.CheckAppVersion)
                }.launchIn(mMainScope)

            sbAbout.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //关于
                    onAbout()
                }.launchIn(mMainScope)

            // Always hidden, so the click flow on the next line stays attached but cannot be
            // tapped.
            sbTest.visibility = View.GONE
            sbTest.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //Test
                    startActivity(Intent(this@SetupActivity, SportNewActivity::class.java))
                }.launchIn(mMainScope)

            // Leaving goes through exitLogin, which only navigates.
            mbExitLogin.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach {
                    //退出登录
                    exitLogin()
                }.launchIn(mMainScope)

            // Set the amount of cache data
            sbClearCache.setStateInfo(CacheDataManager.getFormatSize(CacheDataManager.getTotalCacheSize(this@SetupActivity)))
        }
    }

    override fun initData() {

    }

    /**
     * Turns each view-model event into UI: AlreadyLatestVersion and HaveLatestVersion open their
     * dialogs, ShowLoading toggles the loading state, blank ShowToast messages are dropped, and
     * any other event is ignored.
     */
    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                SetupViewEvent.AlreadyLatestVersion -> {
                    showLatestVersionDialogTips()
                }
                is SetupViewEvent.HaveLatestVersion -> {
                    showNewVersionAvailableDialogTips(it.versionNumber)
                }
                is SetupViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }
                is SetupViewEvent.ShowToast -> if (it.message.isNotBlank()) ToastUtils.showLong(it.message)
                else -> {}
            }
        }
    }

    override fun isFit(): Boolean {
        return true
    }

    /**
     * Each dialog is built on first use with this activity as context and then reused, so repeated
     * events update one instance rather than creating new ones.
     */
    private val mClearCacheDialog by lazy {
        StyleOneDialog(this)
    }

    private val mLatestVersionDialog by lazy {
        StyleTwoDialog(this)
    }

    private val mNewVersionAvailableDialog by lazy {
        StyleFourDialog(this)
    }

    private val mWeekBottomSheetFragment by lazy {
        WeekBottomSheetFragment()
    }

    private fun onConfigDialog() {

        mClearCacheDialog.run {
            setTitles(R.string.dialog_areYouSureToClearTheCache)
            setLeftButtonLabel(R.string.dialog_cancel)
            setRightButtonLabel(R.string.dialog_sure)
            // After clearing, the size is read from disk again rather than set to a fixed value,
            // so the label shows whatever cache still remains.
            setOnClickRightListener {
                CacheDataManager.clearAllCache(this@SetupActivity)
                this@SetupActivity.binding.sbClearCache.setStateInfo(
                    CacheDataManager.getFormatSize(
                        CacheDataManager.getTotalCacheSize(
                            this@SetupActivity
                        )
                    )
                )
            }
        }
    }

    private fun showLatestVersionDialogTips() {
        mLatestVersionDialog.run {
            setTitles(R.string.setup_currentlyTheLatestVersion)
            setRightButtonLabel(R.string.guideLayer_iSee)
            // The isShowing check stops a second AlreadyLatestVersion event from calling show()
            // again on a dialog that is already open.
            if (!isShowing) show()
        }
    }

    private fun showNewVersionAvailableDialogTips(versionNumber: String) {
        // The version number from HaveLatestVersion is placed into the string resource's format
        // argument.
        val formatString = this.getString(R.string.setup_checkToTheLatestVersion,versionNumber)
        mNewVersionAvailableDialog.run {
            setTitles(R.string.setup_checkForUpdates)
            setMessage(formatString)
            setLeftButtonLabel(R.string.dialog_cancel)
            setRightButtonLabel(R.string.dialog_sure)
            // The listener is set again on each call, replacing the earlier one. Confirming opens
            // the fixed download page in a browser.
            setOnClickRightListener {
                jumpToBrowser(this@SetupActivity, "https://www.pgyer.com/rainbow-release")
            }
            if (!isShowing) show()
        }
    }

    /**
     * Starts the login screen before finishing this one. This method clears no stored user data.
     */
    private fun exitLogin() {
        LoginActivity.start(this)
        this.finish()
    }

    /**
     * A blank stored mobile number goes straight to ChangePasswordActivity with argument 0. Any
     * other value goes first to the mobile verification screen.
     */
    private fun onChangePassword() {
        val mobile = PreferencesWrapper.get().getUserMobileNumber()
        if (mobile.isBlank()) {
            ChangePasswordActivity.start(this, 0)
        } else {
            ChangePasswordVerifyMobileActivity.start(this)
        }
    }

    private fun onAbout() {
        AboutActivity.start(this)
    }

    /**
     * Called from the toolbar's left icon and only finishes this activity.
     */
    private fun goBack() {
        this.finish()
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, so callers pass only a Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SetupActivity::class.java))
        }
    }
}
