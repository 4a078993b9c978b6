/*
 * Builds the health portrait screen. A horizontal tab strip, filled from a string array, drives a
 * pager of three child fragments that the user cannot swipe. While the view is created, the
 * content stays hidden until a stored data-authorization flag is true. Otherwise a two-button
 * dialog asks for consent: agreeing shows the content and stores the flag, and rejecting triggers
 * a back press. Each start also calls the shared activity view model with a fixed scope string.
 */
package com.mivanor.android.rainbow.dashboard.main.healthPortrait

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.dataSource.HealthRecords.HealthRecordsTabEntity
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.dashboard.MainViewModel
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.adapter.HealthPortraitTabTopAdapter
import com.mivanor.android.rainbow.databinding.FragmentHealthPortraitBinding
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.utils.StatusBarUtils

public class HealthPortraitFragment :
  BaseBindingFragment<FragmentHealthPortraitBinding>(FragmentHealthPortraitBinding::inflate) {
  /**
   * Index of the currently selected tab, starting at 0. The click handler reads it so it can
   * rebind both the old and the new tab rows.
   */
  private var selPosition = 0

  /**
   * Lazy, so the dialog is only built when consent is missing, and only after the fragment is
   * attached, because requireContext() needs that.
   */
  private val mMedicalExaminationDataAuthorizationDialog: StyleFourDialog by lazy {
    StyleFourDialog(requireContext())
  }

  private val menuAdapter = HealthPortraitTabTopAdapter()

  private val activityViewModel: MainViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    showMedicalExaminationDataAuthorizationDialog()

    // Factories rather than instances, so the adapter builds a new fragment each time it creates a
    // page. Tab positions map straight to these three page indexes.
    val fragments = arrayListOf<() -> Fragment>(
      { HealthPortraitBodyFragment() },
      { HealthPortraitActFragment() },
      { HealthPortraitHeartFragment() }
    )

    // Pages change only through the tab strip.
    binding.vpHealthPortrait.isUserInputEnabled = false

    binding.vpHealthPortrait
      .adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
      override fun getItemCount(): Int {
        return fragments.size
      }

      override fun createFragment(position: Int): Fragment {
        return fragments[position]()
      }
    }

    binding.rvHealthPortrait.addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
      ) {
        // Gives every tab item a 15dp gap on its right and no gap on the other sides.
        outRect.set(
          StatusBarUtils.dp2px(requireActivity(), 0f),
          StatusBarUtils.dp2px(requireActivity(), 0F),
          StatusBarUtils.dp2px(requireActivity(), 15f),
          StatusBarUtils.dp2px(requireActivity(), 0F)
        )
      }
    })
    binding.rvHealthPortrait
      .layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
    binding.rvHealthPortrait.adapter = menuAdapter

    menuAdapter.setOnItemClickListener { _, _, position ->
      val lastPosition: Int = selPosition
      selPosition = position
      binding.vpHealthPortrait.currentItem = position
      menuAdapter.notifyItemChanged(lastPosition)
      menuAdapter.notifyItemChanged(selPosition)
    }
    // Every tab entry starts with both flags false, in the order of the string array.
    menuAdapter.submitList(
      resources.getStringArray(R.array.menu_health_tab).toMutableList().map {
        HealthRecordsTabEntity(it, false, false)
      }
    )
  }

  /**
   * 显示体检数据授权弹窗
   */
  private fun showMedicalExaminationDataAuthorizationDialog() {
    val has = PreferencesWrapper.get().hasMedicalExaminationDataAuthorization
    // Hides the whole content while consent is missing.
    binding.root.visibility = if (has) View.VISIBLE else View.GONE
    // Already authorized, so no dialog is needed.
    if (has) return
    mMedicalExaminationDataAuthorizationDialog.apply {
      setTitles(R.string.dialog_medicalExaminationDataAuthorizationApplication)
      setMessage(R.string.dialog_medicalExaminationDataAuthorizationApplicationMessage)
      setLeftButtonLabel(R.string.dialog_reject)
      setRightButtonLabel(R.string.dialog_agreeToAuthorize)
      // Rejecting leaves the content hidden and dispatches a back press.
      setOnClickLeftListener { goBack() }
      setOnClickRightListener {
        this@HealthPortraitFragment.binding.root.show()
        // Stores the flag so that later views skip the dialog.
        PreferencesWrapper.get().hasMedicalExaminationDataAuthorization = true
      }
      // Avoids showing the same dialog twice if it is already on screen.
      if (!isShowing) {
        show()
      }
    }
  }

  private fun goBack() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not just once per view.
    activityViewModel.getKitUserPrivacy("https://www.huawei.com/healthkit/heightweight.read")
  }
}
