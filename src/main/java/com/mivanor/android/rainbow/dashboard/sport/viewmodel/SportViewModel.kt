/*
 * Drives the run and walk screens by sending service or repository requests and publishing each
 * result to observable holders. Run and walk calls write to the same LiveData fields, so observers
 * see whichever request finished last. Record history is paged through the single pageIndex
 * counter, which both the run and walk methods share. The selected time and mode are kept in a
 * StateFlow, and the record list by date arrives as a one-shot event after onDispatch routes a
 * SportRecordViewAction.
 */
package com.mivanor.android.rainbow.dashboard.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.sport.SportBean
import com.mivanor.android.common.dataSource.sport.SportCalendarRequest
import com.mivanor.android.common.dataSource.sport.SportDetailsBean
import com.mivanor.android.common.dataSource.sport.SportDetailsRequest
import com.mivanor.android.common.dataSource.sport.SportRecordData
import com.mivanor.android.common.dataSource.sport.SportRecordRequest
import com.mivanor.android.common.dataSource.sport.SportRequest
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants
import com.mivanor.android.rainbow.dashboard.sport.utils.sportKm
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SportViewModel : BaseViewModel() {

    /**
     * Holds the last page requested. Run and walk paging share it, so switching type needs the
     * matching init call to reset it.
     */
    var pageIndex = 0
    var typeOfExercise = 0

    private val userInfoLiveData = MutableLiveData<UserInfoBean>()

    private val _viewStates = MutableStateFlow(SportViewState())
    val viewState: StateFlow<SportViewState> = _viewStates.asStateFlow()

    var recordingTime = 0L

    /**
     * Receives the create result for both runs and walks.
     */
    val addRecordLiveData = MutableLiveData<Boolean>()
    val sportDetailsBeanLiveData = MutableLiveData<SportDetailsBean>()
    val sportRecordBeanLiveData = MutableLiveData<SportRecordData>()
    val calendarRecordsList = MutableLiveData<List<String>>()

    fun getUserInfo() {
        // Stores the result in mUserInfoBean as well as posting it.
        request({ mService.getUserInfo() }, {
            mUserInfoBean = it
            userInfoLiveData.postValue(it)
        })
    }

    //run
    fun addRunRecord(sportBean: SportBean) {
        // The times are formatted and the distance taken from sportKm inside the request block, so
        // this work runs in the request's coroutine rather than on the caller.
        request({
            val startTime = TimeUtils.millis2String(sportBean.startTime)
            val endTime = TimeUtils.millis2String(sportBean.endTime)
            val km = sportBean.sportKm()
            mService.runCreate(requestBody = SportRequest(startTime, endTime, km))
        }, { addRecordLiveData.postValue(it) })
    }

    fun getRunTodayRecord(date: String) {
        request({ mService.runDetails(motionDate = SportDetailsRequest(date)) }, {
            sportDetailsBeanLiveData.postValue(it)
        })
    }

    /**
     * Resets to 0 so that the increment in getRunRecord asks for page 1 first.
     */
    fun initRunRecord() {
        pageIndex = 0
        getRunRecord()
    }

    fun getRunRecord() {
        // Pages start at 1. The failure callback undoes this increment. For example, a failed
        // page-2 request leaves pageIndex at 1, so the next call asks for page 2 again.
        pageIndex++
        request({ mService.runRecord(sportRecordRequest = SportRecordRequest(SportRecordRequest.PageInfo(pageIndex))) }, { sportRecordBeanLiveData.postValue(it) }, { _, _ -> pageIndex-- })
    }

    //walk
    fun addWalkRecord(sportBean: SportBean) {
        // Builds the same SportRequest as addRunRecord but sends it to the walk endpoint, with the
        // result also posted to addRecordLiveData.
        request({
            val startTime = TimeUtils.millis2String(sportBean.startTime)
            val endTime = TimeUtils.millis2String(sportBean.endTime)
            val km = sportBean.sportKm()
            mService.walkCreate(requestBody = SportRequest(startTime, endTime, km))
        }, { addRecordLiveData.postValue(it) })
    }

    fun getWalkTodayRecord(date: String) {
        // Shares sportDetailsBeanLiveData with getRunTodayRecord, so only one type's details
        // should be requested at a time.
        request({ mService.walkDetails(motionDate = SportDetailsRequest(date)) }, {
            sportDetailsBeanLiveData.postValue(it)
        })
    }

    fun getSportCalendarList(mode:Int,startDate: String, endDate: String) {
        // Only TYPE_RUN selects running; every other value, including TYPE_WALK, falls through to
        // walking.
        if (mode == SportConstants.View.TYPE_RUN) {
            getRunCalendar(startDate, endDate)
        } else {
            getWalkCalendar(startDate, endDate)
        }
    }
    /**
     * Failures are only logged, so calendarRecordsList keeps its previous value when a request
     * fails.
     */
    private fun getRunCalendar(startDate: String, endDate: String) {
        request({
            mService.getSportRunCalendarList(requestBody = SportCalendarRequest(startDate, endDate))
        }, { calendarRecordsList.postValue(it) }, { code, msg ->
            LogUtils.i(code, msg)
        })
    }

    /**
     * Mirrors getRunCalendar but calls the walk calendar endpoint, with the same logging-only
     * failure handling.
     */
    private fun getWalkCalendar(startDate: String, endDate: String) {
        request({
            mService.getSportWalkCalendarList(requestBody = SportCalendarRequest(startDate, endDate))
        }, { calendarRecordsList.postValue(it) }, { code, msg ->
            LogUtils.i(code, msg)
        })

    }


    /**
     * Resets the shared counter so that getWalkRecord starts from page 1.
     */
    fun initWalkRecord() {
        pageIndex = 0
        getWalkRecord()
    }

    fun getWalkRecord() {
        // Uses the same increment and rollback as getRunRecord, so the two paging flows must not
        // run at the same time.
        pageIndex++
        request({ mService.walkRecord(sportRecordRequest = SportRecordRequest(SportRecordRequest.PageInfo(pageIndex))) }, { sportRecordBeanLiveData.postValue(it) }, { _, _ -> pageIndex-- })
    }

    //list selectTime
    fun upDateSelectTime(time: String, mode: Int) {
        // copy takes time and mode as positional arguments, so they fill the first two parameters
        // of SportViewState.
        setState(_viewStates) {
            copy(time, mode)
        }
    }

    /**
     * The events are one-shot and separate from viewState, so a record list is delivered as an
     * event instead of being held as state.
     */
    private val _viewEvents = SharedFlowEvents<SportRecordEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    fun onDispatch(viewAction: SportRecordViewAction) {
        // Each action passes its own begin and end times through, and only GetListByDate also
        // carries a sport type.
        when (viewAction) {
            is SportRecordViewAction.GetListByWeek -> getListByWeek(viewAction.beginTime, viewAction.endTime)
            is SportRecordViewAction.GetListByMonth -> getListByMonth(viewAction.beginTime, viewAction.endTime)
            is SportRecordViewAction.GetListByYear -> getListByYear(viewAction.beginTime, viewAction.endTime)
            is SportRecordViewAction.GetListByDate -> getListByDate(viewAction.sportType, viewAction.beginTime, viewAction.endTime)
        }
    }

    private fun getListByWeek(beginTime: String, endTime: String) {
    }

    private fun getListByMonth(beginTime: String, endTime: String) {
    }

    private fun getListByYear(beginTime: String, endTime: String) {
    }

    private fun getListByDate(sportType: Int?, beginTime: String?, endTime: String?) {
        launchUi {
            // The repository call runs on the IO dispatcher, and the result is handled back in the
            // launchUi coroutine.
            val result = withContext(coroutineDispatchers.io) {
                mSportRepository.getRecordListByDate(sportType, beginTime, endTime)
            }

            result.parseData {
                setOnSuccess { bean ->
                    launchUi {
                        // The emit runs inside its own launchUi coroutine, started from within the
                        // success callback.
                        setEvent(_viewEvents, SportRecordEvent.GetRecordListData(bean))
                    }
                }
                // A failure shows the message as a long toast and emits no event.
                setOnFailed { _, msg ->
                    ToastUtils.showLong(msg)
                }
            }

        }
    }


}
