/*
 * Shows a category list and a child list of sport types. Both read one list from
 * createSportTypeData. initData puts every category in the first adapter and the first category's
 * sportTypes in the second. A click on a category replaces the child list with that entry's
 * sportTypes.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportTypeAdapter
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportTypeChildAdapter
import com.mivanor.android.rainbow.databinding.ActivitySportTypeBinding

class SportTypeActivity : BaseVbActivity<ActivitySportTypeBinding>() {

    private val mSportTypeAdapter by lazy { SportTypeAdapter() }
    private val mSportTypeChildAdapter by lazy { SportTypeChildAdapter() }

    /**
     * Lazy, so the list is built once, on first access, and both adapters index the same instance.
     */
    private val mList by lazy { createSportTypeData(this) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            recySportType.adapter = mSportTypeAdapter

            mSportTypeAdapter.setOnClickListener {
                // The click value is used as an index into mList; for example, 2 shows
                // mList[2].sportTypes.
                mSportTypeChildAdapter.submitList(mList[it].sportTypes)
            }

            recySportTypeChild.adapter = mSportTypeChildAdapter
            mSportTypeChildAdapter.setOnClickListener {

            }
        }
    }

    override fun initData() {
        mSportTypeAdapter.submitList(mList)
        // Needs mList to hold at least one entry, since an empty list makes mList[0] throw
        // IndexOutOfBoundsException.
        mSportTypeChildAdapter.submitList(mList[0].sportTypes)
    }

    override fun isFit(): Boolean = true

    override fun isStatusBarWhite(): Boolean = false

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun createObserver() {
    }
}
