/*
 * Checks the per-user food search history kept by the FoodSearchHistoryManager singleton, with
 * AppHost setting up the app for each test. search adds one text and returns whether it was
 * stored, and history reads a user's texts back in stored order.
 */
package com.app.sqllibrary.dao

import com.app.sqllibrary.entity.FoodSearchHistoryEntity
import com.mivanor.android.rainbow.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoodSearchHistoryManagerTest {
    @get:Rule
    val host = AppHost()

    private fun search(userId: String, text: String) =
        FoodSearchHistoryManager.getInstance().addOrUpdate(FoodSearchHistoryEntity().apply { this.userId = userId; searchFoodHistory = text })

    private fun history(userId: String) = FoodSearchHistoryManager.getInstance().get(userId).map { it.searchFoodHistory }

    @Test
    fun historyIsKeptOncePerUserAndClearedPerUser() {
        assertTrue(search("u1", "鸡蛋"))
        assertTrue(search("u1", "米饭"))
        // A repeat for u1 returns false, and the list still holds it once and ahead of 米饭. An
        // empty text is refused too, while u2 may store the same text as u1.
        assertFalse(search("u1", "鸡蛋"))
        assertFalse(search("u1", ""))
        assertTrue(search("u2", "鸡蛋"))
        assertEquals(listOf("鸡蛋", "米饭"), history("u1"))
        assertTrue(FoodSearchHistoryManager.getInstance().clearAll("u1"))
        assertEquals(emptyList<String>(), history("u1"))
        assertEquals(listOf("鸡蛋"), history("u2"))
    }
}
