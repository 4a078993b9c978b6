/*
 * Hosts a record fragment and a statistics fragment in one container and swaps between them with
 * hide/show transactions. It also shows a sport-type overlay that launches SportingActivity for
 * walking or running. The fragments are tagged "record" and "statistics". After recreation,
 * initView puts the manager's restored fragments into the array so changeView shows those instead
 * of adding copies. While the overlay is visible, tapping either tab button only closes it.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordGroupFragment
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordStatisticsFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants
import com.mivanor.android.rainbow.databinding.ActivitySportNewBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportNewActivity : BaseVbActivity<ActivitySportNewBinding>() {

    /**
     * Slots 0 and 1 match viewType 0 and 1 in changeView. These fresh instances are used only if
     * the manager holds no fragment under the matching tag.
     */
    private var fragments: Array<BaseVbFragment<out ViewBinding>> = arrayOf(
        SportRecordGroupFragment(),
        SportRecordStatisticsFragment(),
    )

    /**
     * -1 means nothing is shown yet, so the first changeView(0) in initView never hits the early
     * return.
     */
    private var selectView = -1

    override fun isFit(): Boolean {
        return true
    }

    override fun isStatusBarWhite(): Boolean {
        return true
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llSportRecord.setOnClickListener {
            // An open overlay takes priority: the first tap closes it, and only a later tap
            // switches the tab.
            if (binding.conSportsTypeBg.isVisible) {
                binding.conSportsTypeBg.visibility = View.GONE
            } else {
                changeView(0)
            }
        }

        binding.tvSportStart.setOnClickListener {
            binding.conSportsTypeBg.isVisible = !binding.conSportsTypeBg.isVisible
        }

        // Clicks pass through throttleFirst with ANTI_SHAKE_THRESHOLD before launching. The
        // collection runs in mMainScope.
        binding.llWalk.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            binding.conSportsTypeBg.visibility = View.GONE
            SportingActivity.start(this, SportConstants.View.TYPE_WALK)
        }.launchIn(mMainScope)

        binding.llRun.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            binding.conSportsTypeBg.visibility = View.GONE
            SportingActivity.start(this, SportConstants.View.TYPE_RUN)
        }.launchIn(mMainScope)


        binding.conSportsTypeBg.setOnClickListener {
            binding.conSportsTypeBg.visibility = View.GONE
        }
        // Returning true consumes every touch on the panel, so a tap on the panel itself does not
        // trigger the click behind it that closes the overlay.
        binding.conSportsType.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.llSportRecordStatistics.setOnClickListener {
            if (binding.conSportsTypeBg.isVisible) {
                binding.conSportsTypeBg.visibility = View.GONE
            } else {
                changeView(1)
            }
        }

        // After recreation, the manager already holds fragments under these tags. Storing them in
        // the array makes hide/show act on those fragments and not on the new ones.
        @Suppress("UNCHECKED_CAST")
        (supportFragmentManager.findFragmentByTag("record") as? BaseVbFragment<out ViewBinding>)
            ?.let { fragments[0] = it }
        @Suppress("UNCHECKED_CAST")
        (supportFragmentManager.findFragmentByTag("statistics") as? BaseVbFragment<out ViewBinding>)
            ?.let { fragments[1] = it }

        changeView(0)
    }

    private fun changeView(viewType: Int) {
        // Selecting the tab already shown does nothing. For example, tapping record while record
        // is visible commits no transaction.
        if (this.selectView == viewType) return
        selectView = viewType
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // All fragments are hidden in the same transaction that shows the chosen one, so only one
        // stays visible after the commit.
        hideFragment(transaction)
        select(viewType)
        when (viewType) {
            0 -> {
                // A fragment is added only the first time it is shown. Later switches just show it
                // again, so it keeps its view and state.
                if (fragmentManager.findFragmentByTag("record") == null) {
                    transaction.add(R.id.flBody, fragments[0], "record")
                }
                transaction.show(fragments[0])
            }
            1 -> {
                if (fragmentManager.findFragmentByTag("statistics") == null) {
                    transaction.add(R.id.flBody, fragments[1], "statistics")
                }
                transaction.show(fragments[1])
            }
        }
        transaction.commit()

    }

    /**
     * 切换fragment后切换相应button状态
     *
     * @param viewType 当前模式
     */
    private fun select(viewType: Int) {
        binding.llSportRecord.isActivated = viewType == 0
        binding.llSportRecordStatistics.isActivated = viewType == 1
    }

    /**
     * 隐藏fragment页面
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        fragments.forEach {
            transaction.hide(it)
        }
    }

    override fun initData() = Unit

    override fun createObserver() = Unit
}
