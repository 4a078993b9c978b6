/*
 * Loads a paged list of weight records and this month's weekly line-chart data, and adds new
 * records, publishing the results as an immutable view state plus one-off toast events. On
 * construction, page 1 and then the chart are fetched in a single coroutine. LoadMoreList advances
 * the page counter and appends the next page to the list the caller supplies. AddWeightRecord
 * posts a weight and, on success, resets to page 1 and reloads both the list and the chart. The
 * page counter is shared by all these paths, and each repository call runs on the io dispatcher
 * before its response is dispatched through parseData callbacks.
 */
package com.mivanor.android.rainbow.dashboard.weightManagement

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.weightManagement.WeightRecordList
import com.mivanor.android.common.repository.WeightRepository
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity
import com.mivanor.android.rainbow.utils.generateWeightManagementWeekChartPanelList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class WeightManagementViewModel:BaseViewModel() {

    /**
     * 体重管理repository
     */
    private val mWeightRepository by lazy {
        WeightRepository()
    }

    /**
     * view状态流
     */
    private val _viewStates = MutableStateFlow(WeightManagementViewState())
    val viewStates = _viewStates.asStateFlow()

    /**
     * view事件流流
     */
    private val _viewEvents = SharedFlowEvents<WeightManagementViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    /**
     * 当前页码
     */
    private var mCurrentPageNumber = 1L



    /**
     * 获取数据
     */
    init {
        // Loading starts as soon as the view model is created, so the first collector of
        // viewStates may see the empty default state before data arrives.
        fetchData()
    }

    /**
     * 发送监听事件
     */
    fun onDispatch(viewAction: WeightManagementViewAction){

        launchUi {
            when(viewAction){
                is WeightManagementViewAction.LoadMoreList->{
                    //加载下一页数据
                    mCurrentPageNumber += 1
                    //如果加载完后会追加到原列表中，所以这里传入最新的数据列表
                    getWeightRecordList(mCurrentPageNumber,viewAction.currentList)

                }
                is WeightManagementViewAction.AddWeightRecord->{
                    //新增体重记录
                    addWeightRecord(viewAction.weigth)
                }
            }
        }


    }



    /**
     * 获取数据
     */
    private fun fetchData(){
        launchUi {
            // The chart request runs only after the list call has finished, because both are
            // awaited in order in the same coroutine.
            getWeightRecordList(mCurrentPageNumber)
            getLineChartData()
        }

    }


    /**
     * 分页获取体重记录列表
     */
    private suspend fun getWeightRecordList(pageNumber:Long,currentList:List<WeightRecordList> = emptyList()){

        val response = withContext(coroutineDispatchers.io){

            mWeightRepository.getWeightRecordList(pageNumber)

        }

        Timber.d("体重记录列表查询 $response")

        parseData(response){

            setOnSuccess {

                // A successful response with a null payload leaves the current list state
                // untouched.
                if (it!=null){

                    //当前列表
                    val list = if (currentList.isEmpty()) it.dataList else currentList + it.dataList

                    if (list.isNotEmpty()){

                        // The cached weight comes from the head of the combined list, so loading
                        // page 2 keeps the weight taken from the first item of the list passed in.
                        val weight = list.first().weight.toString()

                        //缓存体重
                        PreferencesWrapper.get().setUserWeight(weight)
                    }

                    //接收体重记录列表
                    receiveWeightRecordList(list)

                }

            }

            setOnFailed { errorCode, errorMsg ->

                // A failed next page rolls the counter back so the same page is requested again.
                if (pageNumber > 1L && pageNumber == mCurrentPageNumber) {
                    // The equality check skips the rollback when the counter has moved since the
                    // request. For example, if page 3 fails while the counter is 3, the counter
                    // drops to 2, so the next LoadMoreList asks for page 3 again. If an add has
                    // already reset the counter to 1, it is left alone.
                    mCurrentPageNumber -= 1
                }

                errorMsg?.let { showToast(it) }

            }

            setOnError {
                // Errors roll the counter back like failures do, but no toast is shown.
                if (pageNumber > 1L && pageNumber == mCurrentPageNumber) {
                    mCurrentPageNumber -= 1
                }
            }
        }

    }


    /**
     * 获取这个月按星期排列的曲线图数据
     */
    private suspend fun getLineChartData(){
        val startAndEndWeek = CalendarUtil.get().getMonthWeekStartAndEndTime()
        // Both week bounds are required; if either is missing, no request is made and the
        // previously shown chart entries stay in place.
        if (startAndEndWeek.first.isNullOrEmpty() ){
            Timber.e("获取获取这个月星期的开始和结束时间异常")
            return
        }
        if (startAndEndWeek.second.isNullOrEmpty()){
            Timber.e("获取获取这个月星期的开始和结束时间异常")
            return
        }

        val response = withContext(coroutineDispatchers.io){

            mWeightRepository.listWeightRecord(startAndEndWeek.first!!,startAndEndWeek.second!!)

        }

        Timber.d("体重折线图数据结果 $response")

        parseData(response) {

            setOnSuccess {

                if (it!=null){

                    //根据响应的数据生成最新的折线图数据
                    val lineChartEntities = generateWeightManagementWeekChartPanelList(it,startAndEndWeek.first!!)

                    // An empty or null chart result does not clear the chart already in the state.
                    if (!lineChartEntities.isNullOrEmpty()){
                        receiveWeightManagemntRecordEntityList(lineChartEntities)
                    }
                }

            }

            setOnFailed { errorCode, errorMsg ->

                errorMsg?.let { showToast(it) }
            }

        }

    }



    /**
     * 新增体重记录
     */
    private suspend fun addWeightRecord(weight:String){


        val response = withContext(coroutineDispatchers.io){

            mWeightRepository.createWeightRecord(weight.toDouble())

        }

        Timber.d("新增体重记录结果 $response")

        parseData(response) {

            setOnSuccess {

                // The reload runs in its own coroutine launched from the success callback, and the
                // list is fetched before the chart.
                launchUi {

                    if (it==null)return@launchUi

                    // Resetting to page 1 with the default empty currentList makes the reload
                    // replace the list rather than append to it, so the next LoadMoreList requests
                    // page 2.
                    mCurrentPageNumber = 1L

                    //重新获取体重记录列表
                    getWeightRecordList(mCurrentPageNumber)

                    //重新获取体重折线图统计数据
                    getLineChartData()
            }

            }

            setOnFailed { errorCode, errorMsg ->

                errorMsg?.let { showToast(it) }
            }

        }




    }



    /**
     * 接收并渲染折线图数据
     */
    private fun receiveWeightManagemntRecordEntityList(list:List<WeightManagemntRecordEntity>){
        setState(_viewStates){
            copy(
                weightManagemntRecordEntityList = list
            )
        }
    }

    /**
     * 接收整个体重记录数据
     */
    private fun receiveWeightRecordList(list:List<WeightRecordList>){
        // The whole list is replaced; any appending has already been done by getWeightRecordList
        // before this call.
        setState(_viewStates){ copy(weightRecordList = list ) }
    }




    /**
     * 显示Toast
     */
    private fun showToast( message:String){
        launchUi {
            // Toasts go out as events instead of view state, so they are delivered as separate
            // one-off messages and are not stored in the state.
            _viewEvents.setEvent(
                WeightManagementViewEvent.ShowToast(message)
            )
        }
    }

    /**
     * 显示loading
     */
    private fun setLoading(isLoading:Boolean){
        launchUi {
            _viewEvents.setEvent(
                WeightManagementViewEvent.ShowLoading(isLoading)
            )
        }
    }





}
