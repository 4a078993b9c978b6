/*
 * Gender selection screen of an information entry flow, shown as step 1 of 4 in its progress
 * header. Tapping either gender image sets agender and moves the highlight to that image. The
 * next-step button reads agender and navigates to the date-of-birth step with it. The header's
 * left icon instead returns to LoginActivity. All click flows are collected in mMainScope, and the
 * selection is held only in this fragment instance.
 */
package com.mivanor.android.rainbow.informationEntry.gender

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import com.mivanor.android.rainbow.databinding.FragmentChooseGenderBinding
import com.mivanor.android.rainbow.landing.LoginActivity
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ChooseGenderFragment
 * 被测者性别选择界面
 */
class ChooseGenderFragment :
    BaseBindingFragment<FragmentChooseGenderBinding>(FragmentChooseGenderBinding::inflate) {

    /**
     * Selected gender code. It stays -1 until an image is tapped, then becomes 1 for ivMan or 0
     * for ivWomem. It is sent on as a string, so a tap on ivMan yields "1".
     */
    private var agender: Int = -1 //性别

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            ieabChooseGender.run {
                // The step numbers 1 and 4 match the 0.25 progress set below (1 / 4).
                setProgressTitle("性别", 1, 4)
                setProgress(0.25f)
                setOnClickLeftIconListener {
                    // LoginActivity is started from the host activity, which is then finished, so
                    // the whole flow is left rather than just this fragment.
                    LoginActivity.start(requireActivity())
                    requireActivity().finish()
                }
            }

            // Each handler selects one option and unselects the other, so after any tap only the
            // tapped image is highlighted. Tapping the same image again just reapplies that state.
            ivMan.clickFlow().onEach {
                agender = 1
                chooseMan()
                unChooseWomen()
            }.launchIn(mMainScope)

            ivWomem.clickFlow().onEach {
                agender = 0
                unChooseMan()
                chooseWomen()
            }.launchIn(mMainScope)

            // Only the next-step clicks pass through throttleFirst with ANTI_SHAKE_THRESHOLD. The
            // gender taps are not throttled, since repeating them only reapplies the same state.
            ctabNextStep.clickFlow()
                .throttleFirst(ANTI_SHAKE_THRESHOLD)
                .onEach { onChooseDataOfBirth() }.launchIn(
                    mMainScope)
        }
    }

    /**
     * 选中男
     */
    private fun chooseMan() {
        binding.ivMan.enable()
        binding.tvMan.setTextColor(
            ContextCompat.getColor(requireContext(),
                R.color.persian_green))
        // Choosing either gender calls enable() on the next-step button. The unChoose methods
        // leave the button as it is.
        binding.ctabNextStep.enable()
    }

    /**
     * 取消选中男
     */
    private fun unChooseMan() {
        binding.ivMan.disable()
        binding.tvMan.setTextColor(
            ContextCompat.getColor(requireContext(),
                R.color.mine_shaft))
    }

    /**
     * 选中女
     */
    private fun chooseWomen() {
        binding.ivWomem.enable()
        binding.tvWomen.setTextColor(
            ContextCompat.getColor(requireContext(),
                R.color.persian_green))
        binding.ctabNextStep.enable()
    }

    /**
     * 取消选中女
     */
    private fun unChooseWomen() {
        binding.ivWomem.disable()
        binding.tvWomen.setTextColor(
            ContextCompat.getColor(requireContext(),
                R.color.mine_shaft))
    }

    /**
     * 选择被测者的出生年月
     */
    private fun onChooseDataOfBirth() {
        // The entity gets null as its first argument and agender as a string as its second. For
        // example, after a tap on ivWomem it carries "0", and with no tap at all it carries "-1".
        val direction =
            ChooseGenderFragmentDirections.actionChooseGenderFragmentToChooseDateOfBirthFragment(
                InformationEntryEntity(null, agender.toString()))
        findNavController().navigate(direction)
    }

    private fun handleJumpFirstLoginAssessmentQuestionsLogic() {

    }
}
