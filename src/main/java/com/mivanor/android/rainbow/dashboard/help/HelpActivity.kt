/*
 * Runs the help screen: the toolbar's left icon closes the activity, and two setting rows turn
 * taps into throttled click flows collected in mMainScope. One flow opens the
 * questions-and-suggestions list, and the other shows the contact-customer-service dialog. The
 * dialog is built once and reused on every tap.
 */
package com.mivanor.android.rainbow.dashboard.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleTwoDialog
import com.mivanor.android.rainbow.dashboard.questionsAndSuggestions.QuestionsAndSuggestionsListActivity
import com.mivanor.android.rainbow.databinding.FragmentHelpBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Description: 帮助页面
 */
class HelpActivity : BaseVbActivity<FragmentHelpBinding>() {

    companion object {
        /**
         * Opens this screen with a plain intent that carries no extras, so the screen needs no
         * input from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    /**
     * Built lazily on the first tap, then reused, so later taps reshow the same instance instead
     * of making a new dialog.
     */
    private val mContactCustomerServiceDialog: StyleTwoDialog by lazy {
        StyleTwoDialog(this)
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.apHelp.setOnClickLeftIconListener { goBack() }
        // throttleFirst(ANTI_SHAKE_THRESHOLD) keeps the first tap and drops further taps within
        // 1000 ms, so a quick double tap opens the list only once.
        binding.sbQuestionsAndSuggestions.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                QuestionsAndSuggestionsListActivity.start(this)
            }.launchIn(mMainScope)
        binding.sbContactCustomerService.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach {
                showContactCustomerServiceDialog()
            }.launchIn(mMainScope)
    }

    override fun createObserver() {
    }

    override fun initData() {
    }
    override fun isFit(): Boolean {
        return true
    }

    /**
     * Sets the title and button label again on every call, then calls show only when the dialog is
     * hidden. A second tap while it is open therefore does not show it twice.
     */
    private fun showContactCustomerServiceDialog(): StyleTwoDialog {
        mContactCustomerServiceDialog.setTitles(R.string.dialog_ifYouHaveAnyQuestionsPleaseContactTheLifeCycleCenterOfMivanorHospitalAffiliatedToShanghaiJiaotongUniversitySchoolOfMedicineThankYou)
        mContactCustomerServiceDialog.setRightButtonLabel(R.string.dialog_iSee)
        mContactCustomerServiceDialog.run {
            if (!isShowing) {
                show()
            }
        }
        return mContactCustomerServiceDialog
    }

    /**
     * 返回按钮
     */
    private fun goBack() {
        finish()
    }
}
