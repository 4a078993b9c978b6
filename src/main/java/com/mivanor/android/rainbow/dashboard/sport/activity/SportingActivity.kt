/*
 * Runs a live outdoor walk or run session: a three-second countdown, then SportManager tracks the
 * route on the map while a PauseableTimer writes elapsed seconds into the shared sport bean.
 * Distance and calorie text follow SportManager's live data. The finish control saves that bean
 * through SportViewModel only when it passes duration and distance thresholds, and the activity
 * closes once the save result is posted. While the screen is paused and location permission is
 * granted, the activity binds LocationService so positions collected in the background are fed
 * back into SportManager; the binding is dropped again on resume and on destroy.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.utils.DataServiceInterface
import com.mivanor.android.rainbow.dashboard.sport.utils.MyCountTimer
import com.mivanor.android.rainbow.dashboard.sport.utils.PauseableTimer
import com.mivanor.android.rainbow.dashboard.sport.utils.PermissionHelper
import com.mivanor.android.rainbow.dashboard.sport.utils.SportManager
import com.mivanor.android.rainbow.dashboard.sport.utils.playMp3
import com.mivanor.android.rainbow.dashboard.sport.utils.sportKcal
import com.mivanor.android.rainbow.dashboard.sport.utils.sportKm
import com.mivanor.android.rainbow.dashboard.sport.utils.toHHeMMeSS
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.ActivitySportingBinding
import com.mivanor.android.rainbow.service.LocationService
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SportingActivity : BaseVbActivity<ActivitySportingBinding>() {

    private val sportViewModel: SportViewModel by viewModels()
    private var sportManager: SportManager = SportManager()

    private var isBindService = false
    private var type = 0
    /**
     * myCountTimer is assigned in initData, but pauseableTimer is only assigned after the
     * countdown coroutine's four seconds of delays, so the lifecycle callbacks check isInitialized
     * before touching it.
     */
    private lateinit var myCountTimer: CountDownTimer
    private lateinit var pauseableTimer: PauseableTimer
    /**
     * yTop is the panel's expanded position, set to the measured header height after the first
     * layout; yBottom is the collapsed position, 530 dp in pixels (1590 px at density 3).
     */
    var yTop = 0f
    private var yBottom = ConvertUtils.dp2px(530f).toFloat()
    /**
     * isPause is true only while the user has paused with the buttons; pauseTime is the wall-clock
     * millis of the last onPause during a running session.
     */
    private var isPause = false
    private var pauseTime = 0L

    companion object {
        /**
         * The sport type travels as the "type" extra that init reads, defaulting to 0 when absent,
         * and typeIsWalkRun later splits it into the walk or run branch.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, SportingActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
    }

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.LIGHT

    override fun initView(savedInstanceState: Bundle?) {
        typeIsWalkRun(type, {
            binding.tvSportingTitle.setText(R.string.outdoor_walk)
            binding.tvSportingTitleBlack.setText(R.string.outdoor_walk)
        }, {
            binding.tvSportingTitle.setText(R.string.outdoor_run)
            binding.tvSportingTitleBlack.setText(R.string.outdoor_run)
        })
        // The header height is only known after layout, so this one-shot listener removes itself,
        // then places the panel below the header, sizes it to the rest of the screen and pads its
        // top by the same amount; a 200 px header on a 2000 px screen gives y 200, height 1800,
        // top padding 200.
        binding.laySportingHeader.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.laySportingHeader.viewTreeObserver.removeOnGlobalLayoutListener(this)
                yTop = binding.laySportingHeader.measuredHeight.toFloat()
                binding.laySportingContent.y = binding.laySportingHeader.measuredHeight.toFloat()
                val layoutParams = binding.laySportingContent.layoutParams
                layoutParams.height = ScreenUtils.getScreenHeight() - binding.laySportingHeader.measuredHeight
                binding.laySportingContent.layoutParams = layoutParams
                binding.laySportingContent.setPadding(0, binding.laySportingHeader.measuredHeight, 0, 0)
            }
        })

        // Receives the map view and savedInstanceState, pairing with the map state saved in
        // onSaveInstanceState.
        sportManager.initViewSporting(this, binding.mapSport, savedInstanceState, type)

        binding.ivSporting.setOnClickListener {
            // Expands only when the panel sits in the lower half; with yBottom 1590 px its y must
            // exceed 795. It animates translationY from yBottom to yTop over 300 ms and shows the
            // dark header.
            if (binding.laySportingContent.y > yBottom / 2) {
                binding.laySportingHeaderBlack.show()
                val animatorY = ObjectAnimator.ofFloat(
                    binding.laySportingContent,
                    "translationY",
                    yBottom,
                    yTop
                )
                animatorY.duration = 300
                animatorY.start()
                BarUtils.setStatusBarLightMode(this, false)
            }
        }
        binding.ivSportingBlack.setOnClickListener {
            // Mirror of the expand handler: collapses only when the panel is in the upper half,
            // hides the dark header and animates back down to yBottom.
            if (binding.laySportingContent.y < yBottom / 2) {
                binding.laySportingHeaderBlack.hide()
                val animatorY = ObjectAnimator.ofFloat(
                    binding.laySportingContent,
                    "translationY",
                    yTop,
                    yBottom
                )
                animatorY.duration = 300
                animatorY.start()
                BarUtils.setStatusBarLightMode(this, true)
            }
        }

        binding.circleView.onReturn {
            // Saves only when more than 180 counted seconds have elapsed and distance is not below
            // 200. endTime is rebuilt from the counted seconds: 600 seconds gives startTime plus
            // 600000.
            if (sportManager.mSportBean.sportLongTime > 180 && !(sportManager.mSportBean.distance < 200f)) {
                sportManager.mSportBean.apply {
                    endTime = startTime + sportLongTime * 1000
                }
                typeIsWalkRun(type, {
                    sportViewModel.addWalkRecord(sportManager.mSportBean)
                }, {
                    sportViewModel.addRunRecord(sportManager.mSportBean)
                })
            } else {
                // Short sessions are not saved: the confirm action finishes the activity, and the
                // cancel action does nothing, so the session keeps running.
                XPopup.Builder(this@SportingActivity)
                    .asConfirm(
                        "", "时间或距离太短，不予上报",
                        "取消", "确定",
                        {
                            finish()
                        }, {}, false, R.layout.popup_common
                    ).show()
            }
        }

        // Pausing stops both route tracking and the timer, then swaps the controls so resume and
        // stop become visible.
        binding.laySportingPause.setOnClickListener {
            playMp3("pause.mp3")
            sportManager.pauseSport()
            pauseableTimer.pause()
            isPause = true
            binding.laySportingPause.hide()
            binding.laySportingResume.show()
            binding.laySportingStop.show()
        }

        // Resuming clears isPause first, restarts tracking and the timer, and restores the single
        // pause control.
        binding.laySportingResume.setOnClickListener {
            playMp3("resume.mp3")
            isPause = false
            sportManager.onResumeSport()
            pauseableTimer.startOrResume()
            binding.laySportingResume.hide()
            binding.laySportingStop.hide()
            binding.laySportingPause.show()
        }

        sportViewModel.recordingTime = 0L

    }

    override fun createObserver() {
        sportManager.mSportLiveData.observe(this) {
            binding.tvSportingDistance.text = it.sportKm()
            binding.tvSportingKcal.text = it.sportKcal()
        }
        // Closes the screen whenever the view model posts an add result, whatever its value.
        sportViewModel.addRecordLiveData.observe(this) {
            finish()
        }
    }

    override fun initData() {
        // The countdown runs 3000 ms in 1000 ms ticks and ends on "GO". The coroutine waits the
        // same three seconds, fades the overlay for one more second, and only then starts tracking
        // and creates the timer.
        myCountTimer = MyCountTimer(3000, 1000, binding.tvCountdown, "GO").start()
        lifecycleScope.launch {
            delay(3000)
            hideViewWithFadeAnimation(binding.layCountdown)
            delay(1000)
            sportManager.startSport()
            pauseableTimer = PauseableTimer {
                // The callback receives elapsed milliseconds; integer division drops the
                // remainder, so 65400 ms shows and stores 65 seconds, the value the finish check
                // reads.
                val seconds = it / 1000
                binding.tvSportingTime.text = seconds.toHHeMMeSS()
                sportManager.mSportBean.sportLongTime = seconds.toInt()
            }
            pauseableTimer.startOrResume()
        }
    }

    /**
     * The overlay stays laid out during the 1000 ms fade, because the alpha animation alone does
     * not change its visibility.
     */
    private fun hideViewWithFadeAnimation(view: View) {
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.duration = 1000
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE // 动画结束后隐藏View
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(fadeOutAnimation)
    }

    override fun onResume() {
        super.onResume()
        binding.mapSport.onResume()
        // Tracking is paused again after returning to the screen if the user had paused it.
        if (isPause) sportManager.pauseSport()
        // The first callback unbinds LocationService, because foreground tracking takes over; the
        // second closes the screen.
        PermissionHelper.reqSportPermission(
            this,
            {
                if (isBindService) {
                    Timber.i("关闭定位服务")
                    isBindService = false
                    unbindService(serviceConnection)
                }
            },
            { finish() }
        )
        // A running session hands the timer the time spent away: paused at 10000 ms and resumed at
        // 25000 ms passes 15000.
        if (!isPause && pauseTime > 0L && ::pauseableTimer.isInitialized) {
            pauseableTimer.setTimeDifferenceStart(System.currentTimeMillis() - pauseTime)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapSport.onPause()
        if (PermissionUtils.isGranted(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            // Background tracking is bound only with both location permissions, no existing
            // binding, and a session not paused by the user.
            if (!isBindService && !isPause) {
                Timber.i("启动定位服务")
                bindService()
            }
        }
        // A user-paused session keeps its earlier pauseTime, so onResume adds no away time for it.
        if (!isPause) {
            pauseTime = System.currentTimeMillis()
            // The timer only exists once the start countdown has finished
            if (::pauseableTimer.isInitialized) {
                pauseableTimer.pause()
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown and stops tracking and the timer before dropping any service
        // binding, with super.onDestroy last.
        myCountTimer.cancel()
        sportManager.onDestroy()
        if (::pauseableTimer.isInitialized) {
            pauseableTimer.stop()
        }
        if (isBindService) {
            isBindService = false
            unbindService(serviceConnection)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapSport.onSaveInstanceState(outState) // 保存地图当前的状态
    }

    private fun bindService() {
        (Intent(this, LocationService::class.java)).also {
            // The "mode" extra gives LocationService the same sport type this screen tracks.
            it.putExtra("mode", type)
            bindService(it, serviceConnection, BIND_AUTO_CREATE)
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // isBindService becomes true only when the connection arrives, not when bindService is
            // called. The cast assumes the binder is a LocationService.LocationBinder.
            isBindService = true
            (service as LocationService.LocationBinder).setCallBack(object : DataServiceInterface {
                override fun postData(data: ArrayList<LatLng>) {
                    // Each batch of background positions is logged as JSON and appended to the
                    // route in SportManager.
                    LogUtils.i("服务定位", GsonUtils.toJson(data))
                    sportManager.addServicePosition(data)
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so the session ends only through the save result, the
        // short-session popup or the permission callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isStatusBarWhite(): Boolean {
        return false
    }

}
