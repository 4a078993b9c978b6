/*
 * Shows one physical exam report, identified by an exam number taken from the launching intent.
 * The view model loads the report for that number and publishes two LiveData streams: one fills
 * the user header and the general recommendation list, and the other fills the exception summary
 * list. A tab bar switches which of the two lists is visible. The whole content view stays hidden
 * until the user has granted exam data authorization, which is stored in preferences; rejecting it
 * in the dialog closes the screen.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.image.loadImage
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.medicalRecords.adapter.MedicalRecordDetailsAdapter
import com.mivanor.android.rainbow.dashboard.medicalRecords.adapter.MedicalRecordGeneralAdapter
import com.mivanor.android.rainbow.databinding.FragmentMedicalRecordDetailsBinding
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import com.mivanor.android.rainbow.webview.WebViewUrl

class MedicalRecordDetailsActivity : BaseVbActivity<FragmentMedicalRecordDetailsBinding>() {

    companion object {

        /**
         * The exam number goes under the "phyExamNo" key, which init reads back into the field
         * below.
         */
        fun start(context: Context, phyExamNo: String) {
            val intent = Intent(context, MedicalRecordDetailsActivity::class.java)
            intent.putExtra("phyExamNo", phyExamNo)
            context.startActivity(intent)
        }
    }

    private val viewModel: MedicalRecordDetailsViewModel by viewModels()

    /**
     * Built lazily, so no dialog object is created when authorization was already granted.
     */
    private val mMedicalExaminationDataAuthorizationDialog: StyleFourDialog by lazy {
        StyleFourDialog(this)
    }

    private val medicalRecordGeneralAdapter = MedicalRecordGeneralAdapter()
    private val medicalRecordDetailsAdapter = MedicalRecordDetailsAdapter()

    /**
     * The field starts as an empty string, but init overwrites it with getStringExtra, which
     * returns null when the extra is absent.
     */
    private var phyExamNo: String? = ""

    override fun init() {
        super.init()
        phyExamNo = intent.getStringExtra("phyExamNo")
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        // Runs before the views are wired, so the root is already hidden or shown by the time the
        // rest of the setup happens.
        showMedicalExaminationDataAuthorizationDialog()

        binding.ivBack.setOnClickListener { finish() }
        binding.ivService.setOnClickListener { onWebView(WebViewUrl.HEALTH_INQUIRY) }

        binding.rvGeneralInspectionRecommendation.adapter = medicalRecordGeneralAdapter
        binding.rvExceptionSummaryList.adapter = medicalRecordDetailsAdapter

        binding.rvGeneralInspectionRecommendation.layoutManager = LinearLayoutManager(this)
        binding.rvExceptionSummaryList.layoutManager = LinearLayoutManager(this)

        binding.tlMedicalDetails.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows the general recommendation list, and every other tab position shows
                // the exception summary list.
                if (tab!!.position == 0) {
                    binding.rvGeneralInspectionRecommendation.show()
                    binding.rvExceptionSummaryList.hide()
                } else {
                    binding.rvGeneralInspectionRecommendation.hide()
                    binding.rvExceptionSummaryList.show()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun onWebView(url: WebViewUrl) {
        H5PageActivity.start(
            this,
            url.url,
            "", "",
        )
    }

    override fun createObserver() {
        viewModel.generalLiveData.observe(this) {
            // The header is filled only while the name view is still empty, so later emissions
            // refresh only the list. If a report's name is itself empty, the header is rewritten
            // on the next emission.
            if (binding.tvUserName.text.toString().isEmpty()) {
                binding.ivUserIcon.loadImage(it.imageUrl, placeholder = R.drawable.person_default)
                binding.tvUserName.text = it.name
                binding.tvUserBirthday.text = it.birthday
                // A gender of "0" maps to the women string and "1" maps to the man string. Any
                // other value, including null, maps to R.string.empty.
                binding.tvUserSex.text =
                    StringUtils.getString(
                        if (it.gender == "0") R.string.informationEntry_women else {
                            if (it.gender == "1") R.string.informationEntry_man else R.string.empty
                        }
                    )
                binding.tvPhyExamNo.text = it.phyExamNo
                binding.tvReportDate.text = it.getReportDateStr()
            }
            // The list is resubmitted on every emission, unlike the header above.
            medicalRecordGeneralAdapter.submitList(it.getUiList())
        }
        viewModel.exceptionSummaryLiveData.observe(this) {
            medicalRecordDetailsAdapter.submitList(it.phyExamItemList)
        }
    }

    /**
     * 弹出体检数据授权对话框
     */
    private fun showMedicalExaminationDataAuthorizationDialog() {
        // This flag is persisted, so after one agreement the later visits skip the dialog
        // entirely.
        val hasMedicalExaminationDataAuthorization =
            PreferencesWrapper.get().hasMedicalExaminationDataAuthorization
        // GONE hides the entire content view, not just part of it, while authorization is missing.
        binding.root.visibility =
            if (hasMedicalExaminationDataAuthorization) View.VISIBLE else View.GONE
        if (hasMedicalExaminationDataAuthorization) return

        mMedicalExaminationDataAuthorizationDialog.apply {
            setTitles(R.string.dialog_medicalExaminationDataAuthorizationApplication)
            setMessage(R.string.dialog_medicalExaminationDataAuthorizationApplicationMessage)
            setLeftButtonLabel(R.string.dialog_reject)
            setRightButtonLabel(R.string.dialog_agreeToAuthorize)

            // Rejecting closes the screen without storing anything, so the dialog appears again
            // the next time the screen opens.
            setOnClickLeftListener { finish() }
            // Agreeing reveals the content and saves the flag, which is what suppresses the dialog
            // on later visits.
            setOnClickRightListener {
                this@MedicalRecordDetailsActivity.binding.root.show()
                PreferencesWrapper.get().hasMedicalExaminationDataAuthorization = true
            }
            // The isShowing check keeps a second call from stacking the same dialog again.
            if (!isShowing) this.show()
        }
    }

    override fun initData() {
        // Loads the report for the exam number that init read from the intent.
        viewModel.getData(phyExamNo!!)
    }

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun isFit(): Boolean = false
}
