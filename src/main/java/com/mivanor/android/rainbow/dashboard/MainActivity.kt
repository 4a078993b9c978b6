/*
 * Hosts the app's three main tabs in one container and switches them by hiding and showing
 * fragments, reusing any the FragmentManager restored under their tags. It observes view-model
 * events to open web pages, show upgrade popups, forward token refreshes to fragments and run a
 * chain from the protocol popup to Huawei authorization to the face-verification tip. A foreground
 * flag is cleared by the back, home and menu keys and by the receiver's handler, and set again on
 * resume, so the version check runs once per foreground session and only on the home tab. After
 * the activity-recognition permission is granted, it starts the step-counting service.
 */
package com.mivanor.android.rainbow.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.components.popwindow.FaceVerifyPopup
import com.mivanor.android.rainbow.components.popwindow.ProtocolFirstShowPopup
import com.mivanor.android.rainbow.components.popwindow.UpGradeAppPopup
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.healthManagement.HomeFragment
import com.mivanor.android.rainbow.dashboard.main.mine.MineFragment
import com.mivanor.android.rainbow.dashboard.setup.IdentityInformationFillingActivity
import com.mivanor.android.rainbow.dashboard.sport.utils.PermissionHelper
import com.mivanor.android.rainbow.databinding.ActivityMainBinding
import com.mivanor.android.rainbow.informationEntry.InformationEntryActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.receiver.MenuKeyReceiver
import com.mivanor.android.rainbow.utils.step.StepService
import com.mivanor.android.rainbow.webview.HealthRecordsFragment
import com.mivanor.android.rainbow.webview.WebViewUrl
import timber.log.Timber

/**
 * The init step resets the tab index before initView calls changeFragment(0); otherwise an index
 * kept by the view model across recreation would trip the early return there.
 */
class MainActivity : BaseVbActivity<ActivityMainBinding>() {
    /**
     * Set when onResume runs the version check on tab 0, and cleared by the back, home or menu
     * keys and by the handler, so the check runs again only after the user has left the screen.
     */
    private var isForeground = false
    /**
     * True from onPause until the next onResume; the handler reads it so a broadcast that arrives
     * while paused leaves isForeground unchanged.
     */
    private var isPause = false
    /**
     * Keeps a second upgrade popup from stacking on one already shown; only the popup's listener
     * clears it.
     */
    private var isShowUpgrade = false
    private val viewModel by viewModels<MainViewModel>()
    private var type = 0

    companion object {
        /**
         * The extra is stored under "type" and read back with a default of 0 in init.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Indices 0, 1 and 2 match the tabs and the tags "healthManager", "healthRecord" and "mine"
     * used in changeFragment.
     */
    private var fragments =
        arrayOf<BaseBindingFragment<out ViewBinding>>(HomeFragment(), HealthRecordsFragment(), MineFragment())

    private val mHuaweiAuthorizedDialog: StyleFourDialog by lazy {
        StyleFourDialog(this)
    }

    override fun init() {
        super.init()
        viewModel.currentIndex = -1
        type = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        initNav()
        changeFragment(0)
        isRegister()
        // 计步：取得“健身运动”权限后启动计步服务
        requestPhysicalActivityRights()
    }

    override fun initData() {

    }

    override fun createObserver() {
        // A RefreshUser event with a non-null user requests the "huawei_authorization" privacy
        // setting. A GetHuaweiAuthorization event starts the protocol, authorization and
        // face-verification flow.
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is MainViewEvent.JumpToWebView -> {
                    onWebView(it.url)
                }
                is MainViewEvent.RefreshUser -> {
                    if (it.user != null) {
                        viewModel.getKitUserPrivacy("huawei_authorization")
                    }
                }
                is MainViewEvent.GetHuaweiAuthorization -> {
                    showFirstProtocol()
                }
                else -> {}
            }
        }

