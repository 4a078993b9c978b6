/*
 * Shows the first-run permission description screen. Annotation spans in the description text
 * become bold, colored, clickable links that open agreement pages. Cancel closes the screen.
 * Confirm stores that the description was accepted and opens the main screen or login, depending
 * on testLogin. Once that flag is stored, onPause finishes this activity, so it leaves the stack
 * after the next screen covers it.
 */
package com.mivanor.android.rainbow.splash

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.databinding.ActivityFirstPermissionDesBinding
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.utils.SpannableClickHandler
import com.mivanor.android.rainbow.utils.step.StepService
import com.mivanor.android.rainbow.webview.WebViewUrl

import timber.log.Timber

class FirstPermissionDesActivity : BaseVbActivity<ActivityFirstPermissionDesBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(android.R.color.transparent)
        binding.run {
            val tv = tvDes
            // The layout text is copied into a SpannableString so that new spans can be added over
            // the annotated ranges.
            val spannedText = SpannableString(tv.text)
            val ranges = mutableMapOf<String, Pair<Int, Int>>()
            spannedText.getSpans(0, spannedText.length, Annotation::class.java)
                .forEach { annotation ->
                    val key = annotation.key
                    val start = spannedText.getSpanStart(annotation)
                    val end = spannedText.getSpanEnd(annotation)
                    // Ranges are keyed by annotation key. If a key appears twice, only its last
                    // range is kept and turned into a link.
                    ranges[key] = start to end
                }
            ranges.forEach { (key, range) ->
                spannedText.setSpan(
                    SpannableClickHandler(false) {
                        // Any key other than the two named ones falls through to the children's
                        // privacy URL.
                        val url = when (key) {
                            "userAgreement" -> {
                                WebViewUrl.USER_AGREEMENT.url
                            }

                            "privacyAgreement" -> {
                                WebViewUrl.PRIVACY_AGREEMENT.url
                            }

                            else -> {
                                WebViewUrl.CHILDREN_PRIVACY_AGREEMENT.url
                            }
                        }
                        H5PageActivity.start(this@FirstPermissionDesActivity,url, "", "")
                    },
                    range.first,
                    range.second,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Coloring and bolding cover the same range as the click span, so the whole link
                // looks different from the surrounding text.
                spannedText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.color_01AEA8)),
                    range.first,
                    range.second,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannedText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.first,
                    range.second,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod, clickable spans do not receive taps.
            tv.movementMethod = LinkMovementMethod.getInstance()
            // The spanned copy is assigned back to the view, because the edits above were made on
            // the copy.
            tv.text = spannedText
            tvDesCancel.setOnClickListener {
                this@FirstPermissionDesActivity.finish()
            }
            tvDesOk.setOnClickListener {
                // The flag is written before navigating. This lets onPause finish this screen and
                // lets SplashActivity skip it on later launches.
                PreferencesWrapper.get().permissionDes = true
                if (PreferencesWrapper.get().testLogin) {
                    MainActivity.start(this@FirstPermissionDesActivity, 0)
                } else {
                    startActivity(Intent(this@FirstPermissionDesActivity, LoginActivity::class.java))
                }
            }
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun isFit(): Boolean = false
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * On Android Q and later this returns without starting anything when activity-recognition
     * permission is missing. Otherwise it starts StepService as a foreground service on O and
     * later, or as a plain service before O.
     */
    private fun initStepService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionUtils.isGranted(
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            Timber.e("没有健康运动权限")
            return
        }
        val stepService = Intent(this@FirstPermissionDesActivity, StepService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this@FirstPermissionDesActivity.startForegroundService(stepService)
        } else {
            this@FirstPermissionDesActivity.startService(stepService)
        }
    }

    override fun onPause() {
        super.onPause()
        // If the user leaves without confirming, the flag stays false and the screen stays alive
        // to be returned to.
        if (PreferencesWrapper.get().permissionDes) {
            finish()
        }
    }
}
