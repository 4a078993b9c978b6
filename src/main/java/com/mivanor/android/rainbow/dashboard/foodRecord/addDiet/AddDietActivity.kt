/*
 * Lets the user collect foods for one meal on one date and submit them together. Foods arrive by
 * three routes: browsing categories (first level, then second level, then its food list), a search
 * screen that returns one food, or a camera photo handed to the view model, whose recognised names
 * or labels are then searched. Each chosen food passes through the shared bottom sheet for
 * quantity and unit, after which addFood dispatches it to the added list and marks it in the food
 * list. The added list comes back through addDietFoodItemBeanLiveData and drives the count, the
 * complete button and the list's visibility.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.foodRecord.search.AddFoodRecordBottomSheetFragment
import com.mivanor.android.rainbow.dashboard.foodRecord.search.FoodSearchActivity
import com.mivanor.android.rainbow.databinding.FragmentAddDietBinding
import java.io.File
import java.io.FileOutputStream

/**
 * 添加饮食：按分类浏览食物、搜索或拍照识别，选好分量后一起记入某一餐。
 */
class AddDietActivity : BaseVbActivity<FragmentAddDietBinding>() {

    /**
     * start never puts "openCamera", so a page opened this way does not open the camera on its
     * own; only an intent that carries that extra does.
     */
    companion object {
        /**
         * @param mealType 餐别（早餐、午餐、晚餐、加餐），提交时作为饮食记录的类型
         * @param date 记录日期 yyyy-MM-dd
         */
        fun start(context: Context, mealType: String, date: String) {
            // These keys must match the ones read in init(); MyJavascriptInterface uses them too.
            val intent = Intent(context, AddDietActivity::class.java).apply {
                putExtra("mealType", mealType)
                putExtra("date", date)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The same model holds the food list, the added foods and the recognition results that the
     * observers below react to.
     */
    private val viewModel by viewModels<AddDietViewModel>()

    /**
     * Only the first-level adapter gets the view model.
     */
    private val mClassificationAdapter by lazy {
        AddDietClassificationAdapter(viewModel, R.layout.item_add_diet_classification, DietClassificationDiffCallback())
    }
    private val mSecondaryClassificationAdapter by lazy {
        AddDietSecondaryClassificationAdapter(NextLevelListDiffCallback())
    }
    private val mFoodAdapter by lazy { AddDietFoodAdapter() }
    private val mAddedFoodAdapter by lazy { AddedFoodAdapter() }

    /**
     * One sheet is reused; setData is called before every show so it edits the chosen food.
     */
    private val mAddFoodBottomSheetFragment by lazy { AddFoodRecordBottomSheetFragment() }

    /**
     * Used when the intent has no meal type; it becomes both the title and the type sent on
     * submit.
     */
    private var mMealType: String = "早餐"
    /**
     * Stays empty when no date is passed, and submitFoodList then writes that empty value into
     * every food.
     */
    private var mDate: String = ""

    /** 1 opens the camera as soon as the page shows */
    private var mOpenCamera = 0

    /**
     * Position in the food list of the food being edited, or -1 for a food that came from a photo
     * or a search; the list then marks it by name.
     */
    private var mEditPosition = -1

    /**
     * The preview contract returns a bitmap, or null when the user backs out; null is ignored.
     */
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let { uploadPhoto(it) }
        }

    /**
     * Asked only when takePhoto finds the camera permission missing; a grant goes straight on to
     * the camera.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                takePhotoLauncher.launch(null)
            } else {
                ToastUtils.showShort("您已拒绝相机权限")
            }
        }

    /**
     * FoodSearchActivity returns the food with its quantity under "foodData".
     */
    private val searchFoodLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or a value of another type becomes null and is dropped.
                val food = result.data?.getSerializableExtra("foodData") as? DietFoodItemBean
                // Position -1 makes addFood ask for the food to be marked by name, since it has no
                // row in the current list.
                food?.let { addFood(it, -1) }
            }
        }

