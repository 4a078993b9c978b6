/*
 * Shows two child pages in a ViewPager2 with swiping turned off, so pages change only through
 * setCurrentItem. Here that call comes from the horizontal tab list's callback, which passes a
 * page index.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitTabBodyAdapter
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitBodyBinding

class HealthPortraitBodyFragment : BaseVbFragment<FragmentHealthPortraitBodyBinding>() {
    private val menuAdapter = HealthPortraitTabBodyAdapter()

    private val viewModel by viewModels<HealthPortraitViewModel>()

    override fun init() {
        super.init()
        addObserver(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Factories rather than instances, so the adapter builds a fresh fragment whenever it
        // needs one; index 0 is monitoring and 1 is portrait, the indices the tab callback must
        // pass.
        val fragments = arrayListOf<() -> Fragment>(
            { HealthPortraitBodyMonitoringFragment() },
            { HealthPortraitBodyPortraitFragment() }
        )

        binding.vpHealthPortrait.isUserInputEnabled = false
        // Pages are child fragments whose lifecycle follows this fragment's view, so they are torn
        // down with it.
        binding.vpHealthPortrait.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]()
        }
        binding.rvHealthPortrait.adapter = menuAdapter
        binding.rvHealthPortrait.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        menuAdapter.initView {
            // false jumps straight to the page with no scroll animation.
            binding.vpHealthPortrait.setCurrentItem(it, false)
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
