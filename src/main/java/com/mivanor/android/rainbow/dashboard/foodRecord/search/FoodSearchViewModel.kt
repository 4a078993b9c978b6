/*
 * Backs a food search screen. onDispatch launches a UI coroutine and sends each action to
 * searching, record creation or storing cart items. A search runs the repository call on the IO
 * dispatcher and reports loading and failures as events on viewEvents. It then publishes the
 * results into viewStates and fetches each item's image in the background, signalling
 * imgDietFoodListLiveData as each image arrives. Creating a record picks a unit id from the food's
 * conversion list.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.repository.DietRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class FoodSearchViewModel : BaseViewModel() {
    internal val mDietRepository by lazy { DietRepository() }
    private val _viewStates = MutableStateFlow(FoodSearchViewState())
    val viewStates: StateFlow<FoodSearchViewState> = _viewStates.asStateFlow()
    /**
     * Events are emitted as lists through setEvent; ShowToast and ShowLoading are the ones sent
     * here.
     */
    private val _viewEvents: MutableSharedFlow<List<FoodSearchViewEvent>> = SharedFlowEvents<FoodSearchViewEvent>()
    val viewEvents: SharedFlow<List<FoodSearchViewEvent>> = _viewEvents.asSharedFlow()
    private var mShoppingCarDataList: List<DietFoodItemBean> = emptyList()

    /**
     * Holds the latest query given to searchFood, set before the request finishes, so it keeps
     * that query even when the request fails.
     */
    var searchKey:String? = null


    fun onDispatch(viewAction: FoodSearchViewAction) {
        launchUi {
            when (viewAction) {
                is FoodSearchViewAction.SearchContent -> searchFood(viewAction.queryKey)
                is FoodSearchViewAction.AddFoodRecord -> addFood(
                    viewAction.food,
                    viewAction.quantity,
                    viewAction.unitType,
                    viewAction.mealType
                )

                is FoodSearchViewAction.SaveShoppingCarParam -> saveShoppingCarData(
                    viewAction.dietFoodItemBean
                )

                else -> Unit
            }
        }
    }

    /**
     * Replaces the whole stored cart list; nothing is merged with earlier items.
     */
    internal fun saveShoppingCarData(dietFoodItemBean: List<DietFoodItemBean>) {
        mShoppingCarDataList = dietFoodItemBean
    }

    /**
     * 搜索食物
     */
    internal suspend fun searchFood(
        query: String
    ) {
        setLoading(true)
        searchKey = query
        // The network call runs on the IO dispatcher, and its result comes back to the caller's
        // context for parsing.
        val result = withContext(coroutineDispatchers.io) {
            mDietRepository.pagedListItem(queryKey = query)
        }
        result.parseData {
            setOnSuccess {
                // A successful response with a null payload leaves the current list in the state
                // unchanged.
                if (it != null) {
                    launchUi {
                      updateDietFoodList(it.dataList)
                    }
                }
            }
            setOnFailed { code, msg ->
                if (msg != null) {
                    showToast(msg)
                }
            }
        }
        // Reached after parseData on both the success and failure paths, so the loading indicator
        // is cleared either way.
        setLoading(false)
    }

    private fun sortSearchFoodList(
        searchKey: String,
        dietFoodList: List<DietFoodItemBean>,
        addedFoodList: MutableList<DietFoodItemBean>,
    ): List<DietFoodItemBean> {
        // 最短匹配原则排序 开始
        //1.括号正则表达式
        val endExp = "." + searchKey + "$"
        val startExp = "^" + searchKey
        val exp = "/[\\(\\)\\[\\]\\{\\}]/"

        val endWithArray = arrayListOf<DietFoodItemBean>()
        val startWithArray = arrayListOf<DietFoodItemBean>()
        val equalSearchArray = arrayListOf<DietFoodItemBean>()
        val haveSearchArray = arrayListOf<DietFoodItemBean>()

        // Each name goes into exactly one bucket, checked in priority order. For key "egg": "egg"
        // is an exact match. "boiled egg" ends with the key, because endExp needs at least one
        // character before it. "egg roll" starts with the key. "eggs benedict" also starts with
        // it. "scrambled eggs" goes to the remainder. The key is used as raw regex text, so regex
        // characters in it act as pattern syntax.
        dietFoodList.forEach { item ->
            //2.最短匹配
            if (searchKey == item.name) {
                //3.是否和输入的关键词相同 ====》最最最短匹配
                equalSearchArray.add(item)
            } else if (!exp.toRegex()
                    .containsMatchIn(item.name.toString()) && endExp.toRegex()
                    .containsMatchIn(item.name.toString())
            ) {
                //4.不含括号且以关键词结尾的食物
                endWithArray.add(item)
            } else if (startExp.toRegex().containsMatchIn(item.name.toString())) {
                startWithArray.add(item)
            } else {
                haveSearchArray.add(item)
            }
        }
        addedFoodList.addAll(equalSearchArray)
        addedFoodList.addAll(endWithArray)
        addedFoodList.addAll(startWithArray)
        addedFoodList.addAll(haveSearchArray)

        // distinctBy keeps the first item per id. Entries already in addedFoodList therefore stay
        // ahead, and later duplicates are dropped.
        return addedFoodList.distinctBy {
            it.id
        }
    }

    /**
     * 添加食物
     */
    internal suspend fun addFood(
        food: DietFoodItemBean,
        quantity: Double,
        unitType: Int,
        mealType: String
    ) {
        val result = withContext(coroutineDispatchers.io) {
            // A unitType equal to the conversion list size selects the standard unit; a null list
            // counts as size 0. With 3 conversions, unitType 3 uses standardUnit, and 0 to 2 use
            // that conversion's id.
            if ((food.itemHeatConversionList?.size ?: 0) == unitType) {
                mDietRepository.createDietRecord(food, mealType, quantity, food.standardUnit.orEmpty())
            } else {
                mDietRepository.createDietRecord(
                    food,
                    mealType,
                    quantity,
                    food.itemHeatConversionList?.get(unitType)?.id.orEmpty()
                )
            }
        }
        // Success is not acted on here; only a failure message is surfaced as a toast.
        result.parseData {
            setOnFailed { code, msg ->
                if (msg != null) {
                    showToast(msg)
                }
            }
        }
    }

    /**
     * Set to true after each image is decoded. Observers re-read the drawables on the same bean
     * objects held in the state. postValue may merge quick successive posts into one delivery.
     */
    val imgDietFoodListLiveData = MutableLiveData<Boolean>()
    fun updateDietFoodList(list: List<DietFoodItemBean>) {
        list.forEachIndexed { _, dietFoodItemBean ->
            requestNoCheck({
                mService2.getImageStream(filePath = dietFoodItemBean.imagePath!!)
            }, {
                dietFoodItemBean.drawable = ImageUtils.bytes2Drawable(it)
                imgDietFoodListLiveData.postValue(true)
            })
        }
        // The state is published right away, before the image requests complete.
        _viewStates.setState {
            copy(
                dietFoodItemBean = list
            )
        }
    }


    /**
     * Launches its own coroutine, so non-suspending callbacks such as setOnFailed can call it.
     */
    internal fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(FoodSearchViewEvent.ShowToast(message))
        }
    }

    // Loading
    private suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(FoodSearchViewEvent.ShowLoading(isLoading))
    }

}
