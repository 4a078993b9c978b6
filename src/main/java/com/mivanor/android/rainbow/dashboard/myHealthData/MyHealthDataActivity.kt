/*
 * Shows a menu of health-data categories; each row opens either a native record screen or an H5
 * page. initView does all the setup: it gives the two cards shadows, makes the title bar's left
 * icon close the screen, and turns every row's clicks into a throttled flow that navigates. Rows
 * whose page is web-based go through onWebView, which hands the selected WebViewUrl's url to
 * H5PageActivity. The stored user gender then decides whether the physiological-cycle row and its
 * divider line are visible. createObserver and initData are empty, so the screen loads no data of
 * its own.
 */
package com.mivanor.android.rainbow.dashboard.myHealthData

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.drinkWater.DrinkingWaterRecordActivity
import com.mivanor.android.rainbow.dashboard.foodRecord.FoodRecordActivity
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.main.mine.healthData.MyHealthSportRecordActivity
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.dashboard.weightManagement.WeightManagementActivity
import com.mivanor.android.rainbow.databinding.ActivityMyHealthDateBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.setShadowDrawable
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.webview.WebViewUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *  @description ：我的健康数据
 */
class MyHealthDataActivity : BaseVbActivity<ActivityMyHealthDateBinding>() {

    companion object {
        /**
         * Builds an explicit Intent with no extras, so the caller passes nothing to the screen.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyHealthDataActivity::class.java))
        }
    }

    /**
     * Click flows are set up before the gender check, so the physiological-cycle row gets its
     * listener even if that row is later hidden.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.mcDailyRecord.setShadowDrawable()
        binding.mcHealthStatistics.setShadowDrawable()

        // Tapping the title bar's left icon finishes the activity through goBack.
        binding.apMyHealthPlan.setOnClickLeftIconListener {
            goBack()
        }

        //运动记录
        binding.sbSportRecord.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                // Each row's click flow is launched in mMainScope, so clicks are only collected
                // while that scope is active. Every row goes through throttleFirst(ANTI_SHAKE_THRESHOLD) before
                // it navigates.
                startActivity(Intent(this@MyHealthDataActivity, MyHealthSportRecordActivity::class.java))
            }
            .launchIn(mMainScope)

        //饮食记录
        binding.sbFoodRecord.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                // The second argument is an empty string, as it is for the drinking-water and step
                // rows below.
                FoodRecordActivity.start(this@MyHealthDataActivity, "")
            }
            .launchIn(mMainScope)

        //饮水记录
        binding.sbDrinkWaterRecord.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                DrinkingWaterRecordActivity.start(this@MyHealthDataActivity,"")
            }
            .launchIn(mMainScope)

        //步数记录
        binding.sbStepRecord.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                StepRecordActivity.start(this@MyHealthDataActivity, "")
            }
            .launchIn(mMainScope)

        //体重管理
        binding.sbWeightManagement.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                // Goes through onWebView, so this row opens the H5 page for HEALTH_STAT_WEIGHT
                // rather than a native screen.
                onWebView(WebViewUrl.HEALTH_STAT_WEIGHT)
            }
            .launchIn(mMainScope)

        //血糖管理
        binding.sbBloodGlucoseManagement.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_BLOOD_OXYGEN)
            }
            .launchIn(mMainScope)

        //睡眠数据
        binding.sbSleepData.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_SLEEP)
            }
            .launchIn(mMainScope)

        //心率数据
        binding.sbHeartData.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_HEART)
            }
            .launchIn(mMainScope)
        //压力数据
        binding.sbPressureData.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_STRESS)
            }
            .launchIn(mMainScope)
        //生理周期
        binding.sbPhysiologicalCycle.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_PHYSIOLOGICAL_PERIOD)
            }
            .launchIn(mMainScope)
        //血压管理
        binding.sbBloodPressureManagement.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_BLOOD_PRESSURE)
            }
            .launchIn(mMainScope)
        //体温管理
        binding.sbBodyTemperature.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_ANIMAL_HEAT)
            }
            .launchIn(mMainScope)
        //心电图
        binding.sbElectrocardiogram.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                onWebView(WebViewUrl.HEALTH_STAT_ECG)
            }
            .launchIn(mMainScope)

        // If reading or converting the gender throws, the stack trace is printed and the row keeps
        // the visibility the layout gave it.
        try {
            //根据性别控制生理周期的显示
            val userGender = PreferencesWrapper.get().userGender.toInt()
            // Only the value 0 shows the row; any other value, for example 1, hides both the row
            // and its line.
            if (userGender == 0){
                //女性
                binding.sbPhysiologicalCycle.show()
                // The divider line follows the row's visibility, so hiding the row also removes
                // its separator.
                binding.sbPhysiologicalCycleLine.show()
            }else{
                binding.sbPhysiologicalCycle.hide()
                binding.sbPhysiologicalCycleLine.hide()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Asks the base class for dark status-bar text.
     */
    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    /**
     * No observers are registered; the screen reacts only to clicks.
     */
    override fun createObserver() {

    }

    /**
     * Opens WeightManagementActivity with a plain Intent that carries no extras.
     */
    private fun onWeightManagement() {
        startActivity(Intent(this, WeightManagementActivity::class.java))
    }

    private fun onWebView(url: WebViewUrl) {
        // Passes only the enum's url string, with two empty strings for the remaining parameters,
        // so every web row opens H5PageActivity in the same way.
        H5PageActivity.start(this@MyHealthDataActivity, url.url,"","")
    }

    private fun goBack() {
        // Finishing returns the user to whatever screen launched this one.
        finish()
    }


    override fun isFit() = true

    /**
     * Nothing is fetched here; every row's content is loaded by the screen it opens.
     */
    override fun initData() {

    }


}
