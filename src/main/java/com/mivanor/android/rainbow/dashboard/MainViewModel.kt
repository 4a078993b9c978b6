/*
 * Drives the main dashboard screen by fetching user data, kit privacy settings, app-update
 * information and health-plan task suspensions, then turning the results into MainViewState
 * updates or MainViewEvent emissions. Lasting screen state is published through the viewStates
 * StateFlow, while one-off actions such as opening a web page or announcing a new version go out
 * through viewEvents as lists of events. Each request runs in a launchUi coroutine that switches
 * to coroutineDispatchers.io only for the repository call, and the result is parsed after
 * returning to the launching context. Several results are handled by handler and collector objects
 * that are given this view model. User data is fetched at creation, after each token refresh, and
 * on resume while the shared mUserInfoBean is still null.
 */
package com.mivanor.android.rainbow.dashboard

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.healthManagement.TaskSuspensionEntity
import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.common.repository.HealthPlanRepository
import com.mivanor.android.common.repository.PgyerRepository
import com.mivanor.android.common.repository.StepRepository
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mUserInfoBean
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity
import com.mivanor.android.rainbow.webview.WebViewUrl
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

@FlowPreview
@ExperimentalCoroutinesApi
class MainViewModel : BaseViewModel() {

    @JvmField var healthAssessmentPage: Int = 0
    @JvmField var recordDate: Date? = null
    /**
     * Repositories are created lazily on first use, and the internal ones are visible to the rest
     * of the module.
     */
    internal val mHealthPlanRepository: HealthPlanRepository by lazy { HealthPlanRepository() }
    private val mStepRepository: StepRepository by lazy { StepRepository() }
    internal val mPgyerRepository: PgyerRepository by lazy { PgyerRepository() }
    internal val mUserRepository: UserRepository by lazy { UserRepository() }

    /**
     * Starts from a default MainViewState, and each update below builds a new state with copy.
     */
    private val _viewStates: MutableStateFlow<MainViewState> = MutableStateFlow(MainViewState())
    val viewStates: StateFlow<MainViewState> = _viewStates.asStateFlow()

    /**
     * Each emission is a list of MainViewEvent, and the public viewEvents is a read-only view of
     * the same flow.
     */
    internal val _viewEvents: MutableSharedFlow<List<MainViewEvent>> = SharedFlowEvents()
    val viewEvents: SharedFlow<List<MainViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * Holds the latest non-empty task-suspension list for each plan id and accumulates across
     * calls; the view state only ever gets a copy of it.
     */
    private val currentTaskSuspensionEntityMap: HashMap<String, List<TaskSuspensionEntity>> =
        hashMapOf()

    var rulerViewScrollMap: HashMap<Int, RulerScrollEntity> = hashMapOf()

    /**
     * A value of -1 means no position or index has been set, and onCleared puts recordPosition
     * back to this value.
     */
    @JvmField var recordPosition: Int = -1
    @JvmField var currentIndex: Int = -1

    /**
     * Assigned in init, this receives true when the user-info request answers with no user.
     */
    val userInfoLiveData : MutableLiveData<Boolean>

    fun getHealthAssessmentPage(): Int {
        return healthAssessmentPage
    }

    fun setHealthAssessmentPage(healthAssessmentPage: Int) {
        this.healthAssessmentPage = healthAssessmentPage
    }

    fun getRecordDate(): Date? {
        return recordDate
    }

    fun setRecordDate(recordDate: Date?) {
        this.recordDate = recordDate
    }

    fun getRecordPosition(): Int {
        return recordPosition
    }

