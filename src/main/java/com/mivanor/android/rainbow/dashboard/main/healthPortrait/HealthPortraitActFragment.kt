package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitActBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HealthPortraitActFragment : BaseVbFragment<FragmentHealthPortraitActBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        advanceProgress()
    }

    // Steps the progress bar every 10 ms, wrapping back to 0 once it passes max
    private fun advanceProgress() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(10)
            var progress = binding.pbHealthPortraitAct.progress + 1
            // Uses > rather than >=, so the bar rests at max for one tick before wrapping. With
            // max 100 a full cycle is 101 steps, about 1010 ms.
            if (progress > binding.pbHealthPortraitAct.max) {
                progress = 0
                binding.pbHealthPortraitAct.progress = progress
            } else {
                binding.pbHealthPortraitAct.progress = progress
            }
            // Each tick launches the next coroutine, so only one is pending at a time. The chain
            // pauses while the view is stopped and ends when the view's lifecycleScope is cancelled.
            advanceProgress()
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
