/*
 * Shows medical examination records in a list, gated behind a one-time data authorization consent.
 * The view model's record list is observed from onCreate and submitted to the adapter, while
 * onViewCreated wires the adapter, item clicks and spacing. A stored consent flag decides whether
 * the content is visible: rejecting leaves the screen, and agreeing reveals it and saves the flag.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.databinding.FragmentMedicalRecordsBinding
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.webview.WebViewUrl

class MedicalRecordsFragment : BaseBindingFragment<FragmentMedicalRecordsBinding>(FragmentMedicalRecordsBinding::inflate) {

    private val viewModel: MedicalRecordsViewModel by viewModels()

    private val mMedicalRecordsAdapter by lazy { MedicalRecordsAdapter(MedicalRecordsDiffCallback()) }

    private val mMedicalExaminationDataAuthorizationDialog by lazy { StyleFourDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate with the fragment as owner, so it runs once per instance; the
        // lazy adapter is created here, before any view exists.
        viewModel.viewStates.observeState(this, MedicalRecordsViewState::medicalRecordsList) {
            mMedicalRecordsAdapter.submitList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addObserver(viewModel)

        showMedicalExaminationDataAuthorizationDialog()

        binding.apMedicalRecords.setOnClickLeftIconListener { goBack() }

        binding.rvMedicalRecords.run {
            adapter = mMedicalRecordsAdapter
            mMedicalRecordsAdapter.setOnClick {
                // The record's phyExamNo is asserted non-null and passed, with the medical health
                // URL and an empty last argument, to open the detail page.
                H5PageActivity.start(requireActivity(), WebViewUrl.HEALTH_MEDICAL.url, it.phyExamNo!!, "")
            }
            addItemDecoration(
                SpaceItemDecoration(
                    10.toDp.toInt(),
                    SpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                    SpaceItemDecoration.OrientationType.VERTICAL
                )
            )
        }
    }

    /**
     * 显示体检资料授权弹窗
     */
    private fun showMedicalExaminationDataAuthorizationDialog(): Unit =
        PreferencesWrapper.get().hasMedicalExaminationDataAuthorization.let {
            // Content stays hidden until consent is given; if the flag is already true, the view
            // is shown and no dialog is built.
            binding.root.isVisible = it
            if (it) return
            mMedicalExaminationDataAuthorizationDialog.run {
                setTitles(R.string.dialog_medicalExaminationDataAuthorizationApplication)
                setMessage(R.string.dialog_medicalExaminationDataAuthorizationApplicationMessage)
                setLeftButtonLabel(R.string.dialog_reject)
                setRightButtonLabel(R.string.dialog_agreeToAuthorize)
                // Rejecting leaves the screen without saving the flag, so the dialog appears again
                // on the next visit.
                setOnClickLeftListener { goBack() }
                setOnClickRightListener {
                    // Qualified with the fragment label because inside run the receiver is the
                    // dialog.
                    this@MedicalRecordsFragment.binding.root.show()
                    PreferencesWrapper.get().hasMedicalExaminationDataAuthorization = true
                }
                // The lazy dialog is reused if the view is recreated, so this avoids showing it
                // twice.
                if (!isShowing) show()
            }
        }

    private fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override val statusBarColor: Int
        get() = R.color.white
}