        // This second observer on the same stream handles a different set of events; each observer
        // ignores the other's events through its else branch.
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is MainViewEvent.HaveLatestVersion -> {
                    showNewVersionAvailableDialogTips(it.versionNumber,it.upgradeContent)
                }
                is MainViewEvent.RefreshToken -> {
                    refreshToken()
                }
                else -> {}
            }
        }

        // Only a true value logs the user out; false is ignored.
        LiveEventBus.get<Boolean>("token_invalid").observe(this) {
            if (it) {
                ToastUtils.showLong(resources.getString(R.string.login_out_of_date))
                exitLogin()
            }
        }

        // Any emission, whatever its value, replaces this screen with the information-entry
        // screen.
        viewModel.userInfoLiveData.observe(this) { _ ->
            startActivity(Intent(this@MainActivity, InformationEntryActivity::class.java))
            finish()
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private fun onWebView(url: WebViewUrl) {
        H5PageActivity.start(this, url.url, "", "")
    }

    /**
     * The token is refreshed each time the activity becomes visible; the RefreshToken event above
     * then passes it to the fragments.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refreshToken()
    }

    private fun initNav() {
        binding.menuHome.setOnClickListener {
            changeFragment(0)
        }
        binding.menuHealth.setOnClickListener {
            changeFragment(1)
        }
        binding.menuMine.setOnClickListener {
            changeFragment(2)
        }
    }

    private fun changeFragment(flag: Int) {
        // Tapping the tab already shown does nothing.
        if (viewModel.currentIndex == flag) return

        viewModel.currentIndex = flag
        val fragmentManager = supportFragmentManager
        // After recreation, the FragmentManager holds restored fragments under these tags while
        // the array holds new instances. Copying the restored ones in makes hide and show act on
        // the attached fragments instead of adding duplicates. For example, a restored "mine"
        // fragment replaces fragments[2].
        listOf("healthManager", "healthRecord", "mine").forEachIndexed { i, tag ->
            (fragmentManager.findFragmentByTag(tag) as? BaseBindingFragment<out ViewBinding>)?.let { fragments[i] = it }
        }
        val transaction = fragmentManager.beginTransaction()
        // All tabs are hidden and the chosen one is shown in the same transaction, so the user
        // never sees two tabs at once.
        hideFragment(transaction)
        select(flag)
        when (flag) {
            0 -> {
                // Each fragment is added only the first time it is chosen; later switches only
                // show it.
                if (fragmentManager.findFragmentByTag("healthManager") == null) {
                    transaction.add(R.id.flBody, fragments[0], "healthManager")
                }
                transaction.show(fragments[0])
            }
            1 -> {
                if (fragmentManager.findFragmentByTag("healthRecord") == null) {
                    // 创建 Bundle 并放入 URL
                    val bundle = Bundle()
                    // The URL is set as an argument before the fragment is added, which is when
                    // the fragment can still accept arguments.
                    bundle.putString("webViewUrl", WebViewUrl.HEALTH_STAT_RACORDS.url)

                    // 绑定 Bundle 到 Fragment
                    fragments[1].arguments = bundle

                    transaction.add(R.id.flBody, fragments[1], "healthRecord")
                }
                transaction.show(fragments[1])
            }
            2 -> {
                if (fragmentManager.findFragmentByTag("mine") == null) {
                    transaction.add(R.id.flBody, fragments[2], "mine")
                }
                transaction.show(fragments[2])
            }
        }

        transaction.commit()
    }

    private fun hideFragment(transaction: FragmentTransaction) {
        fragments.forEach {
            transaction.hide(it)
        }
    }

    /**
     * For flag 0 to 2, exactly one menu item is activated; for any other value, none is.
     */
    private fun select(flag: Int) {
        binding.menuHome.isActivated = flag == 0
        binding.menuHealth.isActivated = flag == 1
        binding.menuMine.isActivated = flag == 2
    }

    private fun exitLogin() {
        LoginActivity.start(this)
        finish()
    }

    /**
     * 人脸核身和信息核验提示
     */
    private fun showFaceVerifyDialog() {
        // Shown at most once: it is skipped after verification has succeeded or once the tip has
        // been shown, and the tip flag is saved before display, so dismissing the popup does not
        // bring it back.
        if (PreferencesWrapper.get().faceVerifySuccess) {
            return
        }
        if (PreferencesWrapper.get().hasFaceVerifyStatusTips) {
            return
        }
        PreferencesWrapper.get().hasFaceVerifyStatusTips = true
        val popup = FaceVerifyPopup(this)
        // Only choice 1 acts; any other choice just closes the popup.
        popup.setOnClickListener { type ->
            when(type) {
                //确定
                1 -> {
                    IdentityInformationFillingActivity.start(this)
                }
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()

    }

    //新版本升级提示
    private fun showNewVersionAvailableDialogTips(versionNumber: String,upgradeContent: String) {
        if (isShowUpgrade) {
            return
        }
        isShowUpgrade = true
        val popup = UpGradeAppPopup(this,versionNumber,upgradeContent)
        // The popup can't be closed by an outside touch or the back key, so this listener is the
        // only place the guard is reset.
        popup.setListener {
            isShowUpgrade = false
            LogUtils.i("取消升级")
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .asCustom(popup)
            .show()

    }

    private fun showFirstProtocol() {
        // On the first call, the flag is stored and the protocol popup is shown. On every later
        // call, the popup is skipped and the face-verification tip is tried directly.
        if (!PreferencesWrapper.get().showProtocol) {
            PreferencesWrapper.get().setShowProtocol()
        } else {
            showFaceVerifyDialog()
            return
        }
        val popup = ProtocolFirstShowPopup(this)
        popup.setListener {
            when (it) {
                //确定
                1 -> {
                    // If not yet authorized, the authorization screen opens, and its result
                    // callback shows the face-verification tip. Otherwise the tip is shown at
                    // once.
                    if (!PreferencesWrapper.get().huaWeiAuthorizationStatus) {
                        startHuaweiAuthLunch.launch(
                            Intent(
                                this@MainActivity,
                                HuaweiAuthorizedActivity::class.java
                            )
                        )
                    } else {
                        showFaceVerifyDialog()
                    }
                }
            }
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    private fun requestPhysicalActivityRights() {
        // The first callback starts the step service; the second shows a refusal toast.
        PermissionHelper.reqStepPermission2(this, {
            initStepService()
        }, {
            ToastUtils.showLong("您已拒绝\"健身运动\"权限")
        })
    }

    private fun showHuaWeiAuthorizedDialog() {
        if (PreferencesWrapper.get().huaWeiAccessToken.isEmpty()) {
            mHuaweiAuthorizedDialog.setTitles(R.string.dialog_HuaweiHealthDataSharingAuthorizationApplication)
            mHuaweiAuthorizedDialog.setMessage(R.string.dialog_HuaweiHealthDataSharingAuthorizationApplicationMessage)
            mHuaweiAuthorizedDialog.setLeftButtonLabel(R.string.dialog_reject)
            mHuaweiAuthorizedDialog.setRightButtonLabel(R.string.dialog_agreeToAuthorize)
            mHuaweiAuthorizedDialog.setOnClickRightListener {
                startHuaweiAuthLunch.launch(Intent(this, HuaweiAuthorizedActivity::class.java))
            }
            if (!mHuaweiAuthorizedDialog.isShowing) {
                mHuaweiAuthorizedDialog.show()
            }
        }
    }

    private fun initStepService() {
        // Does nothing if the service is already running. On Android 10 and later it also needs
        // ACTIVITY_RECOGNITION. On Android 8 and later the service must be started as a foreground
        // service because of background-start limits.
        if (ServiceUtils.isServiceRunning(StepService::class.java)) {
            Timber.e("StepService 服务正在运行中，不需要启动")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)) {
                Timber.e("没有健康运动权限")
                return
            }
        }
        val intent = Intent(this, StepService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

    }

    /**
     * Runs each time the window regains focus, so the checks in showGuideLayer can run many times
     * per session.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            showGuideLayer()
        }
    }

    private fun showGuideLayer() {
        val lastVersionCode = PreferencesWrapper.get().appVersionCode
        // A stored code of 0, or one older than the installed code, counts as a new install or an
        // upgrade. For example, stored 12 and installed 13 saves 13 and marks the guide page as
        // not shown.
        if (lastVersionCode == 0 || lastVersionCode < AppUtils.getAppVersionCode()) {
            PreferencesWrapper.get().appVersionCode = AppUtils.getAppVersionCode()
            PreferencesWrapper.get().hasHealthManagementGuidePageDisplayed = false
        }
        // The automatic-dialog privacy request runs only when the guide page has been shown and a
        // re-login is pending. Clearing reLogin makes it run once per login.
        if (PreferencesWrapper.get().hasHealthManagementGuidePageDisplayed && PreferencesWrapper.get().reLogin) {
            viewModel.getKitUserPrivacy("huawei_auto_dialog")
            PreferencesWrapper.get().reLogin = false
        }
    }


    /**
     * Registered as a property initializer, during construction, as registerForActivityResult
     * requires before the activity starts. With RESULT_OK, a "success" extra of false shows a
     * cancel toast, and the face-verification tip follows either way; with null data there is no
     * toast. Any other result only shows the cancel toast.
     */
    private val startHuaweiAuthLunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data != null && !result.data!!.getBooleanExtra("success", false)) {
                ToastUtils.showLong("授权已取消")
            }
            LogUtils.i("收到通知")
            showFaceVerifyDialog()
        } else {
            ToastUtils.showLong("授权已取消")
        }
    }


    private fun refreshToken() {
        // Goes through every attached fragment, hidden ones included; only HomeFragment and
        // HealthRecordsFragment are told about the new token.
        supportFragmentManager.fragments.forEach {
            if (it is HomeFragment) {
                it.transmitTokenChanges()
            } else if (it is HealthRecordsFragment) {
                it.transmitTokenChanges()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The version check runs only when not already marked foreground and on the home tab. For
        // example, resuming on tab 2 skips it and leaves isForeground false, so a later resume on
        // tab 0 still checks.
        if (!isForeground) {
            if (viewModel.currentIndex == 0) {
                isForeground = true
                viewModel.checkLocalAppVersion()
            }
        }
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.i("导航菜单按钮", keyCode)
        // Back sends the user to the launcher instead of finishing this activity. Returning true
        // stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //因为全局监听不监听返回事件，为表示此处也监听
            isForeground = false
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_MENU) {
            isForeground = false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun isRegister(){
        // The receiver gets the handler below. Receiver and filter are registered in initView,
        // after the handler property has been initialized during construction.
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        registerReceiver(MenuKeyReceiver(handler), filter)
    }
    /**
     * Any message clears isForeground unless the activity is paused. Returning false lets the
     * handler's own message handling run as well.
     */
    val handler = Handler(Looper.getMainLooper()) {
        if (!isPause) {
            isForeground = false
        }
        false
    }
}
