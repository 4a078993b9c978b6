/*
 * Shows a waiting screen while a health plan is created from a CreateUserPlanRequestBody passed in
 * through the intent. initView sends the body that init read to the view model. The
 * CreatePlanResult event that comes back either fills the progress bar and opens the plan details
 * screen, or shows a toast and closes. Back presses are swallowed, so the screen ends only through
 * one of those two paths.
 */
package com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsActivity
import com.mivanor.android.rainbow.databinding.FragmentPrepareGenerateHealthPlanBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrepareGenerateHealthPlanActivity :
    BaseVbActivity<FragmentPrepareGenerateHealthPlanBinding>() {

    companion object {
        /**
         * The extra key must match the one read back in init.
         */
        fun start(context: Context, requestBody: CreateUserPlanRequestBody) {
            Intent(context, PrepareGenerateHealthPlanActivity::class.java).apply {
                putExtra("requestBody", requestBody)
            }.run(context::startActivity)
        }
    }

    /**
     * Stays null if the intent has no body, and initView then dispatches no action.
     */
    private var requestBody: CreateUserPlanRequestBody? = null

    private val viewModel: PrepareGenerateHealthPlanViewModel by viewModels()

    override fun init() {
        super.init()
        // API 33 and later use the typed overload, and older versions fall back to the deprecated
        // untyped one.
        requestBody = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("requestBody", CreateUserPlanRequestBody::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("requestBody")
        }
    }

    override fun initData() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        requestBody?.let { viewModel.onDispatch(PrepareGenerateHealthPlanViewAction.CreateUserPlan(it)) }
        binding.hpbProgress.progress = 0.00f
    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is PrepareGenerateHealthPlanViewEvent.CreatePlanResult -> {
                    // An id of 0 is treated as failure.
                    if (it.id != 0L) {
                        mMainScope.launch {
                            // Fill the progress bar in 100 steps of 50 ms, then open the plan
                            var i = 1
                            // i runs from 1 to 100, so the bar rises by 0.01 per step from the 0
                            // set in initView. That takes about 5 seconds before navigating.
                            while (i < 101) {
                                delay(50)
                                binding.hpbProgress.let { progress ->
                                    progress.setProgress(progress.progress + 0.01f)
                                }
                                i++
                            }
                            onHealthPlanDetails(it.id)
                        }
                    } else {
                        ToastUtils.showLong("生成失败")
                        finish()
                    }
                }
            }
        }
    }

    override fun isStatusBarWhite(): Boolean = false

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    private fun onHealthPlanDetails(id: Long) {
        HealthPlanDetailsActivity.start(this, id, -1L)
        // Closing here keeps this screen out of the back stack behind the details screen.
        finish()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Consuming both down and up back events stops the user leaving mid-generation, while
        // other keys pass through.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }
}
