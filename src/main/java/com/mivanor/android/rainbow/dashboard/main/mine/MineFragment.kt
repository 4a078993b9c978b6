/*
 * Drives the "mine" tab: it shows the avatar, face-verification status and display name from a
 * view model, and opens a screen for each menu row. Observers are registered in onCreate with the
 * fragment as owner. Click handlers are wired in onViewCreated as throttled flows launched in
 * mMainScope. On each resume, stored preferences are read and the avatar is replaced by a gender
 * placeholder when no avatar URL is saved. The display name comes from stored preferences, not
 * from the event itself.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.mivanor.android.base.ui.BaseBindingFragment
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.help.HelpActivity
import com.mivanor.android.rainbow.dashboard.myHealthData.MyHealthDataActivity
import com.mivanor.android.rainbow.dashboard.myHealthPlan.MyHealthPlanActivity
import com.mivanor.android.rainbow.dashboard.permissionSettings.PermissionSettingsActivity
import com.mivanor.android.rainbow.dashboard.setup.SetupActivity
import com.mivanor.android.rainbow.databinding.FragmentMineBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.webview.WebViewUrl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MineFragment : BaseBindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    override val fitsSystemWindows: Boolean
        get() = false

    private val viewModel by viewModels<MineViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addObserver(viewModel)
        // Observed with the fragment itself as lifecycle owner, so avatar drawables arrive only
        // while it is at least started.
        viewModel.imgAvatarLiveData.observe(this) {
            binding.ciAvatar.setImageDrawable(it)
        }
        viewModel.viewStates.observeState(this, MineViewState::userFaceVerifySuccess) {
            // Exactly one of the two views is visible: true shows llFaceVerifyFinish and hides
            // tvFaceVerifyNoFinish, while false does the reverse.
            binding.llFaceVerifyFinish.visibility = if (it) View.VISIBLE else View.GONE
            binding.tvFaceVerifyNoFinish.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is MineViewEvent.UpUserInfo -> {
                    // A false flag leaves the current nickname text unchanged, and every other
                    // event type is ignored.
                    if (it.info)
                        binding.tvNickName.text = getDefaultNickname()
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row's taps pass through throttleFirst, so the first tap is handled and further taps
        // within ANTI_SHAKE_THRESHOLD are dropped; the collectors live as long as mMainScope.
        binding.conAvatar.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // Opens the same screen with the same argument as the sbMine row's handler via onMine.
            MineActivity.start(requireActivity(), 0)
        }.launchIn(mMainScope)

        binding.sbMyHealthPlan.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            // Passes the health examination report URL with empty strings for the two remaining
            // arguments.
            H5PageActivity.start(
                    requireActivity(),
                    WebViewUrl.HEALTH_PHYSICAL_EXAMINATION_REPORT.url,
                    "",
                    ""
            )
        }.launchIn(mMainScope)

        binding.sbMyHealthDate.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            MyHealthDataActivity.start(requireActivity())
        }.launchIn(mMainScope)

        binding.sbMedicalRecords.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            MyHealthPlanActivity.start(requireActivity())
        }.launchIn(mMainScope)

        binding.mbSetup.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onSetup()
        }.launchIn(mMainScope)

        binding.sbPermissionSettings.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            PermissionSettingsActivity.start(requireActivity())
        }.launchIn(mMainScope)

        binding.sbHelp.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onHelp()
        }.launchIn(mMainScope)

        binding.sbMine.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            onMine()
        }.launchIn(mMainScope)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the placeholder is applied again whenever the user returns with
        // no avatar URL saved, and a non-blank URL leaves the current drawable untouched.
        val url = PreferencesWrapper.get().getUserAvatarUrl()
        // Without an avatar URL, show the placeholder matching the user's gender
        if (url.isNullOrBlank()) {
            // Only the exact string "1" selects the male placeholder; any other value, including
            // null or "2", falls to the female placeholder.
            if (PreferencesWrapper.get().userGender == "1") {
                binding.ciAvatar.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.male_not_selected
                    )
                )
            } else {
                binding.ciAvatar.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.female_not_selected
                    )
                )
            }
        }
    }

    // Falls back from user name to nickname to mobile number, then to the account name
    private fun getDefaultNickname(): String {
        // For example, a user name of "  " is blank and skipped, and a nickname of "Ann" is
        // returned without reading the mobile number.
        var name = PreferencesWrapper.get().getUserName()
        if (!name.isNullOrBlank()) return name
        name = PreferencesWrapper.get().getUserNickname()
        if (!name.isNullOrBlank()) return name
        name = PreferencesWrapper.get().getUserMobileNumber()
        if (!name.isNullOrBlank()) return name
        // Reached only when user name, nickname and mobile number are all null or blank; the
        // account name is returned as it is.
        return PreferencesWrapper.get().getUserAccountName()
    }

    private fun onHelp() {
        HelpActivity.start(requireActivity())
    }

    private fun onSetup() {
        SetupActivity.start(requireActivity())
    }

    private fun onMine() {
        // Shares its destination and argument with the avatar click handler.
        MineActivity.start(requireActivity(), 0)
    }
}
