/*
 * Fills a vertical list with generated sport records to try out SportRecordAdapter. initView
 * attaches a linear layout manager and the lazily built adapter. initData then builds nine month
 * groups of five entries each and hands them over in one setData call.
 */
package com.mivanor.android.rainbow

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.sport.SportRecordChild
import com.mivanor.android.common.dataSource.sport.SportRecordDataNew
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportRecordAdapter
import com.mivanor.android.rainbow.databinding.ActivityTestBinding
import java.util.ArrayList

class TestActivity : BaseVbActivity<ActivityTestBinding>() {

    /**
     * Built on first access in initView, with this activity passed in as its context.
     */
    private val mAdapter by lazy {
        SportRecordAdapter(this)
    }

    override fun isFit(): Boolean {
        return true
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.testRecy.layoutManager = LinearLayoutManager(this)
        binding.testRecy.adapter = mAdapter
    }

    override fun createObserver() {

    }

    override fun initData() {
        val list = arrayListOf("步行", "跑步", "呼啦圈", "游泳", "爬山")
        val mList = ArrayList<SportRecordDataNew>()
        // j runs from 0 to 8, so the month part of the label goes from "01" to "09" and the second
        // argument goes from 20 to 36; for example, j = 3 gives "04" and 26.
        for (j in 0..8) {
            val childlist = ArrayList<SportRecordChild>()
            // i runs from 0 to 4, matching the five names in list, so each group holds one record
            // per name.
            for (i in 0..4) {
                childlist.add(SportRecordChild(list[i], 10000.0, "米", 10000.0, 200, "2024/${j + 1}/0${j + 1}"))
            }
            mList.add(SportRecordDataNew("2024年0${j + 1}月", j * 2 + 20, 10, 1000.0, childlist))
        }
        mAdapter.setData(mList)
    }
}
