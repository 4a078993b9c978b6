/*
 * Backs the add-diet screen: construction starts a category request, and later results are handed
 * to handler or parser objects through parseData, which call back into this class. Two lists are
 * kept, the catalog items with an isAdded flag and the foods the user has chosen, and each change
 * posts a fresh copy to its LiveData. UI actions go through onDispatch, one coroutine per action.
 * Image recognition parses XML labels in cosLabelFood, and the label searches try each label in
 * turn until a food item is found.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import androidx.lifecycle.MutableLiveData
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.repository.DietRepository
import com.mivanor.android.common.repository.FileRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.cos.CosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class AddDietViewModel : BaseViewModel() {

    internal val mDietRepository by lazy { DietRepository() }
    private val mCosRepository by lazy { CosRepository() }

    /**
     * One-off UI events (loading, toast, submit success) go out as lists; views read them only
     * through the read-only viewEvents.
     */
    internal val _viewEvents: MutableSharedFlow<List<AddDietViewEvent>> =
        SharedFlowEvents()
    val viewEvents: SharedFlow<List<AddDietViewEvent>> =
        _viewEvents.asSharedFlow()

    var ocrFoodLiveData: MutableLiveData<List<String>> = MutableLiveData()

    // 本地set状态的食物列表
    val dietFoodItemListLiveData: MutableLiveData<List<DietFoodItemBean>> = MutableLiveData()
    /**
     * Replaced as a whole only by updateDietFoodList; the two updateDietFoodListState overloads
     * change isAdded flags on its items in place.
     */
    private var dietFoodItemList: MutableList<DietFoodItemBean> = mutableListOf()

    // 已添加和取消的食物状态列表，LiveData发射实例必须要建立新的集合，以保证触发LiveData.observe()监听
    val addDietFoodItemBeanLiveData: MutableLiveData<List<DietFoodItemBean>> = MutableLiveData()
    /**
     * Changed here only by updateAddedFoodList, which is called only under addedFoodListMutex, so
     * overlapping addFood and deleteFood calls cannot interleave.
     */
    var addDietFoodItemBean = mutableListOf<DietFoodItemBean>()
    private val addedFoodListMutex = Mutex()

    init {
        // The category request is launched as soon as the ViewModel is built, so no action is
        // needed to load it.
        fetchData()
    }

    val imageLabelListLiveData: MutableLiveData<List<Labels>> = MutableLiveData()
    val dietFoodItemBeanLiveData: MutableLiveData<DietFoodItemBean> = MutableLiveData()

    internal val mFileRepository by lazy { FileRepository() }

    fun onDispatch(viewAction: AddDietViewAction) {
        // Each action gets a new AddDietViewActionDispatch bound to this ViewModel, which is
        // invoked at once inside the launched coroutine.
        launchUi {
            AddDietViewActionDispatch(viewAction, this@AddDietViewModel)()
        }
    }

    /**
     * 获取初始数据
     */
    private fun fetchData() {
        launchUi {
            getDietClassification()
        }
    }

    /**
     * 更新食物添加状态
     */
    internal fun updateDietFoodListState(type: Int, position: Int, food: DietFoodItemBean) {
        // Type 0 marks the item at the given position; any other type marks the first item with
        // the same name that is not yet added. For [rice(added), rice, egg] with type 1 and rice,
        // index 1 is marked. Nothing is posted if no item changes.
        if (type == 0){
            if (!dietFoodItemList[position].isAdded) {
                dietFoodItemList[position].isAdded = true
                dietFoodItemListLiveData.postValue(dietFoodItemList.toMutableList())
            }
        } else {
            val index = dietFoodItemList.indexOfFirst { it.name == food.name && !it.isAdded }
            if (index != -1) {
                dietFoodItemList[index].isAdded = true
                dietFoodItemListLiveData.postValue(dietFoodItemList.toMutableList())
            }
        }
    }

    /**
     * 更新食物添加状态
     */
    internal fun updateDietFoodListState(food: DietFoodItemBean) {
        // Clears the flag only on the first item whose id matches; if no id matches, nothing is
        // posted.
        val index = dietFoodItemList.indexOfFirst {
            it.id == food.id
        }
        if (index != -1) {
            dietFoodItemList[index].isAdded = false
            dietFoodItemListLiveData.postValue(dietFoodItemList.toMutableList())
        }
    }

    /**
     * If an entry with the same id exists, a copy with the new quantity and unitType replaces it
     * in place; otherwise the food is appended. For [A(id 1, qty 1), B(id 2)], adding id 1 with
     * qty 3 gives [A(qty 3), B], and adding id 3 appends it.
     */
    internal suspend fun addFood(food: DietFoodItemBean) = addedFoodListMutex.withLock {
        val dietFoodItemBeanList: MutableList<DietFoodItemBean> = mutableListOf()
        if (addDietFoodItemBean.isNotEmpty()) {
            withContext(coroutineDispatchers.io) {
                var isRef = false
                addDietFoodItemBean.forEach {
                    if (it.id == food.id){
                        isRef = true
                        dietFoodItemBeanList.add(it.copy(quantity = food.quantity, unitType = food.unitType))
                    } else {
                        dietFoodItemBeanList.add(it)
                    }
                }
                if (!isRef) {
                    dietFoodItemBeanList.add(food)
                }
            }
        } else {
            dietFoodItemBeanList.add(food)
        }
        updateAddedFoodList(dietFoodItemBeanList)
    }

    /**
     * Keeps every entry whose id differs, so all entries with that id are removed; an unknown id
     * reposts the list unchanged.
     */
    internal suspend fun deleteFood(food: DietFoodItemBean) = addedFoodListMutex.withLock {
        val items = mutableListOf<DietFoodItemBean>()
        withContext(coroutineDispatchers.io) {
            addDietFoodItemBean.forEach {
                if (it.id != food.id) {
                    items.add(it)
                }
            }
        }
        updateAddedFoodList(items)
    }

    internal suspend fun submitFoodList(foodList: List<DietFoodItemBean>, mealType: String) {
        // The loading event is sent before the request and cleared only after parseData has
        // handled the result.
        setLoading(true)
        val result = withContext(coroutineDispatchers.io) {
            submitFoodListRequest(foodList.toMutableList(), mealType)
        }
        result.parseData(SubmitFoodListParser(this)::invoke)
        setLoading(false)
    }

    private suspend fun getDietClassification() {
        val result = withContext(coroutineDispatchers.io) {
            mDietRepository.listItemCategory()
        }
        // The handler gets this ViewModel and can fill the catalog through its internal methods.
        result.parseData(DietClassificationResultHandler(this))
    }

    internal suspend fun getPagedListItem(itemCategoryId: String) {
        val result = withContext(coroutineDispatchers.io) {
            mDietRepository.pagedListItem(itemCategoryId)
        }
        result.parseData(PagedListItemResultHandler(this))
    }

    /**
     * Clears and refills the same instance, so list must be a separate collection; the callers
     * above always pass a newly built one.
     */
    private fun updateAddedFoodList(list: List<DietFoodItemBean>){
        addDietFoodItemBean.clear()
        addDietFoodItemBean.addAll(list)
        addDietFoodItemBeanLiveData.postValue(addDietFoodItemBean.toMutableList())
    }

    internal fun updateDietFoodList(list: List<DietFoodItemBean>) {
        dietFoodItemList.clear()
        dietFoodItemList.addAll(list)
        dietFoodItemListLiveData.postValue(dietFoodItemList.toMutableList())
    }

    internal suspend fun cosLabelFood(
        authorization: String,
        host: String,
        date: String,
        key: String,
        scenes: String
    ) {
        val response = withContext(coroutineDispatchers.io) {
            mCosRepository.fetchXmlData(authorization, host, date, key, scenes)
        }

        // A pull parser walks the XML event by event; each field tag is followed by one next()
        // call to move onto its text.
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setInput(response.reader())

        var eventType = parser.eventType
        var label: Labels? = null
        val allLabels = mutableListOf<Labels>()

        // A Labels start tag opens a new label and its end tag stores it. Field tags outside a
        // Labels element are dropped, since label is null there. For
        // <Labels><Name>x</Name><Confidence>87</Confidence></Labels> one label with name x and
        // confidence 87 is stored.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "Labels" -> {
                            label = Labels()
                        }

                        "Name" -> {
                            parser.next()
                            label?.name = parser.text
                        }

                        "Confidence" -> {
                            parser.next()
                            // The confidence text is converted with toInt.
                            label?.confidence = parser.text.toInt()
                        }

                        "FirstCategory" -> {
                            parser.next()
                            label?.firstCategory = parser.text
                        }

                        "SecondCategory" -> {
                            parser.next()
                            label?.secondCategory  = parser.text
                        }
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (parser.name == "Labels" && label != null) {
                        allLabels.add(label)
                        label = null
                    }
                }
            }
            eventType = parser.next()
        }
        // An empty result posts nothing, so observers keep their last value.
        if (allLabels.size > 0) {
            imageLabelListLiveData.postValue(allLabels)
        }
    }

    internal suspend fun searchFoodLabel(labels: List<Labels>) {
        val startTime = System.currentTimeMillis()
        val foodItem = Ref.ObjectRef<DietFoodItemBean?>()

        // Labels are tried in order, one request each on the IO dispatcher; the parser may set
        // foodItem, and the first hit ends the loop.
        for (label in labels) {
            val result = withContext(Dispatchers.IO) {
                searchFoodLabelRequest(label)
            }
            result.parseData(SearchFoodLabelParser(this, label, foodItem)::invoke)
            if (foodItem.element != null) {
                break
            }
        }
        // The item is posted only when a label matched.
        if (foodItem.element != null) {
            dietFoodItemBeanLiveData.postValue(foodItem.element)
        }
        val endTime = System.currentTimeMillis()
    }

    internal suspend fun searchFoodList(labels: List<String>) {
        val startTime = System.currentTimeMillis()
        val foodItem = Ref.ObjectRef<DietFoodItemBean?>()
        for (label in labels) {
            val result = withContext(Dispatchers.IO) {
                searchFoodListRequest(label)
            }

            result.parseData(SearchFoodListParser(this, label, foodItem)::invoke)
            if (foodItem.element != null) {
                break
            }
        }
        // Unlike searchFoodLabel, this posts even when nothing matched, so observers can receive
        // null.
        dietFoodItemBeanLiveData.postValue(foodItem.element)

        val endTime = System.currentTimeMillis()
    }

    /**
     * 上传照片到本地服务器进行识别
     */
    fun upImageLocalService(imagePath: String, source: Int, listener: (Int) -> Unit) {
        launchUi {
            // The upload runs on the IO dispatcher, and listener is handed to uploadImageFile;
            // UploadResultConfigurer then handles the result on the UI coroutine.
            val result = withContext(coroutineDispatchers.io){
                uploadImageFile(imagePath, source, listener)
            }
            result.parseData(UploadResultConfigurer(this@AddDietViewModel))
        }
    }

    private suspend fun setLoading(isLoading: Boolean) =
        _viewEvents.setEvent(AddDietViewEvent.ShowLoading(isLoading))

    internal fun showToast(message: String) {
        launchUi { _viewEvents.setEvent(AddDietViewEvent.ShowToast(message)) }
    }

    /**
     * Compares after trimming the response only, so " done\n" matches "done" but "done" does not
     * match " done".
     */
    internal fun shouldStop(response: String, key: String): Boolean {
        return response.trim() == key
    }

    internal suspend fun submitSuccess() =
        _viewEvents.setEvent(AddDietViewEvent.SubmitSuccess)

}
