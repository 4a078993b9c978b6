/*
 * Loads user information for this screen and turns it into view state, an avatar image and a
 * one-off update event. On start, the information is fetched on the IO dispatcher, written into
 * the shared preferences wrapper, then read back from those preferences into the view state. The
 * save step must run before sendInformation, because sendInformation reads only the preferences
 * and not the response. Avatar bytes are downloaded separately and posted as a Drawable. Each
 * resume also requests the questionnaire status into a private LiveData.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.login.UserInformationResponse
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class MineViewModel : BaseViewModel() {

    //用户信息
    private val mUserRepository by lazy { UserRepository() }

    /**
     * Holds the last avatar URL a download was started for, so the same URL is not downloaded
     * twice.
     */
    private var userPhoto: String? = null
    private val _viewStates = MutableStateFlow(MineViewState())
    val viewStates: StateFlow<MineViewState> = _viewStates.asStateFlow()
    /**
     * Carries one-off events such as UpUserInfo, unlike viewStates, which always holds the latest
     * state.
     */
    internal val _viewEvents = SharedFlowEvents<MineViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    val imgAvatarLiveData = MutableLiveData<Drawable>()

    //获取问卷调查状态
    private val getUserQuestionnaireStatus = MutableLiveData<Boolean>()

    override fun onStart() {
        super.onStart()

        fetchData()
    }

    private fun fetchData() {
        launchUi {
            //获取用户信息
            getUserInformation()
        }
    }

    /**
     * 获取用户信息
     */
    private suspend fun getUserInformation() {
        // The repository call runs on the IO dispatcher, and parseData sorts the result into
        // success or failure.
        withContext(coroutineDispatchers.io) { mUserRepository.getUserInformationByUserId() }.parseData {
            onSuccess { data ->
                data?.run {
                    /**
                     * 保存用户信息
                     */
                    saveInformationPreference(data)

                    // Must follow saveInformationPreference, since it reads the values just
                    // stored.
                    sendInformation()

                    /**
                     * 通知界面更新用户信息
                     */
                    launchUi {
                        _viewEvents.setEvent(
                            MineViewEvent.UpUserInfo(
                                true
                            )
                        )
                    }

                }
            }
            // On failure neither preferences nor view state change.
            onFailed { code, message -> }
        }
    }

    /**
     * 保存用户信息
     */
    internal fun saveInformationPreference(data: UserInformationResponse) {
        PreferencesWrapper.get().apply {
            //用户头像
            if (!data.imageUrl.isNullOrEmpty()) {
                // An empty or null imageUrl keeps the stored URL. For example, a response with
                // imageUrl "" leaves the earlier avatar in place, while the nickname and signature
                // are still overwritten.
                userAvatarUrl = data.imageUrl!!
            }
            //昵称
            userNickname = data.nickname.orEmpty()
            //个性签名
            userPersonalizedSignature = data.personalizedSignature.orEmpty()
        }
    }

    internal fun sendInformation() {
        PreferencesWrapper.get().run {

            // userPhoto is set before the request finishes, so a second call with an unchanged,
            // non-blank URL skips the download.
            if (userPhoto != userAvatarUrl && userAvatarUrl.isNotBlank()) {
                userPhoto = userAvatarUrl
                requestNoCheck({ mService2.getImageStream(filePath = userAvatarUrl) }, {
                    it.let { bytes ->
                        launchUi {
                            // Bytes that do not decode to a Drawable leave imgAvatarLiveData
                            // unchanged.
                            if (ImageUtils.bytes2Drawable(bytes) != null) {
                                imgAvatarLiveData.postValue(ImageUtils.bytes2Drawable(bytes))
                            }
                        }
                    }
                })
            }
            // Runs whether or not a download started, copying the three stored values into the
            // current state.
            _viewStates.setState {
                copy(
                    userAvatarUrl = this@run.userAvatarUrl,
                    userNickname = this@run.userNickname,
                    userPersonalizedSignature = this@run.userPersonalizedSignature
                )
            }
        }
    }

    private fun getUserQuestionnaireStatus() {
        // Runs on each onResume, so the status is fetched again every time.
        request({ mService.getUserQuestionnaireStatus() }, {
            getUserQuestionnaireStatus.postValue(it)
        })
    }

    override fun onResume() {
        super.onResume()

        getUserQuestionnaireStatus()
    }


}
