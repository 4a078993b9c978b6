/*
 * Backs a water-intake record screen: on creation it loads the intake detail for the selected
 * date, and afterwards the UI sends actions through onDispatch. Each request runs the repository
 * call on the io dispatcher and hands the result to parseData. Day detail is stored in viewStates,
 * while week, month and year statistics go to separate LiveData fields. Goal updates, new records
 * and deletions re-request the list for mSelectedTime when they succeed. Failures that carry a
 * message become ShowToast events on viewEvents.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterDetailResponse
import com.mivanor.android.common.dataSource.drinkWater.DrinkWaterStatisticsResponse
import com.mivanor.android.common.repository.DrinkWaterRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.generateUserRoutineInfoDateStyle
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class DrinkingWaterRecordViewModel : BaseViewModel() {

    /**
     * Built on first access, which is the init-time fetch inside its io block.
     */
    private val mDrinkWaterRepository: DrinkWaterRepository by lazy {
        DrinkWaterRepository()
    }
    private val _viewStates = MutableStateFlow(DrinkingWaterRecordViewState())
    val viewStates = _viewStates.asStateFlow()

    private val _viewEvents = SharedFlowEvents<DrinkingWaterRecordViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * Shared date that every post-mutation refresh re-requests; GetListDrink, setSelectTime and
     * createDrink overwrite it.
     */
    private var mSelectedTime: String = generateUserRoutineInfoDateStyle()

    /**
     * Week and month results share one request path and are told apart only by the type flag in
     * getDayOrMonthDrink.
     */
    val mWeekLiveData = MutableLiveData<DrinkWaterStatisticsResponse>()
    val mMonthLiveData = MutableLiveData<DrinkWaterStatisticsResponse>()
    var mYearLiveData = MutableLiveData<DrinkWaterStatisticsResponse>()

    /**
     * Must stay below the property declarations, since Kotlin runs initializers in textual order
     * and fetchData reads mSelectedTime and writes _viewStates.
     */
    init {
        fetchData()

    }

    /**
     * Every action runs in its own coroutine, so two quick dispatches are not ordered relative to
     * each other.
     */
    fun onDispatch(viewAction: DrinkingWaterRecordViewAction) {
        launchUi {
            when (viewAction) {
                is DrinkingWaterRecordViewAction.UpdateGoalDrink -> {
                    updateGoalDrink(viewAction.date, viewAction.goalDrink)
                }
                is DrinkingWaterRecordViewAction.CreateDrinkWaterRecord -> {
                    createDrink(viewAction.dateTime, viewAction.drink)
                }
                is DrinkingWaterRecordViewAction.DeleteDrinkWaterRecord -> {
                    deleteDrinkById(viewAction.id)
                }
                is DrinkingWaterRecordViewAction.GetListDrink -> {
                    // The date is stored before fetching so that later create, delete or goal
                    // refreshes reload this same day.
                    mSelectedTime = viewAction.date
                    getListDrink(mSelectedTime)
                }
                is DrinkingWaterRecordViewAction.GetDayOrMonthListDrink -> {
                    getDayOrMonthDrink(viewAction.startTime, viewAction.endTime, viewAction.type)
                }
                is DrinkingWaterRecordViewAction.GetYearListDrink -> {
                    getYearDrink(viewAction.startTime, viewAction.endTime)
                }

            }
        }
    }

    fun setSelectTime(selectTime: String) {
        mSelectedTime = selectTime
    }

    private fun fetchData() {
        launchUi {
            getListDrink(mSelectedTime)
        }
    }


    /**
     * 请求饮水记录
     */
    fun getListDrink(date: String) {
        // Launches its own coroutine, so callers that are already inside launchUi continue without
        // waiting for the response.
        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                mDrinkWaterRepository.getListDrink(date)
            }
            // A successful but null response leaves the state unchanged, and a failure with a null
            // message shows nothing.
            parseData(result) {
                setOnSuccess {
                    it?.let { response -> updatedrinkWaterDetailResponse(response) }
                }
                setOnFailed { code, msg ->
                    msg?.let {
                        showToast(it)
                    }
                }

            }
        }
    }

    private fun getDayOrMonthDrink(startTime: String, endTime: String, type: Int) {
        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                mDrinkWaterRepository.getDayOrMonthDrink(startTime, endTime)
            }
            parseData(result) {
                setOnSuccess{
                    // A type of 0 fills the week data and any other value fills the month data;
                    // failures are not handled here.
                    if (type == 0) {
                        // postValue is used, so observers receive the value on the main thread
                        // later, and only the latest value is kept if several are posted in quick
                        // succession.
                        mWeekLiveData.postValue(it)
                    }else {
                        mMonthLiveData.postValue(it)
                    }

                }
            }
        }
    }

    private fun getYearDrink(startTime: String, endTime: String) {
        LogUtils.i("开始时间"+startTime,endTime)
        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                mDrinkWaterRepository.getYearDrink(startTime, endTime)
            }
            parseData(result) {
                setOnSuccess {
                    mYearLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * 更新每日饮水目标量
     */
    private suspend fun updateGoalDrink(date: String, goalDrink: Long) {
        val result = withContext(coroutineDispatchers.io) {
            mDrinkWaterRepository.updateGoalDrink(date, goalDrink)
        }
        parseData(result) {
            setOnSuccess {
                launchUi {
                    //刷新界面
                    if (it == true) {
                        getListDrink(mSelectedTime)
                    }
                }
            }
            setOnFailed { code, msg ->
                msg?.let {
                    showToast(it)
                }
            }

        }
    }

    /**
     * 创建饮水记录
     */
    private suspend fun createDrink(dateTime: String, drink: String) {
        val result = withContext(coroutineDispatchers.io) {
            mDrinkWaterRepository.createDrink(dateTime, drink)
        }
        parseData(result) {
            setOnSuccess {
                launchUi {
                    //刷新界面
                    mSelectedTime = dateTime.substringBefore(" ")
                    getListDrink(mSelectedTime)
                    // Emitted right after the refresh is started, not after it finishes, because
                    // getListDrink runs in its own coroutine.
                    _viewEvents.setEvent(DrinkingWaterRecordViewEvent.AddRecord)
                }
            }
            setOnFailed { code, msg ->
                msg?.let {
                    showToast(it)
                }
            }
        }
    }

    /**
     * 删除饮水记录
     */
    private suspend fun deleteDrinkById(id: String) {
        val result = withContext(coroutineDispatchers.io) {
            mDrinkWaterRepository.deleteDrinkById(id)
        }
        parseData(result) {
            setOnSuccess {
                // A null or false result from the delete call skips the refresh.
                it?.let {
                    if (it) {
                        launchUi {
                            //刷新界面
                            getListDrink(mSelectedTime)
                        }
                    }
                }

            }
            setOnFailed { code, msg ->
                msg?.let {
                    showToast(it)
                }
            }

        }
    }

    /**
     * 更新每日饮水量
     */
    private fun updatedrinkWaterDetailResponse(response: DrinkWaterDetailResponse) {
        // The copy replaces only the detail response and keeps the other view-state fields.
        _viewStates.setState {
            copy(drinkWaterDetailResponse = response)
        }

    }

    private fun showToast(message: String) {
        // setEvent is called from inside a coroutine here, so non-suspend callbacks in parseData
        // can report errors.
        launchUi {
            _viewEvents.setEvent(DrinkingWaterRecordViewEvent.ShowToast(message))
        }

    }

    private suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(DrinkingWaterRecordViewEvent.ShowLoading(isLoading))
    }
}
