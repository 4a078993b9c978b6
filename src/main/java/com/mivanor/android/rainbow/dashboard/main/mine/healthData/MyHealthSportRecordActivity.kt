/*
 * Shows walk and run records in two tabs over a ViewPager2, but only once the sport permission
 * check passes. Each onResume calls PermissionHelper: the first callback builds the pages once,
 * and the second finishes the activity. Picking a tab moves the pager and writes the chosen index
 * into the shared SportViewModel's typeOfExercise.
 */
package com.mivanor.android.rainbow.dashboard.main.mine.healthData

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportSubFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.PermissionHelper
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.ActivityMyHealthSportRecordBinding

class MyHealthSportRecordActivity : BaseVbActivity<ActivityMyHealthSportRecordBinding>() {

    val sportViewModel: SportViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvSport.setOnClickLeftIconListener(listener = {
            goBack()
        })
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the check repeats each time the screen returns; initView
        // here is the private no-argument overload, not the base-class override.
        PermissionHelper.reqSportPermission(this, { initView() }, { goBack() })
    }

    private fun initView() {
        // Pages are set up only once, after the permission has been granted
        if (binding.vpSport.adapter != null) return
        val list = arrayListOf(SportSubFragment.walk(""), SportSubFragment.run(""))
        // With swiping off, pages change only through tab selection.
        binding.vpSport.isUserInputEnabled = false
        binding.vpSport.adapter = object :
            FragmentStateAdapter(this@MyHealthSportRecordActivity) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // The limit of 3 is above the two pages, so both stay created once shown.
        binding.vpSport.offscreenPageLimit = 3
        binding.tlSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // post defers the switch to a later pass of the UI loop, after the selection
                // callback has returned.
                binding.vpSport.post {
                    binding.vpSport.currentItem = tab!!.position
                    sportViewModel.typeOfExercise = tab.position
                    binding.vpSport.requestTransform()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Index 0 is the walk page, given the list order, so the screen always opens on walk.
        sportViewModel.typeOfExercise = 0
        binding.tlSport.getTabAt(sportViewModel.typeOfExercise)?.select()
    }

    private fun goBack() {
        finish()
    }
}
