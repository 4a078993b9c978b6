/*
 * Turns one fetched dinner image into a drawable on its record, then tells imgDinnerLiveData
 * observers which index changed.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList

import kotlin.collections.IndexedValue

/**
 * 文 件 名: DinnerImageHandler
 * 描    述:晚餐列表图片的处理器
 */
class DinnerImageHandler constructor(
    private val indexedItem: IndexedValue<DietRecordVOList>,
    private val viewModel: FoodRecordViewModel
) : Function1<ByteArray?, Unit> {
    override operator fun invoke(bytes: ByteArray?) {
        indexedItem.value.apply {
            drawable = ImageUtils.bytes2Drawable(bytes)
        }
        // postValue works off the main thread; quick successive posts can merge, delivering only
        // the latest index.
        viewModel.imgDinnerLiveData.postValue(indexedItem.index)
    }
}
