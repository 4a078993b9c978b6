/*
 * Runs a food search screen that either shows the user's saved search history or the search
 * results, and sends the food the user picks back to the caller. Each non-empty query typed into
 * the search field is dispatched to FoodSearchViewModel and saved as a history entry for the
 * current user. The view model's dietFoodItemBean state feeds handleFoodList, which decides
 * whether history, the empty placeholder or the result list is visible. Tapping a result opens
 * AddFoodRecordBottomSheetFragment with the date and meal type taken from the launch intent.
 * Confirming there sets the activity result and finishes the screen.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.app.sqllibrary.dao.FoodSearchHistoryManager
import com.app.sqllibrary.entity.FoodSearchHistoryEntity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.observeState
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.DashboardParamViewModel
import com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.AddDietFoodAdapter
import com.mivanor.android.rainbow.databinding.FragmentFoodSearchBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FoodSearchActivity : BaseVbActivity<FragmentFoodSearchBinding>() {

    private val viewModel by viewModels<FoodSearchViewModel>()

    private val saveParamViewModel by viewModels<DashboardParamViewModel>()

    private val mFoodAdapter: AddDietFoodAdapter by lazy {
        AddDietFoodAdapter()
    }
    private val mAddFoodBottomSheetFragment by lazy {
        AddFoodRecordBottomSheetFragment()
    }
    private var mDateTime: String? = null
    /**
     * init overwrites this default with the intent extra, which is null when the extra is missing.
     */
    private var mMealType: String? = "早餐"

    /**
     * handleFoodList uses this to tell apart an empty list caused by an empty query from one
     * caused by a query with no matches.
     */
    private val queryFood: String
        get() = binding.etSearch.text.toString().trim()



    companion object {
        // 启动页面并传入日期和餐次参数
        fun start(context: Context, dateTime: String, mealType: String) {
            // These keys must match the ones init reads back.
            val intent = Intent(context, FoodSearchActivity::class.java).apply {
                putExtra("dateTime", dateTime)
                putExtra("mealType", mealType)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        // These values must be read before showFoodRecordEditBottomSheet runs, because it passes
        // them on with non-null assertions.
        mDateTime = intent.getStringExtra("dateTime")
        mMealType = intent.getStringExtra("mealType")

        LogUtils.i("时间${mDateTime}","类型${mMealType}")
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        configDialog()
        // Any cart items are handed to the view model before the first search is dispatched.
        handleShoppingCarData()

        addDelayedTextChangedListener(binding.etSearch){ queryString ->
            if (queryString.isEmpty()) {
                binding.groupSearchHistory.show()
                binding.groupSearchPlaceholder.hide()
                viewModel.updateDietFoodList(listOf())
                binding.rvFood.hide()
                return@addDelayedTextChangedListener
            } else {
                viewModel.onDispatch(FoodSearchViewAction.SearchContent(queryString))
            }
            // Every non-empty query is stored for the current user, and the labels are rebuilt
            // from storage only when addOrUpdate reports success.
            val foodSearchHistory = FoodSearchHistoryEntity()
            foodSearchHistory.userId = PreferencesWrapper.get().userId
            foodSearchHistory.searchFoodHistory  = queryString


            if(FoodSearchHistoryManager.getInstance().addOrUpdate(foodSearchHistory)){
                // 插入成功
                val list = FoodSearchHistoryManager.getInstance().get(PreferencesWrapper.get().userId)
                // Each label shows the entry's searchFoodHistory, or an empty string when the
                // entry is null.
                binding.labelHistory.setLabels<FoodSearchHistoryEntity>(
                    list.toMutableList()
                ) { label, position, data ->

                    data?.searchFoodHistory?:""

                }
            }


        }

        // throttleFirst(ANTI_SHAKE_THRESHOLD) keeps the first tap and drops further taps within one second.
        binding.tvCancel.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach { //返回上一页
            goBack()
        }.launchIn(mMainScope)

        binding.tvClearAll.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach { //清除搜索历史

            // The labels are emptied only when clearAll reports success, so a failed delete leaves
            // the old labels visible.
            if(FoodSearchHistoryManager.getInstance().clearAll(PreferencesWrapper.get().userId)){
                //删除成功
                binding.labelHistory.setLabels(emptyList())
            }
        }.launchIn(mMainScope)


        binding.rvFood.adapter = mFoodAdapter

        // The tapped item is opened in the bottom sheet. Its listener, set in configDialog,
        // returns the edited item.
        mFoodAdapter.setAddFoodListener { dietRecord, position ->
            showFoodRecordEditBottomSheet(dietRecord)
        }
        //历史搜索
        binding.labelHistory.setOnLabelClickListener { label, data, position ->
            if (data != null ) {

                // This cast works because setLabels is given FoodSearchHistoryEntity items.
                // Searching from a label leaves etSearch unchanged, so handleFoodList still judges
                // the results by the typed text.
                data as FoodSearchHistoryEntity
                LogUtils.i("选中",data.searchFoodHistory)
                viewModel.onDispatch(FoodSearchViewAction.SearchContent(data.searchFoodHistory))
            }

        }

    }

    override fun createObserver() {
            // This reacts only to changes in the dietFoodItemBean field of the state.
            observeState(viewModel.viewStates, this, FoodSearchViewState::dietFoodItemBean) {
            handleFoodList(it)
        }

        // Any emission redraws the whole adapter, whatever changed.
        viewModel.imgDietFoodListLiveData.observe(this) {
            mFoodAdapter.notifyDataSetChanged()
        }

        // Events other than toasts and loading changes are ignored.
        observeEvent(viewModel.viewEvents, this) {
            when (it) {
                is FoodSearchViewEvent.ShowToast -> {
                    ToastUtils.showLong(it.message)
                }
                is FoodSearchViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }
                else -> {

                }
            }
        }
    }

    override fun initData() {
        // This fills the history labels from storage when the screen opens. The text listener
        // rebuilds them after each saved query.
        val list = FoodSearchHistoryManager.getInstance().get(PreferencesWrapper.get().userId)
        binding.labelHistory.setLabels<FoodSearchHistoryEntity>(
            list.toMutableList()
        ) { label, position, data ->

            data?.searchFoodHistory?:""

        }
    }

    override fun isFit(): Boolean {
        return true
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    //添加食物编辑框Dialog
    private fun configDialog() {
        // The chosen weight and unit type are written into the item, which goes back under
        // "foodData" with RESULT_OK before the screen closes.
        mAddFoodBottomSheetFragment.setAddFoodRecordListener { foodRecord, weight ,type->
            foodRecord.quantity = weight
            foodRecord.unitType = type
            val data = Intent()
            data.putExtra("foodData", foodRecord)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun handleShoppingCarData(){
        val param = saveParamViewModel.getParam("adddietfragment_shopping_cart_param")
        //如果有购物车数据需要在这里处理
        if (param is List<*>) {

            // Only the first element is type-checked, and an empty list is skipped.
            if (param.isNotEmpty() && param[0] is DietFoodItemBean) {
                val shoppingCartList =
                    saveParamViewModel.getParam("adddietfragment_shopping_cart_param") as List<DietFoodItemBean>
                viewModel.onDispatch(FoodSearchViewAction.SaveShoppingCarParam( shoppingCartList))
            }
        }
    }

    private fun showFoodRecordEditBottomSheet(
        dietRecord: DietFoodItemBean
    ) {
        mAddFoodBottomSheetFragment.setData(dietRecord,mDateTime!!, mMealType!!)
        mAddFoodBottomSheetFragment.show(supportFragmentManager, null)
    }


    /**
     * There are three cases. An empty list with an empty query shows history. An empty list with
     * text such as "rice" shows the placeholder. Any non-empty list shows the results.
     */
    private fun handleFoodList(foodList: List<DietFoodItemBean>){
     mFoodAdapter.submitList(foodList)
        if(foodList.isEmpty() && queryFood.isEmpty()){
            binding.groupSearchHistory.show()
            binding.groupSearchPlaceholder.hide()
            binding.rvFood.hide()
        }else if(foodList.isEmpty() && queryFood.isNotEmpty() ){
            binding.groupSearchHistory.hide()
            binding.groupSearchPlaceholder.show()
            binding.rvFood.hide()
        }else{
            binding.groupSearchHistory.hide()
            binding.groupSearchPlaceholder.hide()
            binding.rvFood.show()
        }
    }



    /**
     * Both the cancel button and any other back path close the screen without setting a result.
     */
    private fun goBack(){
        finish()
    }
}
