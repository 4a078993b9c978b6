/*
 * ViewModel for a questions-and-suggestions screen: it takes view actions through onDispatch,
 * keeps the form input (problem description and local image path) in a StateFlow, and reports
 * results to the UI as events on a SharedFlow of event lists. Submitting checks the description,
 * then either uploads the image and passes the returned path into creating the suggestion, or
 * creates it at once with an empty image path. Loading is switched on in submit and switched off
 * at the end of createQuestionSuggestion or in the upload failure callback. The suggestion list is
 * paged: initSuggest resets the stored list and page counter, and each getSuggest fetches the next
 * page, appends it and emits the whole list so far. Network calls run on the IO dispatcher, and
 * parseData splits each result into success, failure and error callbacks.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.suggest.PageInfo
import com.mivanor.android.common.dataSource.suggest.SuggestItemData
import com.mivanor.android.common.repository.FileRepository
import com.mivanor.android.common.repository.HelpRepository
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class QuestionsAndSuggestionsViewModel : BaseViewModel() {
    // 内部存储，私有可读可写，外部只读
    private val _viewStates = MutableStateFlow(QuestionsAndSuggestionsViewState())
    val viewStates: StateFlow<QuestionsAndSuggestionsViewState> = _viewStates.asStateFlow()

    // 这里用事件就好，接收多条，
    private val _viewEvents = SharedFlowEvents<QuestionsAndSuggestionsViewEvent>()
    val viewEvents : SharedFlow<List<QuestionsAndSuggestionsViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * Each action is handled in its own UI coroutine; action types other than the three listed are
     * ignored.
     */
    fun onDispatch(action: QuestionsAndSuggestionsViewAction) {
        launchUi {
            when(action) {
                is QuestionsAndSuggestionsViewAction.Submit -> submit()
                is QuestionsAndSuggestionsViewAction.GetSuggest -> getSuggest()
                is QuestionsAndSuggestionsViewAction.GetSuggestDetail -> getSuggestDetail(action.id)
                else -> {}
            }
        }
    }

    private val mFileRepository : FileRepository by lazy { FileRepository() }

    private val mHelpRepository : HelpRepository by lazy { HelpRepository()  }

    /**
     * 提交问题与建议，有图片时先上传图片
     */
    private suspend fun submit() {
        val viewState = viewStates.value
        // Stops before loading is switched on, so an invalid description only produces a toast.
        if (viewState.isProblemDescriptionValid == false) {
            showToast(AppProvider.get().getString(R.string.questionsAndSuggestions_pleaseEnterAProblemDescription))
            return
        }

        val imageLocalPath = viewState.imageLocalPath
        setLoading(true)
        // With an image, the upload's success callback calls createQuestionSuggestion with the
        // server path, so both branches end in the same creation step.
        if (imageLocalPath.isNotEmpty()) {
            uploadFile(imageLocalPath,1)
        } else {
            createQuestionSuggestion("")
        }
    }

    /**
     * Holds the number of the last requested page; it is 0 until the first request.
     */
    var pageIndex = 0
    //初始化数据
    private val suggestList: MutableList<SuggestItemData> = mutableListOf()

    /**
     * Must be called for a fresh load: after three pages pageIndex is 3, the reset sets it to 0,
     * and getSuggest then asks for page 1 into an empty list.
     */
    fun initSuggest() {
        suggestList.clear()
        pageIndex = 0
        getSuggest()
    }
    /**
     * Receives the page info of the most recent successful page through postValue.
     */
    val suggestSizeInfo = MutableLiveData<PageInfo>()
    /**
     * 获取问题与反馈意见列表
     */
    private fun getSuggest() {
        // The page number is advanced before the request, so the first load after initSuggest asks
        // for page 1, and a failed request steps it back so the same page is requested again.
        pageIndex++
        launchUi {
            val result = withContext(coroutineDispatchers.io){
                mHelpRepository.getSuggest(pageIndex)
            }
            parseData(result) {
                onSuccess = { data ->
                    launchUi {
                        if (data == null) {
                            return@launchUi
                        }
                        suggestList.addAll(data.dataList)
                        // A copy of the list is sent, so the event holds a snapshot that later
                        // appends do not change.
                        setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.GetSuggest(suggestList.toMutableList()))
                        suggestSizeInfo.postValue(data.pageInfo)
                    }
                }
                onFailed = { _, message ->
                    pageIndex--
                    message?.let { showToast(it) }
                }
                onError = { pageIndex-- }
            }
            // Launched after parseData returns, so it is emitted after every response, whichever
            // callback ran.
            launchUi{
                setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.FinishS)
            }
        }
    }

    /**
     * 获取问题与反馈意见详情
     */
    private fun getSuggestDetail(id: String) {
        // A non-null detail is sent as an event; a failure message becomes a toast.
        launchUi {
            val result = withContext(coroutineDispatchers.io){
                mHelpRepository.getSuggestDetail(id)
            }
            parseData(result) {
                onSuccess = { data ->
                    launchUi {
                        if (data == null) {
                            return@launchUi
                        }
                        setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.GetSuggestDetail(data))
                    }
                }
                onFailed = { _, message ->
                    message?.let { showToast(it) }
                }
            }
        }
    }



    /**
     * 新增问题与建议
     */
    private suspend fun createQuestionSuggestion(imagePath : String) {
        // Read at call time, which after an upload is when the upload has finished.
        val problemDescription = viewStates.value.problemDescription
        val result = withContext(coroutineDispatchers.io) {
            mHelpRepository.createQuestionSuggestion(
                AppUtils.getAppVersionName(),
                imagePath,
                DeviceUtils.getModel(),
                problemDescription
            )
        }
        Timber.d("新增问题与建议结果 $result")
        parseData(result) {
            onSuccess = { data ->
                launchUi {
                    if (data == null) {
                        return@launchUi
                    }
                    // clear viewStates
                    viewStates.value.apply {
                        this.problemDescription = ""
                        this.imageLocalPath = ""
                    }
                    setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.SubmitSuccess)
                }
            }
            onFailed = { _, message ->
                message?.let { showToast(it) }
            }
        }

        // Runs once parseData has handled the result, whether it succeeded or failed.
        setLoading(false)
    }

    /**
     * 上传图片，成功后用返回的路径新增问题与建议
     */
    private suspend fun uploadFile(fileRelativePath: String, fileSource: Int) {
        val result = withContext(coroutineDispatchers.io) {
            mFileRepository.uploadFile(
                fileRelativePath,
                fileSource,
                null
            )
        }
        Timber.d("上传图片结果 $result")
        parseData(result) {
            onSuccess = { response ->
                launchUi {
                    if (response == null) {
                        return@launchUi
                    }
                    // The suggestion is created with the path returned by the server, not the
                    // local file path.
                    createQuestionSuggestion(response.path)
                }
            }
            // Loading is ended here because createQuestionSuggestion, which would end it, does not
            // run after a failed upload.
            onFailed = { _, message ->
                setLoading(false)
                message?.let { showToast(it) }
            }
        }


    }

    fun updateProblemDescription(description: String) {
        _viewStates.apply {
            // setState puts a new copied state into the flow, so collectors receive the change.
            setState { copy(problemDescription = description) }
        }
    }

    fun updateImageLocalPath(path: String) {
        _viewStates.apply {
            setState { copy(imageLocalPath = path) }
        }
    }

    private fun showToast(message: String) {
        // Both helpers send their event from a new UI coroutine, so callers do not need to be
        // suspending.
        launchUi {
            setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.ShowToast(message))
        }
    }

    private fun setLoading(loading: Boolean) {
        launchUi {
            setEvent(_viewEvents, QuestionsAndSuggestionsViewEvent.ShowLoading(loading))
        }
    }

}
