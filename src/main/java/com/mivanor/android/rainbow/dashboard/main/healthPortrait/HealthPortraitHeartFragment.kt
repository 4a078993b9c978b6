/*
 * Third pager page of the health portrait screen. Its observer, view and data hooks are all empty,
 * so it shows only its inflated layout.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitBodyBinding

public class HealthPortraitHeartFragment :
  BaseVbFragment<FragmentHealthPortraitBodyBinding>() {

  override fun createObserver() {
  }

  override fun initView(savedInstanceState: Bundle?) {
  }

  override fun initData() {
  }
}
