/*
 * Screen where the user describes a problem, can attach one gallery image, and submits both
 * through the view model. Each text edit sends the trimmed description to the view model. Its
 * validity state then turns the submit button on or off. Picking an image first asks for storage
 * permission, then opens the content picker, then shows the image's file path and passes it to the
 * view model. Submit results come back as view events: a toast, a loading overlay or success.
 * Success sets a flag, so leaving by the back icon or the back key then returns RESULT_OK to the
 * caller.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.dylanc.activityresult.launcher.PickContentLauncher
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.permissionx.guolindev.PermissionX
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.image.loadImage
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.databinding.FragmentQuestionsAndSuggestionsBinding
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class QuestionsAndSuggestionsActivity : BaseVbActivity<FragmentQuestionsAndSuggestionsBinding>() {
    /**
     * Only the SubmitSuccess event sets this. goBack reads it to decide whether the caller gets
     * RESULT_OK.
     */
    private var isAdd = false
    private val viewModel by viewModels<QuestionsAndSuggestionsViewModel>()
    /**
     * Built when the activity object is created, so it exists before any click can reach
     * pickPicture.
     */
    private val pickContentLauncher = PickContentLauncher(this)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuestionsAndSuggestionsActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)

        binding.etDescribeProblem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val problemDescription = s?.toString() ?: ""
                // Trimming makes whitespace-only input reach the view model as empty, so "  "
                // becomes "".
                viewModel.updateProblemDescription(problemDescription.trim())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.apQuestionsAndSuggestions.setOnClickLeftIconListener {
            goBack()
        }

        // throttleFirst drops repeat taps inside ANTI_SHAKE_THRESHOLD, so a double tap opens one
        // permission flow.
        binding.clDefault.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            handlePicture()
        }.launchIn(mMainScope)

        // The photo view also calls handlePicture, so an attached image can be replaced by tapping
        // it.
        binding.ivProblemPhoto.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            handlePicture()
        }.launchIn(mMainScope)

        // Throttled like the picture taps, so a quick double tap dispatches Submit once.
        binding.mbSubmit.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            viewModel.onDispatch(QuestionsAndSuggestionsViewAction.Submit)
        }.launchIn(mMainScope)

        setLoadingText("正在提交，请稍等...")
    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is QuestionsAndSuggestionsViewEvent.ShowToast -> {
                    systemToast(it.message)
                }

                is QuestionsAndSuggestionsViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }

                QuestionsAndSuggestionsViewEvent.SubmitSuccess -> {
                    isAdd = true
                    goBack()
                }
                else -> {}
            }
        }

        // Runs when isProblemDescriptionValid changes, keeping the button's enabled state in line
        // with the description.
        viewModel.viewStates.observeState(this, QuestionsAndSuggestionsViewState::isProblemDescriptionValid) {
            if (it) {
                binding.mbSubmit.enable()
            } else {
                binding.mbSubmit.disable()
            }
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    private fun resetPageInfo() {
        binding.etDescribeProblem.setText("")
        binding.clDefault.show()
        binding.ivProblemPhoto.hide()
    }

    private fun handlePicture() {
        Timber.d("handlePicture")

        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES
        ) else
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)

        PermissionX.init(this)
            .permissions(*perms)
            .explainReasonBeforeRequest()
            .request { allGranted, _, _ ->
                if (allGranted) {
                    pickPicture()
                }
            }
    }

    /**
     * 选择相册图片
     */
    private fun pickPicture() = lifecycleScope.launch {
        // No image when the picker is cancelled
        val uri = pickContentLauncher.launchForImageResult() ?: return@launch
        // The content URI is turned into a File; its absolute path is used both for display and as
        // the view model's image path.
        val path = UriUtils.uri2File(uri).absolutePath

        Timber.i("选择的图片 $uri 路径 ${path}")

        // Swaps the empty placeholder for the photo view before loading the chosen image into it.
        binding.clDefault.hide()
        binding.ivProblemPhoto.show()
        binding.ivProblemPhoto.loadImage(path)
        viewModel.updateImageLocalPath(path)
    }

    override fun isFit() = true

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key goes through goBack, like the top bar's left icon, so both report
            // RESULT_OK after a submit. Returning true consumes the key.
            KeyEvent.KEYCODE_BACK -> {
                goBack()
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    private fun goBack() {
        if (isAdd) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