    fun setRecordPosition(recordPosition: Int) {
        this.recordPosition = recordPosition
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    /**
     * Only recordDate and recordPosition are reset here, while healthAssessmentPage and
     * currentIndex keep their values.
     */
    override fun onCleared() {
        super.onCleared()
        recordDate = null
        recordPosition = -1
    }

    /**
     * This suspends until the event is handed to _viewEvents, so callers must already be inside a
     * coroutine.
     */
    suspend fun jumpToWebView(url: WebViewUrl) {
        _viewEvents.setEvent(MainViewEvent.JumpToWebView(url))
    }

    /**
     * A null result posts true to userInfoLiveData, and a non-null one is stored in the shared
     * mUserInfoBean, which stops onResume from asking again; the third callback does nothing.
     */
    private fun getUserInfo() {
        val getUserInfoBlock: suspend () -> ApiResponse<UserInfoBean> = {
            getUserInfoResult()
        }
        val userInfoResponseSr: (UserInfoBean?) -> Unit = { userInfoResponse ->
            if(userInfoResponse == null){
                userInfoLiveData.postValue(true)
            }else{
                mUserInfoBean = userInfoResponse
            }

        }
        request(getUserInfoBlock, userInfoResponseSr) { _, _ -> }
    }

    /**
     * Runs getUserResult on the IO dispatcher and then hands the response to
     * UserInfoResultHandler.
     */
    private fun getUser() {
        launchUi {
            //使用mUserRepository网络请求方法,查询数据并解析
            val responseResult = withContext(coroutineDispatchers.io) {
                getUserResult()
            }
            responseResult.parseData(UserInfoResultHandler(this@MainViewModel))
        }
    }

    /**
     * The type is passed both to the fetch and to the result handler.
     */
    fun getKitUserPrivacy(type: String) {
        launchUi {
            //使用mUserRepository网络请求方法,查询数据并解析
            val responseResult = withContext(coroutineDispatchers.io) {
                fetchKitUserPrivacy(type, this@MainViewModel)
            }
            responseResult.parseData(KitUserPrivacyResultHandler(this@MainViewModel, type))
        }
    }

    internal fun setShowAuthorDialog(privacyBean: KitUserPrivacyBean, type: String) {
        // setEvent suspends, so the emit runs inside a coroutine launched from this non-suspending
        // call. The event follows the type (showAuthorDialogEvent).
        launchUi {
            showAuthorDialogEvent(type, privacyBean)
        }
    }

    init {
        getUser()
        userInfoLiveData = MutableLiveData()

    }

    /**
     * Asks for user info again on every resume while mUserInfoBean is still null, for example
     * after an earlier request answered with no user.
     */
    override fun onResume() {
        super.onResume()
        if (mUserInfoBean == null){
            getUserInfo()
        }
    }
    
    fun refreshToken(){
        launchUi {
            //使用mUserRepository网络请求方法,查询数据并解析
            val responseResult = withContext(coroutineDispatchers.io) {
                mUserRepository.refreshToken()
            }
            // A refreshed token is stored and announced (MainViewModelRefreshTokenBlock); the user
            // data is fetched again whatever the refresh answered.
            responseResult.parseData {
                MainViewModelRefreshTokenBlock(this@MainViewModel)(this)
                getUser()
            }
        }
    }

    fun checkLocalAppVersion() {
        launchUi {
            // Only Xiaomi and Huawei ROMs, and devices whose manufacturer or brand is honor in any
            // letter case, go on to the check; every other device returns before making a request.
            if (!RomUtils.isXiaomi() && !RomUtils.isHuawei() &&
                Build.MANUFACTURER.lowercase(Locale.ROOT) != "honor" && Build.BRAND.lowercase(Locale.ROOT) != "honor"
            ) {
                LogUtils.i("不是华为或小米手机", Build.MANUFACTURER, Build.BRAND)
                //不是华为或小米手机 不做检查
                return@launchUi
            }
            val responseResult = withContext(coroutineDispatchers.io) {
                fetchLocalAppVersion(this@MainViewModel)
            }
            // A null bean also counts as not up to date, because bean?.upToDate == true is false
            // for null, so the Pgyer check still runs.
            responseResult.parseData {
                onSuccess { bean ->
                    //服务端判断自己商店有没有上传最新的版本,
                    // 如果己上传（那意味着当前App己经大于或等于商店的版本,则不检测升级)
                    if (bean?.upToDate == true) {
                        LogUtils.i("当前版本己是最新版本 不弹提示")
                        return@onSuccess
                    }
                    //否则去请求蒲公英检测升级
                    checkVersion()
                }
            }
        }
    }

    /**
     * This is the second stage of the update check, reached only from checkLocalAppVersion when
     * the store build is not reported as current.
     */
    private fun checkVersion() {
        launchUi {
            val responseResult = withContext(coroutineDispatchers.io) {
                mPgyerRepository.checkVersion()
            }
            responseResult.parseData(CheckVersionResultHandler(this@MainViewModel))
        }
    }

    /**
     * planIds builds the id array from the list, and getTaskSuspension reads indexes 0 and 1, so
     * the array needs at least two ids.
     */
    fun setupHealthPlanList(healthPlanList: List<HealthManagementPlanPanelEntity>) {
        launchUi {
            getTaskSuspension(planIds(healthPlanList))
        }
    }

    fun setupSelectedUserPlan(planIds: String?) {
        launchUi {
            updateSelectedUserPlan(planIds)
        }
    }

    /**
     * Both plans are queried for today's date, and flattenMerge collects the two flows
     * concurrently, so their lists may reach the collector in either order. flowOn keeps the
     * repository work on the IO dispatcher while collection stays on the caller's context.
     */
    private suspend fun getTaskSuspension(planIds: Array<String>) {
        //健康管理卡片
        val flow = flowOf(
            mHealthPlanRepository.getTaskSuspensionListFlow(
                planIds[0],
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
            ),
            mHealthPlanRepository.getTaskSuspensionListFlow(
                planIds[1],
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
            )
        ).flattenMerge().flowOn(coroutineDispatchers.io)
        flow.collect(TaskSuspensionFirstCollector(this))
    }

    /**
     * Queries a single plan for any given date, and the results go to
     * TaskSuspensionSecondCollector instead of the first collector.
     */
    private suspend fun getTaskSuspension(planId: String, date: Date) {
        //任务事项
        val flow = flowOf(
            mHealthPlanRepository.getTaskSuspensionListFlow(
                planId, DateTimeUtil.get()
                    .generateyyyyMMddFormatWithHorizontalLine(date)
            )
        ).flattenMerge()
            .flowOn(coroutineDispatchers.io)

        flow.collect(TaskSuspensionSecondCollector(this))
    }

    internal fun updateTaskSuspensionList(
        planId: String,
        taskSuspensionEntityList: List<TaskSuspensionEntity>?
    ) {
        // Null or empty lists are ignored, which leaves any earlier list for that plan in place.
        if (taskSuspensionEntityList.isNullOrEmpty()) return
        val taskSuspensionEntityMap =
            hashMapOf<String, List<TaskSuspensionEntity>>()
        //将最新的 List<TaskSuspensionEntity> 同步给MainViewState
        currentTaskSuspensionEntityMap[planId] = taskSuspensionEntityList
        // The state gets a fresh copy so it never shares the mutable map kept here; for example,
        // lists for plan A and then plan B give a state map holding A and B, and a later list for
        // A replaces only A's entry.
        taskSuspensionEntityMap.putAll(currentTaskSuspensionEntityMap)
        _viewStates.setState {
            copy(taskSuspensionEntityMap = taskSuspensionEntityMap)
        }
    }

    /**
     * A null selection is stored as an empty string, so selectedUserPlan in the state is never
     * null.
     */
    private fun updateSelectedUserPlan(planIds: String?) {
        _viewStates.setState {
            copy(selectedUserPlan = planIds ?: "")
        }
    }

    //检测到有新版本
    internal fun receiveHaveLatestVersion(versionNumber: String, upgradeContent: String) {
        // As in setShowAuthorDialog, the emit is wrapped in launchUi so that non-suspending
        // callers can use it without waiting for delivery.
        launchUi {
            _viewEvents.setEvent(MainViewEvent.HaveLatestVersion(versionNumber, upgradeContent))
        }
    }

}
