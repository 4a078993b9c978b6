/*
 * Lets the user pick a distance or time goal before a walk or run, then starts the sport screen
 * with the same type. The type comes in as an intent extra, and a missing extra falls back to 0.
 * Two pickers each copy the picked value into a text view. The start button saves the distance
 * text under a walk or run preference, opens SportingActivity and closes this screen.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.dashboard.sport.utils.int0e00
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.databinding.ActivitySportAimBinding
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class SportAimActivity : BaseVbActivity<ActivitySportAimBinding>() {

    companion object {
        /**
         * The extra is stored under the "type" key, which init reads back into the field.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, SportAimActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private var type = 0

    override fun init() {
        type = intent.getIntExtra("type", 0)
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.abvSport.setOnClickLeftIconListener {
            finish()
        }
        binding.tlSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the distance picker. Any other position, including a null tab, shows
                // the time picker.
                when (tab?.position) {
                    0 -> {
                        binding.layDistance.show()
                        binding.layTime.hide()
                    }

                    else -> {
                        binding.layDistance.hide()
                        binding.layTime.show()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        val distances = arrayListOf<String>()
        // Produces 99 distance entries for 1 through 99, each formatted by int0e00.
        for (i in 1..99) {
            distances.add(i.int0e00())
        }
        val time = arrayListOf<String>()
        // Time entries run from 10 to 360 in steps of 10; for example, i = 36 gives "360".
        for (i in 1..36) {
            time.add("${i * 10}")
        }
        binding.pvDistance.setOnItemSelectedListener(distances) { data, _ ->
            binding.tvSportAimDistance.text = data
        }
        binding.pvTime.setOnItemSelectedListener(time) { data, _ ->
            binding.tvSportAimTime.text = data
        }

        // The saved distance is read from the text view, so it is whatever the distance picker
        // last copied there.
        binding.tvStartSport.setOnClickListener {
            // The first lambda writes the walk aim preference and the second writes the run aim
            // preference, and both use the same text.
            typeIsWalkRun(type, {
                PreferencesWrapper.get().putSportWalkAimDistance(binding.tvSportAimDistance.text.toString())
            }, {
                PreferencesWrapper.get().putSportRunAimDistance(binding.tvSportAimDistance.text.toString())
            })

            SportingActivity.start(this, type)
            // Finishing here means going back from SportingActivity skips this goal screen.
            finish()
        }
    }

    override fun initData() = Unit

    override fun createObserver() = Unit
}
