/*
 * Routes the launch. If the permission description was already accepted, it opens the main screen
 * (when testLogin is set) or login. Otherwise it opens the first-run description screen. It
 * finishes itself in onStop, so it does not stay on the stack behind the next screen.
 */
package com.mivanor.android.rainbow.splash

import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.blankj.utilcode.util.PermissionUtils
import com.mivanor.android.base.ui.BaseActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.utils.step.StepService

import timber.log.Timber

/**
 * 启动界面
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 32-bit window format together with dithering gives smoother gradients on the splash
        // window.
        window.setFormat(PixelFormat.RGBA_8888)
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER)
        // The screen is chosen by the stored flag from FirstPermissionDesActivity. Until that flag
        // is true, every launch shows the description screen.
        if (PreferencesWrapper.get().permissionDes) {
            if (PreferencesWrapper.get().testLogin) {
                MainActivity.start(this, 0)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        } else {
            startActivity(Intent(this, FirstPermissionDesActivity::class.java))
        }
    }

    override fun isFit(): Boolean = false
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.LIGHT
    }

    override fun isStatusBarWhite(): Boolean = true

    /**
     * On Android Q and later this returns without starting anything when activity-recognition
     * permission is missing. Otherwise it starts StepService as a foreground service on O and
     * later.
     */
    private fun initStepService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.isGranted(
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            Timber.e("没有健康运动权限")
            return
        }
        val stepServiceIntent = Intent(this@SplashActivity, StepService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this@SplashActivity.startForegroundService(stepServiceIntent)
        } else {
            this@SplashActivity.startService(stepServiceIntent)
        }
    }

    override fun onStop() {
        super.onStop()
        // The splash finishes as soon as the next screen covers it, so back does not return to it.
        finish()
    }
}
