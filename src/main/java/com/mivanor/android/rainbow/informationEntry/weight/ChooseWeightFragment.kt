/*
 * Collects a weight on a scrolling ruler, seeding it from the gender in the navigation arguments
 * and showing the progress header as full. Each scroll updates both the stored selection and its
 * label. A throttled "next" click writes the selection into the shared information object and
 * dispatches an AddUserProfile action to the view model. The view model answers with events
 * observed in onCreate: a toast, a loading state, or a jump to the dashboard.
 */
package com.mivanor.android.rainbow.informationEntry.weight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.databinding.FragmentChooseWeightBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChooseWeightFragment : BaseBindingFragment<FragmentChooseWeightBinding>(
    inflate = FragmentChooseWeightBinding::inflate
) {

    companion object {
        private const val MINIMUM_WEIGHT = 25
        private const val MAXIMUM_WEIGHT = 200
        private const val LONGER_WEIGHT_LINE = 1
        private const val FEMALE_BASE_WEIGHT = 50
        private const val MALE_BASE_WEIGHT = 75
        private const val UNIT = "kg"
    }

    private val mArgs by navArgs<ChooseWeightFragmentArgs>()
    private val viewModel: ChooseWeightViewModel by viewModels()
    /**
     * Ruler value kept as text. setupUi fills it before the click handler is wired, so it is never
     * sent empty.
     */
    private var mSelectedWeight: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewEvents.observeEvent(this) {
            // Each event maps to one reaction. Only JumpDashboard leaves this screen.
            when (it) {
                is ChooseWeightViewEvent.ShowToast -> systemToast(it.message)
                is ChooseWeightViewEvent.ShowLoading -> showLoading(it.isLoading)
                is ChooseWeightViewEvent.JumpDashboard -> onJumpPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        binding.apply {
            ieabChooseWeight.setProgressTitle("体重", 4, 4)
            ieabChooseWeight.setProgress(1.0f)
            ieabChooseWeight.setOnClickLeftIconListener {
                goBack()
            }
            // throttleFirst drops taps that follow the first within ANTI_SHAKE_THRESHOLD, so a
            // quick double tap dispatches one AddUserProfile. Collection runs in mMainScope.
            mbNextStep.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                mArgs.information.weight = mSelectedWeight
                addUserProfile()
            }.launchIn(mMainScope)
        }
    }

    private fun setupUi() {
        binding.apply {
            // Gender "1" starts the ruler at 75. Any other value, including empty, starts at 50.
            val defaultSelectWeight = when (mArgs.information.gender) {
                "1" -> MALE_BASE_WEIGHT
                else -> FEMALE_BASE_WEIGHT
            }
            mSelectedWeight = defaultSelectWeight.toString()
            // The ruler spans 25 to 200 with the unit suffix "kg".
            srWeight.setScope(MINIMUM_WEIGHT, MAXIMUM_WEIGHT, LONGER_WEIGHT_LINE)
            srWeight.setCurrentItem(defaultSelectWeight.toString())
            srWeight.setLongLineTextUnit(UNIT)
            srWeight.setScrollSelected {
                mSelectedWeight = it
                tvSelectWeight.text = it
            }
            // Shows the default before any scroll, so the label matches mSelectedWeight.
            tvSelectWeight.text = defaultSelectWeight.toString()
        }
    }

    private fun addUserProfile() {
        mArgs.information.weight = mSelectedWeight
        viewModel.onDispatch(ChooseWeightViewAction.AddUserProfile(mArgs.information))
    }

    private fun onFirstLoginAssessmentQuestions() {
        findNavController().navigate(
            ChooseWeightFragmentDirections.actionChooseWeightFragmentToFirstLoginAssessmentQuestionsV2Fragment(
                mArgs.information
            )
        )
    }

    private fun onJumpPage() {
        // Sets the flag before starting MainActivity with argument 1. It then finishes the host
        // activity so back cannot return to this flow.
        PreferencesWrapper.get().hasFirstTimeLoginToQuicklyFillInTheBasicPersonalInformation = true
        MainActivity.start(requireActivity(), 1)
        requireActivity().finish()
    }

    /**
     * Returns to the previous destination in the navigation graph.
     */
    private fun goBack() {
        findNavController().popBackStack()
    }

}
