package com.mivanor.android.rainbow.informationEntry.dataOfBirth

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.databinding.FragmentChooseDateOfBirthBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 填写信息出生日期（输入出生日期）
 *
 */
class ChooseDateOfBirthFragment :
    BaseBindingFragment<FragmentChooseDateOfBirthBinding>(FragmentChooseDateOfBirthBinding::inflate) {

    private val mArgs by navArgs<ChooseDateOfBirthFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ieabChooseDataOfBirth.apply {
            // Step 2 of 4; the 0.5 progress below is that same 2/4.
            setProgressTitle("出生日期", 2, 4)
            setProgress(0.5F)
            setOnClickLeftIconListener { goBack() }
        }
        // throttleFirst(ANTI_SHAKE_THRESHOLD) keeps only the first tap in each 1000 ms window, so a fast double
        // tap does not call navigate twice.
        binding.mbNextStep.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach { onChooseHeight() }
            .launchIn(mMainScope)

    }

    private fun onChooseHeight() {
        // Stored zero-padded, e.g. 1990-03-07. It writes into the entity received from the
        // previous step, which is then passed on.
        mArgs.information.birthday =
            "${binding.dpvBirthDay.getYear()}-${binding.dpvBirthDay.getMonth()}-${binding.dpvBirthDay.getDay()}"
        findNavController().navigate(
            ChooseDateOfBirthFragmentDirections.actionChooseDateOfBirthFragmentToChooseHeightFragment(
                mArgs.information
            )
        )
    }

    private fun goBack() {
        findNavController().popBackStack()
    }
}
