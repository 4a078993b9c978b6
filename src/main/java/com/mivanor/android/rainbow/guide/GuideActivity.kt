/*
 * Shows the onboarding guide pages in a ViewPager2, keeps a page indicator in step with swipes,
 * and moves on to information entry when the experience button is tapped. onCreate registers the
 * view model as an observer, fills the pager from a fixed list and wires a throttled click flow.
 * The jump saves a preferences flag, starts the next activity and then finishes this one.
 */
package com.mivanor.android.rainbow.guide

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mivanor.android.base.ui.BaseBindingActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dataSource.guide.GuideInfoEntity
import com.mivanor.android.rainbow.databinding.ActivityGuideBinding
import com.mivanor.android.rainbow.informationEntry.InformationEntryActivity
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.getGuideInfoList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GuideActivity : BaseBindingActivity<ActivityGuideBinding>(ActivityGuideBinding::inflate) {

    private val viewModel by viewModels<GuideViewModel>()
    private val mGuideInfoAdapter = GuideInfoAdapter(GuideInfoDiffCallback())
    /**
     * This one list sets both the offscreen page limit and the adapter's contents, so the two
     * always agree on the page count.
     */
    private val mGuideInfoList: List<GuideInfoEntity> = getGuideInfoList()
    private val mViewPagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                setActivePage(position)
            }
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver(viewModel)
        initData()
        // throttleFirst drops repeat taps within ANTI_SHAKE_THRESHOLD, so a quick double tap runs
        // onJump only once.
        binding.mbExperienceNow.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onJump()
        }.launchIn(mMainScope)
    }

    /**
     * Init Data
     *
     */
    private fun initData() {
        binding.vpGuide.run {
            // A limit equal to the page count keeps every guide page alive instead of rebuilding
            // pages as the user swipes.
            offscreenPageLimit = mGuideInfoList.size
            adapter = mGuideInfoAdapter
            registerOnPageChangeCallback(mViewPagerCallback)
        }
        mGuideInfoAdapter.submitList(mGuideInfoList)
    }

    /**
     * Set the page indicator position
     *
     * @param position Current Page Location
     */
    private fun setActivePage(position: Int) {
        binding.vppiGuide.setActiveIndicator(position)
    }

    /**
     * View Experiences
     *
     */
    private fun onJump() {
        // The flag is written before navigating, so it is already stored when this activity
        // finishes.
        PreferencesWrapper.get().setHasTheStatusOfTheFirstLoginGuidePageDisplay(true)
        onInformationEntry()
    }

    /**
     * Information filling
     *
     */
    private fun onInformationEntry() {
        startActivity(Intent(this@GuideActivity, InformationEntryActivity::class.java))
        // Finishing removes the guide from the back stack, so pressing back on the entry screen
        // does not return here.
        finish()
    }
}
