package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.FoodKcalResponse
import com.mivanor.android.common.dataSource.foodRecord.RecipeSchemeDetails
import com.mivanor.android.common.utils.ResultBuilder
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.utils.mealTypeIntToKcal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recommended kcal of each meal row, summed from the diet recommendation of the latest exam. */
@RunWith(RobolectricTestRunner::class)
class KcalRulesTest {
    @get:Rule
    val host = AppHost()

    private fun suggestions(advice: FoodKcalResponse): List<String> {
        val result = ResultBuilder<FoodKcalResponse>()
        GetKcalHandler(FoodRecordViewModel())(result)
        result.onSuccess(advice)
        val app = RuntimeEnvironment.getApplication()
        return listOf("0201", "0202", "0203", "0204").map { mealTypeIntToKcal(it, app) }
    }

    @Test
    fun mealSuggestionsSumSchemeDetailsOrSplitDailyLimit() {
        // Types 1 and 4 are breakfast, 2 and 5 lunch, 3 and 6 dinner; other types count nowhere.
        val details = listOf(1 to 300L, 4 to 100L, 2 to 500L, 5 to 50L, 3 to 400L, 6 to 20L, 7 to 999L).map { RecipeSchemeDetails(it.first, 0, it.second) }
        assertEquals(listOf("建议摄入 400 千卡", "建议摄入 550 千卡", "建议摄入 420 千卡", ""), suggestions(FoodKcalResponse(1800, details)))
        // Without details the daily limit is split 30/40/30.
        assertEquals(listOf("建议摄入 555 千卡", "建议摄入 740 千卡", "建议摄入 555 千卡", ""), suggestions(FoodKcalResponse(1850, emptyList())))
    }
}
