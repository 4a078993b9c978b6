/*
 * Shows the height step of the information entry flow. setupUi picks a default height from the
 * gender carried in the navigation arguments, sets up the height picker, and keeps mSelectHeight
 * and the label in step with each selection. The Next button writes mSelectHeight into the shared
 * information object and navigates to the weight step with it. The header's left icon pops the
 * back stack instead.
 */
package com.mivanor.android.rainbow.informationEntry.height

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.databinding.FragmentChooseHeightBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChooseHeightFragment : BaseBindingFragment<FragmentChooseHeightBinding>(
  FragmentChooseHeightBinding::inflate
) {
  
  private val mArgs by navArgs<ChooseHeightFragmentArgs>()
  /**
   * Holds the height as text. setupUi fills it before the click flow is collected, so a tap always
   * sees a value.
   */
  private var mSelectHeight = ""
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupUi()
    binding.ieabChooseHeight.apply {
      setProgressTitle("身高", 3, 4)
      // 0.75 is 3 divided by 4, the same ratio as the two numbers given with the title.
      setProgress(0.75f)
      setOnClickLeftIconListener { goBack() }
    }
    // throttleFirst(ANTI_SHAKE_THRESHOLD) drops taps within one second of the last one, so the navigate action is
    // not fired twice.
    binding.mbNextStep
      .clickFlow()
      .throttleFirst(ANTI_SHAKE_THRESHOLD)
      .onEach { onChooseWeight() }
      .launchIn(mMainScope)
  }
  
  private fun setupUi() {
    // Default height depends on the gender entered earlier
    val height = if (mArgs.information.gender == "1") 175 else 160
    // Any gender other than the exact string "1" falls to 160. mSelectHeight starts at that
    // default, so pressing Next without scrolling still records it.
    mSelectHeight = height.toString()
    binding.srHeight.apply {
      // Both defaults, 160 and 175, lie between the 90 and 230 passed here.
      setScope(90, 230, 1)
      setCurrentItem(height.toString())
      setLongLineTextUnit("cm")
      setScrollSelected {
        // Each selection updates the stored value and the label together, so what Next saves
        // matches what is shown.
        mSelectHeight = it
        binding.tvSelectHeight.setText(it)
      }
    }
    // Sets the label to the default directly, so it does not depend on the picker reporting its
    // initial item.
    binding.tvSelectHeight.setText(height.toString())
  }
  
  private fun onChooseWeight() {
    // The height is stored on the information object from this screen's arguments, and that same
    // reference is handed to the weight action, so the value travels onward with it.
    mArgs.information.height = mSelectHeight
    findNavController().navigate(
      ChooseHeightFragmentDirections.actionChooseHeightFragmentToChooseWeightFragment(
        mArgs.information
      )
    )
  }
  
  private fun goBack() {
    findNavController().popBackStack()
  }
}
