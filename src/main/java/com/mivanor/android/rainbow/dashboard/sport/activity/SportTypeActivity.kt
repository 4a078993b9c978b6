/*
 * Lets the user pick a sport in two levels and hands the choice back to the caller as an activity
 * result. The left list shows the categories from createSportTypeData. Tapping a category sets the
 * right-hand title and swaps in that category's sports. Tapping a sport puts its name under the
 * extra "type", sets RESULT_OK and closes. initData fills both lists and shows the first
 * category's sports, so the data must hold at least one category.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.content.Intent
import android.os.Bundle

import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportTypeAdapter
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportTypeChildAdapter
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportTypeBean
import com.mivanor.android.rainbow.dashboard.sport.fragment.createSportTypeData
import com.mivanor.android.rainbow.databinding.ActivitySportTypeBinding

class SportTypeActivity: BaseVbActivity<ActivitySportTypeBinding>() {

    private val mSportTypeAdapter by lazy { SportTypeAdapter() }

    private val mSportTypeChildAdapter by lazy { SportTypeChildAdapter() }

    /**
     * Built once on first use and shared by the click handler and initData, so positions reported
     * by the category adapter index straight into this list.
     */
    private val mList: List<SportTypeBean> by lazy { createSportTypeData(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recySportType.adapter=mSportTypeAdapter
        mSportTypeAdapter.setOnClickListener {
            binding.tvChildSportType.text=mList[it].sportTitle
            mSportTypeChildAdapter.submitList(mList[it].sportTypes)
        }
        binding.recySportTypeChild.adapter=mSportTypeChildAdapter
        mSportTypeChildAdapter.setOnClickListener { position, childSportType ->
            val intent=Intent()
            intent.putExtra("type",childSportType)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        mSportTypeAdapter.submitList(mList)
        mSportTypeChildAdapter.submitList(mList[0].sportTypes)
    }
    override fun createObserver() {

    }
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }
    override fun isFit(): Boolean {
        return true
    }

    override fun isStatusBarWhite(): Boolean {
        return false
    }

}
