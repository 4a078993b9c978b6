/*
 * Shows walk and run sport records as two pages in a ViewPager with linked tabs, opening on the
 * page picked by an int type from the launching intent. start puts the type under the "type"
 * extra, init reads it back, and initView builds the pager, tabs, back button and initial page.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.dashboard.sport.adapter.FragmentAdapter
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.databinding.ActivitySportRecordBinding

class SportRecordActivity : BaseVbActivity<ActivitySportRecordBinding>() {

    companion object {
        /**
         * Uses the same "type" key that init reads; if the keys differed, every launch would read
         * the default 0.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, SportRecordActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private var type = 0

    /**
     * Index 0 is the walk fragment and index 1 the run fragment; the tab labels and the
     * currentItem values set in initView rely on this order.
     */
    private val fragments = arrayListOf(SportRecordFragment.walk(), SportRecordFragment.run())

    /**
     * Tab labels are looked up by pager position, so this list must be at least as long as
     * fragments or building the tabs throws.
     */
    private val newTypeList = listOf("步行", "跑步")

    override fun getStatusBarTextColor(): StatusBarTextColor =
        StatusBarTextColor.DARK

    override fun init() {
        // A missing extra gives 0.
        type = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPagerSportRecord.adapter = FragmentAdapter(this, fragments)
        TabLayoutMediator(binding.tlSportRecordCount, binding.viewPagerSportRecord) { tab, position ->
            tab.text = newTypeList[position] }.attach()

        binding.apSportRecord.setOnClickLeftIconListener {
            finish()
        }
        // Select the initial page (walk or run) from the type passed in the intent
        binding.viewPagerSportRecord.post {
            // Inside post, so the page is chosen after the pager has been laid out with its
            // adapter; the first lambda moves to page 0 and the second to page 1.
            typeIsWalkRun(type,
                {
                    binding.viewPagerSportRecord.currentItem = 0
                },
                {
                    binding.viewPagerSportRecord.currentItem = 1
                }
            )
        }
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun isFit(): Boolean {
        return true
    }
}
