/*
 * A week page built on BaseVbFragment with FragmentDrinkWeekBinding. initView, createObserver,
 * initData and upData do nothing here, so its behaviour comes from the base class.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater.fragment

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.databinding.FragmentDrinkWeekBinding

class DrinkWeekFragment : BaseVbFragment<FragmentDrinkWeekBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    /**
     * 刷新数据
     */
    fun upData() {

    }
}
