/*
 * Holds the food record screen's state in a StateFlow and its one-shot events in a SharedFlow of
 * event lists, and carries out diet-record actions sent by the UI. onDispatch routes each action
 * to a suspend function. That function runs the repository or helper call on the IO dispatcher,
 * then passes the result through parseData to a handler object built with this view model. On
 * construction the kcal list is fetched; each onStart pushes the meal-type list into state. Every
 * start except the first also reloads the records for mSelectedTime, which dispatch, setSelectTime
 * and fetchData all share.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.common.repository.DietRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.generateUserRoutineInfoDateStyle
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity
import com.mivanor.android.rainbow.utils.mockFoodRecordMealTypeList
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FoodRecordViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by the fetch and delete paths below.
     */
    internal val mDietRepository: DietRepository by lazy {
        DietRepository()
    }

    // 状态流
    internal val _viewStates: MutableStateFlow<FoodRecordViewState> =
        MutableStateFlow(FoodRecordViewState())

    // 列表页状态
    val viewStates: StateFlow<FoodRecordViewState> = _viewStates.asStateFlow()

    // 事件
    internal val _viewEvents: MutableSharedFlow<List<FoodRecordViewEvent>> = SharedFlowEvents()

    // 活动
    val viewEvents: SharedFlow<List<FoodRecordViewEvent>> = _viewEvents.asSharedFlow()

    // 选择时间
    internal var mSelectedTime: String = generateUserRoutineInfoDateStyle()

    // 早中晚餐类型集合
    internal val foodRecordMealTypeList: List<FoodRecordMealTypeEntity> = mockFoodRecordMealTypeList()

    // 早餐类型列表图片
    internal val imgBreakfastLiveData = MutableLiveData<Int>()

    // 中餐类型列表图片
    internal val imgLunchLiveData = MutableLiveData<Int>()

    // 晚餐类型列表图片
    internal val imgDinnerLiveData = MutableLiveData<Int>()

    // 日历选择饮食记录集合
    val calendarRecordsList = MutableLiveData<List<String>>()

    // 第一次获取数据，只获取集合，不获取对应的饮食记录
    private var isFirst = true


    /**
     * Each handled branch sends ShowLoading(true), awaits its suspend call, then sends
     * ShowLoading(false); any other action type falls to the empty else and does nothing.
     */
    fun onDispatch(viewAction: FoodRecordViewAction) {
        launchUi {
            when (viewAction) {
                is FoodRecordViewAction.GetDietRecord -> {
                    setLoading(true)
                    // The date is stored before fetching so that a later onStart refresh asks for
                    // the same day.
                    mSelectedTime = viewAction.selectedDate
                    getDietRecord(mSelectedTime)
                    setLoading(false)
                }
                is FoodRecordViewAction.UpdateDietRecord -> {
                    setLoading(true)
                    updateDietRecord(
                        viewAction.record,
                        viewAction.quantity,
                        viewAction.unitType,
                        viewAction.itemDate
                    )
                    setLoading(false)
                }
                is FoodRecordViewAction.DeleteDietRecord -> {
                    setLoading(true)
                    deleteDietRecordById(viewAction.id)
                    setLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * All properties are declared above, so they are initialized before this block starts the kcal
     * request.
     */
    init {
        getKcalList()
    }

    // 选择日期
    fun setSelectTime(selectTime: String) {
        mSelectedTime = selectTime
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen refreshes state.
        fetchData()
    }

    private fun fetchData() {
        launchUi {
            // 获取餐食类型数据
            getFoodRecordMealTypeListData()
            // 获取饮食记录
            if (!isFirst) getDietRecord(mSelectedTime)
            // On the first start only the meal types are set; on the second and later starts
            // getDietRecord(mSelectedTime) also runs, because the flag is already false.
            isFirst = false
        }
    }

    // 获取饮食日历集合
    fun getFoodCalendarList(startDate: String, endDate: String) {
        // The calendar request goes through the shared request helper; a successful list is posted
        // with postValue, which can be called off the main thread, and errors go to
        // FoodCalendarListErrorLogger.
        request(
            {
                requestFoodCalendarList(startDate, endDate)
            },
            {
                calendarRecordsList.postValue(it)
            },
            FoodCalendarListErrorLogger
        )
    }

    // 获取饮食记录
    internal suspend fun getDietRecord(time: String) {

        // Only the repository call runs on the IO dispatcher; parsing and handling resume in the
        // caller's coroutine context.
        val result = withContext(coroutineDispatchers.io) {
            mDietRepository.getDietRecord(time)
        }

        result.parseData(GetDietRecordHandler(this))
    }

    // 更新饮食记录
    internal suspend fun updateDietRecord(
        record: DietRecordVOList,
        quantity: Double,
        unitType: Int,
        itemDate: String,
    ) {
        val result = withContext(coroutineDispatchers.io) {
            // The view model itself is passed in so the helper can reach the repository and other
            // members.
            updateDietRecordResult(record, unitType, this@FoodRecordViewModel, quantity, itemDate)
        }

        result.parseData(UpdateDietRecordResultBuilder(this))
    }

    // 删除饮食记录
    internal suspend fun deleteDietRecordById(id: String) {
        val result = withContext(coroutineDispatchers.io) {
            mDietRepository.deleteDietRecordById(id)
        }

        result.parseData(DeleteDietRecordHandler(this))
    }

    private fun getKcalList() {
        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                // The fetcher is built with this view model and then invoked with the IO coroutine
                // scope as its argument.
                KcalListFetcher(this@FoodRecordViewModel)(this)
            }

            // Success, failure and error each go to a separate handler, unlike the single-handler
            // parseData calls above.
            result.parseData {
                setOnSuccess(KcalListResultHandler(this@FoodRecordViewModel))
                setOnFailed(KcalListFailureHandler(this@FoodRecordViewModel))
                setOnError(KcalListErrorLogger)
            }
        }
    }

    internal fun getKcal(phyExamNo: String) {
        LogUtils.i("体检号", phyExamNo)

        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                requestFoodKcal(phyExamNo)
            }

            result.parseData(GetKcalHandler(this@FoodRecordViewModel))
        }
    }

    /**
     * Set Foodreord Meal Type List
     */
    private fun getFoodRecordMealTypeListData() {
        // copy keeps every other state field and replaces only the meal-type list.
        _viewStates.setState {
            copy(
                foodRecordMealTypeEntitys = foodRecordMealTypeList,
            )
        }
    }

    internal fun handleDetailResponseData(response: DietRecordResponse) {
        launchUi {
            // This calls the two-argument function of the same name, not this one-argument member,
            // so it does not recurse.
            handleDetailResponseData(response, this@FoodRecordViewModel)
        }
    }

    internal fun handleEmptyDetailResponseData() {
        // Totals become the pair (0, 0) and all four meal lists plus foodList are emptied, while
        // the meal types are kept so the screen still shows its sections.
        _viewStates.setState {
            copy(
                totalCaloricRecommendedAndIntake = Pair(0L, 0L),
                foodRecordMealTypeEntitys = foodRecordMealTypeList,
                breakfastDetailResponses = emptyList(),
                lunchDetailResponses = emptyList(),
                dinnerDetailResponses = emptyList(),
                extraMealDetailResponses = emptyList(),
                foodList = emptyList()
            )
        }
    }

    internal fun showToast(message: String) {
        launchUi {
            // Wrapped in launchUi so non-suspend callers can emit the toast event.
            _viewEvents.setEvent(
                FoodRecordViewEvent.ShowToast(message)
            )
        }
    }

    /**
     * Only called from inside onDispatch's coroutine, which is why it can be suspend without its
     * own launch.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(
            FoodRecordViewEvent.ShowLoading(isLoading)
        )
    }
}
