/*
 * An Android screen that shows and changes the app's location, camera and photo-album permissions
 * and a Huawei authorization switch. On every resume it re-reads each permission's grant state
 * into its row label. Tapping a row opens the app details settings if the permission is granted,
 * or requests it through PermissionX otherwise. The switch and the manual-changer link follow
 * state from PermissionSettingsViewModel, which is registered as an observer. MainViewModel's
 * ShowTip event, fetched on each start, writes the authorization flag to preferences and into that
 * view model.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.permissionx.guolindev.PermissionX
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.SubmenuButton
import com.mivanor.android.rainbow.components.dialog.StyleTwoDialog
import com.mivanor.android.rainbow.components.popwindow.HuaweiAuthCancelPopup
import com.mivanor.android.rainbow.dashboard.MainViewEvent
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.databinding.FragmentPermissionSettingsBinding
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PermissionSettingsActivity : BaseVbActivity<FragmentPermissionSettingsBinding>() {
    private val viewModel by viewModels<PermissionSettingsViewModel>()
    private val dashViewModel by viewModels<MainViewModel>()
    /**
     * Created on first use and reused for every ShowChangerDialog event; its style and texts are
     * applied again each time.
     */
    private val mChangeSuccessDialog: StyleTwoDialog by lazy { StyleTwoDialog(this) }

    override fun initData() {

    }

    override fun isFit() = true
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }
    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        with(binding) {
            apPermissionSettings.onClickLeftIconListener = { goBack() }
            // The touch listener sits on a layer over the switch and returns true for every event,
            // so the switch never toggles itself. Its checked state changes only through the view
            // state in createObserver. The action runs on ACTION_UP, once per tap.
            SwitchLayer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Unchecked means the user is turning authorization on, which opens the
                    // explanation screen; checked means turning it off, which first asks for
                    // confirmation.
                    if (!binding.switchPhysicalExaminationData.isChecked) {
                        onHuaweiAuthorized()
                    } else {
                        XPopup.Builder(this@PermissionSettingsActivity)
                            .asCustom(HuaweiAuthCancelPopup(this@PermissionSettingsActivity).apply {
                                this.setCancelListener {
                                    // Only when the popup reports 1 does the view model get the
                                    // toggle to false; any other value leaves the status
                                    // unchanged.
                                    if (it == 1) {
                                        viewModel.onDispatch(PermissionSettingsViewAction.ToggleHuaWeiAuthorizedStatus(false))
                                    }
                                }
                            })
                            .show()
                    }
                }
                true
            }
            // throttleFirst lets the first tap through and drops further taps within
            // ANTI_SHAKE_THRESHOLD. Each flow is collected in mMainScope.
            sbLocationInformation.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                // A granted permission sends the user to the app details page, where it can be
                // changed; a missing one triggers a runtime request.
                if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    requestPermissions("android.permission.ACCESS_FINE_LOCATION")
                }
            }.launchIn(mMainScope)

            sbCamera.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    requestPermissions("android.permission.CAMERA")
                }
            }.launchIn(mMainScope)

            sbPhotoAlbum.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                // From API 33 (TIRAMISU) the photo permission is READ_MEDIA_IMAGES, before it
                // READ_EXTERNAL_STORAGE. adjustmentPermissionAcquisition repeats this choice, and
                // the two must match or the label shows a different permission from the one
                // requested.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    "android.permission.READ_MEDIA_IMAGES"
                } else {
                    "android.permission.READ_EXTERNAL_STORAGE"
                }
                if (PermissionUtils.isGranted(permission)) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    requestPermissions(permission)
                }
            }.launchIn(mMainScope)

            // This link is visible only while authorization is on.
            tvManualChanger.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                viewModel.manualChanger()
            }.launchIn(mMainScope)
        }
    }

    override fun createObserver() {
        // Runs when isHuaWeiAuthorizedStatus changes. True checks the switch and shows the
        // manual-changer link; false unchecks it and hides the link.
        viewModel.viewStates.observeState(this, PermissionSettingsViewState::isHuaWeiAuthorizedStatus) { status ->
            Timber.e("MISS isHuaWeiAuthorizedStatus $status")
            binding.switchPhysicalExaminationData.isChecked = status
            binding.tvManualChanger.visibility = if (status) View.VISIBLE else View.GONE
        }
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is PermissionSettingsViewEvent.ShowToast -> systemToast(it.message)
                is PermissionSettingsViewEvent.ShowLoading -> showLoading(it.isLoading)
                is PermissionSettingsViewEvent.ShowChangerDialog -> showChangeDialog(it.isShow)
            }
        }

        dashViewModel.viewEvents.observeEvent(this){
            when(it){
                is MainViewEvent.ShowTip ->{
                    // The flag is persisted and also passed to the screen's view model, so the
                    // switch matches the latest server result.
                    PreferencesWrapper.get().huaWeiAuthorizationStatus = it.isShow.fgOauth.toBoolean()
                    viewModel.updateHuaWeiAuthorizedStatus(it.isShow.fgOauth.toBoolean())
                }
                else -> {}
            }
        }
    }

    /**
     * With show false the dialog is still styled but not displayed, and an already open dialog is
     * not dismissed.
     */
    private fun showChangeDialog(show : Boolean) {
        with(mChangeSuccessDialog){
            setTextStyle(Typeface.DEFAULT, Typeface.BOLD)
            setTextSize(16f)
            setTextColor(ContextCompat.getColor(this@PermissionSettingsActivity,R.color.waikawa_gray))
            setTitles(R.string.manual_dialog_content)
            setRightButtonLabel(R.string.guideLayer_iSee)
            if (show) show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the explanation screen fetches the authorization
        // status again.
        dashViewModel.getKitUserPrivacy("")
    }

    override fun onResume() {
        super.onResume()
        // Permissions may have changed in system settings or the request dialog while this screen
        // was paused, so the labels are recomputed on every resume.
        adjustmentPermissionAcquisition()
    }

    private fun adjustmentPermissionAcquisition() {
        with(binding) {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "android.permission.READ_MEDIA_IMAGES"
            } else {
                "android.permission.READ_EXTERNAL_STORAGE"
            }
            sbLocationInformation.isGranted("android.permission.ACCESS_FINE_LOCATION")
            sbCamera.isGranted("android.permission.CAMERA")
            sbPhotoAlbum.isGranted(permission)
        }
    }

    /**
     * PermissionUtils.isGranted is true only if all given permissions are granted. Granted rows
     * show the allowed text and one color, the rest show the go-to-settings text and the other.
     */
    private fun SubmenuButton.isGranted(vararg permissions: String) {
        val isGranted = PermissionUtils.isGranted(*permissions)
        stateInfo = getString(if (isGranted) R.string.permissionSettings_allowed else R.string.permissionSettings_goToSettings)
        stateInfoColor = if (isGranted) R.color.color_90939A else R.color.color_01AEA8
    }

    /**
     * The user is shown a reason before the request. Permissions the system will no longer prompt
     * for forward to the app details settings. The result callback is empty, so row labels change
     * only in onResume.
     */
    private fun requestPermissions(vararg permissions: String) {
        PermissionX.init(this).permissions(*permissions).explainReasonBeforeRequest()
            .onForwardToSettings { _, _ ->
                PermissionUtils.launchAppDetailsSettings()
            }.request { _, _, _ -> }
    }

    private fun onHuaweiAuthorized() {
        HuaweiAuthorizedExplainActivity.start(this)
    }

    private fun goBack() {
        finish()
    }

    companion object {
        /**
         * Any Context can start this screen.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, PermissionSettingsActivity::class.java))
        }
    }

}
