package com.mivanor.android.rainbow.dashboard.foodRecord

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList

import kotlin.collections.IndexedValue

/**
 * 文 件 名: BreakfastImageHandler
 * 描    述:早餐列表图片的处理器
 */
class BreakfastImageHandler constructor(
    private val indexedItem: IndexedValue<DietRecordVOList>,
    private val viewModel: FoodRecordViewModel
) : Function1<ByteArray?, Unit> {
    override operator fun invoke(bytes: ByteArray?) {
        indexedItem.value.apply {
            drawable = ImageUtils.bytes2Drawable(bytes)
        }
        // Posting to the main looper allows this to run off the main thread. Observers receive only the index and
        // read the drawable set just above.
        Handler(Looper.getMainLooper()).post { viewModel.imgBreakfastLiveData.value = indexedItem.index }
    }
}
