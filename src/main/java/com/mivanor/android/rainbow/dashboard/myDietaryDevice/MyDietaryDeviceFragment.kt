/*
 * A fragment that inflates its view through FragmentMyDietaryDeviceBinding's inflate and asks the
 * base class for a white status bar; it adds nothing else.
 */
package com.mivanor.android.rainbow.dashboard.myDietaryDevice

import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.FragmentMyDietaryDeviceBinding

/**
 * 我的饮食器具Fragment
 */
class MyDietaryDeviceFragment : BaseBindingFragment<FragmentMyDietaryDeviceBinding>(
    FragmentMyDietaryDeviceBinding::inflate
) {

    override val statusBarColor: Int
        get() = R.color.white
}