    /**
     * mMealType has to be read here, because initView sets the title from it.
     */
    override fun init() {
        mMealType = intent.getStringExtra("mealType") ?: mMealType
        mDate = intent.getStringExtra("date").orEmpty()
        mOpenCamera = intent.getIntExtra("openCamera", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        binding.apAddDiet.setTitle(mMealType)
        binding.apAddDiet.setOnClickLeftIconListener { finish() }

        binding.rvClassification.layoutManager = LinearLayoutManager(this)
        binding.rvClassification.adapter = mClassificationAdapter
        binding.rvSecondaryClassification.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSecondaryClassification.adapter = mSecondaryClassificationAdapter
        binding.rvFood.layoutManager = LinearLayoutManager(this)
        binding.rvFood.adapter = mFoodAdapter
        binding.rvAddFood.layoutManager = LinearLayoutManager(this)
        binding.rvAddFood.adapter = mAddedFoodAdapter

        // The click position indexes the adapter's current list, so it must match what is shown.
        mClassificationAdapter.setOnClickListener { _, position ->
            showSecondaryClassification(mClassificationAdapter.currentList[position])
        }
        mSecondaryClassificationAdapter.setOnClickListener { id, name, _ ->
            loadFoodList(id, name)
        }
        // The row's position is kept, so the food confirmed in the sheet is marked at that row.
        mFoodAdapter.setAddFoodListener { food, position ->
            editFood(food, position)
        }
        // Two actions: the first removes the food from the added list, the second updates its mark
        // in the food list.
        mAddedFoodAdapter.setDeleteFoodListener { food ->
            viewModel.onDispatch(AddDietViewAction.DeleteFood(food))
            viewModel.onDispatch(AddDietViewAction.UpdateDietFoodListStateByDelete(food))
        }
        // The quantity and unit are written into the food object itself before it is added, at the
        // position editFood stored for this sheet.
        mAddFoodBottomSheetFragment.setAddFoodRecordListener { food, quantity, unitType ->
            food.quantity = quantity
            food.unitType = unitType
            addFood(food, mEditPosition)
        }

        // The plus button toggles the added list; tapping the mask only closes it.
        binding.ivAdd.setOnClickListener { showAddedList(!binding.rvAddFood.isVisible) }
        binding.vMask.setOnClickListener { showAddedList(false) }
        binding.llSearch.setOnClickListener {
            searchFoodLauncher.launch(
                Intent(this, FoodSearchActivity::class.java)
                    .putExtra("dateTime", mDate)
                    .putExtra("mealType", mMealType)
            )
        }
        binding.takePhoto.setOnClickListener { takePhoto() }
        binding.mbComplete.setOnClickListener { submitFoodList() }
        // Starts with a count of 0, the complete button disabled and the added list hidden.
        updateAddedFoods(emptyList())
    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is AddDietViewEvent.GetClassification -> showClassification(event.dietClassificationList.orEmpty())
                is AddDietViewEvent.UpChildClass -> mSecondaryClassificationAdapter.submitList(event.nextLevelList.orEmpty())
                is AddDietViewEvent.ShowLoading -> showLoading(event.isLoading)
                is AddDietViewEvent.ShowToast -> ToastUtils.showShort(event.message)
                // FoodRecordActivity reloads the day when it shows again.
                AddDietViewEvent.SubmitSuccess -> finish()
            }
        }
        viewModel.dietFoodItemListLiveData.observe(this) { mFoodAdapter.submitList(it) }
        viewModel.addDietFoodItemBeanLiveData.observe(this) { updateAddedFoods(it) }
        // The names recognised in the photo are looked up one by one; the first found is offered.
        viewModel.ocrFoodLiveData.observe(this) { names: List<String>? ->
            viewModel.onDispatch(AddDietViewAction.SearchFood(emptyList(), names.orEmpty()))
        }
        // Labels from the COS image labelling (getImageLabel) are looked up the same way.
        viewModel.imageLabelListLiveData.observe(this) { labels: List<Labels> ->
            viewModel.onDispatch(AddDietViewAction.SearchFood(labels, emptyList()))
        }
        // A null result means nothing was found for the photo, so the user gets a toast instead of
        // the sheet.
        viewModel.dietFoodItemBeanLiveData.observe(this) { food: DietFoodItemBean? ->
            showLoading(false)
            if (food == null) {
                ToastUtils.showShort("未识别到食物")
            } else {
                editFood(food, -1)
            }
        }
    }

    /**
     * Runs after the observers are set up, so a photo taken here feeds results into live
     * observers.
     */
    override fun initData() {
        if (mOpenCamera == 1) {
            takePhoto()
        }
    }

    /**
     * submitList's callback runs once the adapter holds the new list, so position 0 exists when it
     * is selected.
     */
    private fun showClassification(list: List<DietClassificationResponse>) {
        // The first category is selected once the list is in the adapter.
        mClassificationAdapter.submitList(list) {
            if (list.isNotEmpty()) {
                mClassificationAdapter.setSelectedPosition(0)
                showSecondaryClassification(list[0])
            }
        }
    }

    private fun showSecondaryClassification(classification: DietClassificationResponse) {
        val nextLevelList = classification.nextLevelList.orEmpty()
        binding.tvSecondaryClassificationTitle.text = classification.name
        // The selection is reset before the new list arrives, so a position from the previous
        // category does not carry over.
        mSecondaryClassificationAdapter.setSelectedPosition(0)
        mSecondaryClassificationAdapter.submitList(nextLevelList)
        val first = nextLevelList.firstOrNull()
        // A category without children, or whose first child has no id, clears the food list and
        // its title.
        if (first?.id != null) {
            loadFoodList(first.id!!, first.name.orEmpty())
        } else {
            binding.tvFoodListDes.text = ""
            mFoodAdapter.submitList(emptyList())
        }
    }

    private fun loadFoodList(id: String, name: String) {
        binding.tvFoodListDes.text = name
        viewModel.onDispatch(AddDietViewAction.GetDietFoodList(id))
    }

    /**
     * The sheet may already be open; isAdded stops it from being shown a second time, and setData
     * still updates what it edits.
     */
    private fun editFood(food: DietFoodItemBean, position: Int) {
        mEditPosition = position
        mAddFoodBottomSheetFragment.setData(food, mDate, mMealType)
        if (!mAddFoodBottomSheetFragment.isAdded) {
            mAddFoodBottomSheetFragment.show(supportFragmentManager, null)
        }
    }

    /**
     * Adds to the chosen foods first, then updates the mark in the visible list.
     */
    private fun addFood(food: DietFoodItemBean, position: Int) {
        viewModel.onDispatch(AddDietViewAction.AddFood(food))
        // Type 0 marks the food at its list position, any other type the first food of that name.
        viewModel.onDispatch(
            AddDietViewAction.UpdateDietFoodListStateByAdd(if (position >= 0) 0 else 1, position, food)
        )
    }

    /**
     * Each change to the added list also sets the count and the complete button; an empty list
     * closes the panel.
     */
    private fun updateAddedFoods(list: List<DietFoodItemBean>) {
        mAddedFoodAdapter.submitList(list)
        binding.tvAdddedNumber.text = list.size.toString()
        binding.mbComplete.isEnabled = list.isNotEmpty()
        if (list.isEmpty()) {
            showAddedList(false)
        }
    }

    /**
     * The group, the list and the mask are shown or hidden together so the mask never covers the
     * page on its own.
     */
    private fun showAddedList(show: Boolean) {
        binding.groupAddedList.isVisible = show
        binding.rvAddFood.isVisible = show
        binding.vMask.isVisible = show
    }

    /**
     * Reads the foods from the view model rather than the adapter, and copies each one so the
     * model's items keep their own date.
     */
    private fun submitFoodList() {
        // Every food is recorded on the page's date.
        val foodList = viewModel.addDietFoodItemBean.map { it.copy(itemDate = mDate) }
        viewModel.onDispatch(AddDietViewAction.SubmitFoodList(foodList, mMealType))
    }

    /**
     * With the permission granted the camera opens at once; otherwise the request callback opens
     * it after a grant.
     */
    private fun takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePhotoLauncher.launch(null)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * The photo is saved without a suffix: source 0 (camera) uploads get ".jpg" added.
     */
    private fun uploadPhoto(bitmap: Bitmap) {
        // The timestamp gives each photo its own file in the cache directory.
        val file = File(cacheDir, "diet_photo_${System.currentTimeMillis()}")
        // use closes the stream even when compress throws; 90 is the JPEG quality.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        showLoading(true)
        // The loading shown here is hidden by the dietFoodItemBeanLiveData observer.
        viewModel.upImageLocalService(file.absolutePath, 0) { }
    }
}
