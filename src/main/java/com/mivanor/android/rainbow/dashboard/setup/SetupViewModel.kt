/*
 * Runs the setup screen's version check and user lookup and reports each outcome to the view as
 * events on a shared flow of event lists. onDispatch starts a coroutine and sends each action to
 * its handler. Each handler sends ShowLoading(true) and fetches from its lazily created repository
 * on the io dispatcher. It then sends either the result events or a ShowToast with the error
 * message, and ends with ShowLoading(false). All events go through setEvent on the private
 * _viewEvents, and the view gets only the read-only viewEvents.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.PgyerRepository
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * @ClassName SetupViewModel
 * @Description 设置页面
 */
class SetupViewModel : BaseViewModel() {

    /**
     * pgyerRepository 懒加载一个不会重复创建的app更新数据层
     */
    private val mPgyerRepository: PgyerRepository by lazy { PgyerRepository() }

    /**
     * userRepository 懒加载一个不会重复创建的用户接口数据层
     */
    private val mUserRepository: UserRepository by lazy { UserRepository() }

    /**
     * viewEvent 创建一个伴随ViewEvent的数据响应流
     */
    private val _viewEvents = SharedFlowEvents<SetupViewEvent>()

    /**
     * viewEvent 将上方创建的数据响应流的修改权限关闭
     */
    val viewEvents: SharedFlow<List<SetupViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * onDispatch 更具不同的viewAction来判断要更新UI
     * @param viewAction SetupViewAction
     */
    fun onDispatch(viewAction: SetupViewAction) {
        // checkVersion suspends inside this coroutine. getUserInfo starts a coroutine of its own
        // and returns at once, so this coroutine ends right after calling it.
        launchUi {
            when (viewAction) {
                is SetupViewAction.CheckAppVersion -> {
                    checkVersion()
                }
                is SetupViewAction.GetUserInfo -> {
                    getUserInfo()
                }
            }
        }
    }

    /**
     * checkVersion 检测线上最新版本
     */
    private suspend fun checkVersion() {
        // Paired with setLoading(false) at the end, which runs whether the request succeeds, fails
        // or returns null data.
        setLoading(true)
        // 通过withContext 来切换到工作线程中，防止堵塞主线程对ui造成影响
        val result = withContext(coroutineDispatchers.io) {
            // The wrapped response is unpacked by parseData into either the onSuccess or the
            // onFailed branch below.
            mPgyerRepository.checkVersion()
        }
        parseData(result) {
            onSuccess { info ->
                if (info != null) {
                    // A null info sends neither version event, so the view then gets only the
                    // loading on and off events.
                    if (info.buildHaveNewVersion) {
                        /**
                         * receiveHaveLatestVersion  当线上有新版本时通知UI并传入线上最新版本信息
                         */
                        receiveHaveLatestVersion(info.buildVersion)
                    } else {
                        /**
                         * receiveAlreadyLatestVersion 当前已是最新版本时通知UI
                         */
                        receiveAlreadyLatestVersion()
                    }
                }
            }
            // A failure sends a ShowToast event, followed by the ShowLoading(false) below.
            onFailed { _, errorMsg ->
                launchUi {
                    // A null errorMsg gives a toast with empty text.
                    setEvent(_viewEvents, SetupViewEvent.ShowToast(errorMsg ?: ""))
                }
            }
        }
        setLoading(false)
    }

    /**
     * getUserInfo 获取用户信息
     */
    private fun getUserInfo() {
        launchUi {
            setLoading(true)
            // 通过withContext 来切换到工作线程中，防止堵塞主线程对ui造成影响
            val result = withContext(coroutineDispatchers.io) {
                // Runs on the io dispatcher, so the repository call stays off the coroutine that
                // sends events.
                mUserRepository.getUserById()
            }
            parseData(result){
                onSuccess {user->
                    if (user!=null){
                        // A null user sends no UserInfo event; only the loading events reach the
                        // view.
                        launch {
                            /**
                             * setEvent 将事件添加到响应流中
                             * UserInfo 将最新用户信息发送到UI
                             */
                            setEvent(_viewEvents,SetupViewEvent.UserInfo(user))
                        }
                    }
                }
                onFailed { _, errorMsg ->
                    launch {
                        // As in checkVersion, a null errorMsg becomes an empty toast text.
                        setEvent(_viewEvents, SetupViewEvent.ShowToast(errorMsg ?: ""))
                    }
                }
            }
            setLoading(false)
        }
    }

    /**
     * setLoading
     * @param isLoading Boolean
     */
    private fun setLoading(isLoading: Boolean) {
        // Each call starts its own coroutine and returns without waiting for the event to be sent.
        launchUi {
            setEvent(_viewEvents, SetupViewEvent.ShowLoading(isLoading))
        }
    }

    /**
     * receiveAlreadyLatestVersion 当前已是最新版本时通知UI
     */
    private fun receiveAlreadyLatestVersion() {
        launchUi {
            // Carries no data, unlike HaveLatestVersion, which carries the online build version.
            setEvent(_viewEvents, SetupViewEvent.AlreadyLatestVersion)
        }
    }

    /**
     * receiveHaveLatestVersion  当线上有新版本时通知UI并传入线上最新版本信息
     * @param versionNumber String
     */
    private fun receiveHaveLatestVersion(versionNumber: String) {
        launchUi {
            // versionNumber is the buildVersion of the check result, passed on unchanged.
            setEvent(_viewEvents, SetupViewEvent.HaveLatestVersion(versionNumber))
        }
    }
}
