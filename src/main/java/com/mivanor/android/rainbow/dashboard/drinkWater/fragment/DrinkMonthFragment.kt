/*
 * A month page built on BaseVbFragment with FragmentDrinkMonthBinding. Its lifecycle overrides and
 * upData do nothing here, so all behaviour comes from the base class.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater.fragment

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.databinding.FragmentDrinkMonthBinding

class DrinkMonthFragment :
    BaseVbFragment<FragmentDrinkMonthBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {

    }

    fun upData() {

    }

    override fun initData() {

    }

}
