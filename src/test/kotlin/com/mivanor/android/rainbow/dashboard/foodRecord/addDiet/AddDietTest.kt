/*
 * Tests adding foods to a meal from the diet record screen. The record screen is opened through
 * Diet.open. The activity it starts is caught with Robolectric's shadow and started again through
 * Screens.open. Foods are picked either from the category lists or from a camera result, then
 * saved in the quantity sheet, and the added counter is awaited after each save. Finishing the add
 * screen sends the foods, and Diet.held checks what the server stored for the meal and day.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.foodRecord.Diet
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Foods added to a meal by browsing the catalogue or by a photo. */
@RunWith(RobolectricTestRunner::class)
class AddDietTest {
    @get:Rule
    val host = AppHost()

    /**
     * Keypad helper for the digits 0 to 2 only; the digit is the index into the list of key ids.
     */
    private fun key(digit: Int) = Screens.inDialog<View>(listOf(R.id.fl_zero, R.id.fl_one, R.id.fl_two)[digit])!!.performClick()

    /**
     * Waits for the added-foods counter to read count. On a timeout the wait gives null and the
     * assertion fails.
     */
    private fun added(add: Activity, count: String) =
        assertEquals(count, Accounts.waitFor { add.findViewById<TextView>(R.id.tv_addded_number).text.toString().takeIf { it == count } })

    private val yesterday = LocalDate.now().minusDays(1)

    @Test
    fun browseCategoriesAndAddToMeal() {
        val user = Accounts.registered()
        val record = Diet.open(user)
        Diet.waitForText(record.get(), "午餐")
        // Yesterday's lunch
        record.get().findViewById<ViewGroup>(R.id.dateSelectView).getChildAt(1).performClick()
        Diet.tap(record.get().findViewById(R.id.rv_meal_type), "午餐")
        // Catches the intent the meal row started. Pause and stop put the record screen in the
        // background while the add screen is started from that intent.
        val started = shadowOf(record.get()).nextStartedActivity
        record.pause().stop()
        val add = Screens.open(started)
        assertEquals("午餐" to "$yesterday", started.getStringExtra("mealType") to started.getStringExtra("date"))
        // The first category and its first sub-category are open.
        Diet.waitForText(add, "馒头")
        Diet.tap(add, "米饭")
        // Standard unit (g) first: 200 g.
        key(2); key(0); key(0)
        // 200 g at 116 kcal per 100 g gives 232.
        assertEquals("232", Screens.inDialog<TextView>(R.id.tv_take_calories_quantity)!!.text.toString())
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        added(add, "1")
        Diet.tap(add, "蔬果类")
        Diet.tap(add, "水果")
        Diet.waitForText(add, "香蕉")
        Diet.tap(add, "香蕉")
        // Tab 0 is the popular unit; the banana is saved at the sheet's default of 1 根.
        Screens.inDialog<TabLayout>(R.id.tl_unit)!!.getTabAt(0)!!.select()
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        added(add, "2")
        add.findViewById<View>(R.id.mb_complete).performClick()
        // Waits until the screen is finishing, so the foods have been sent before the server is
        // queried.
        Accounts.waitFor { add.isFinishing.takeIf { it } }
        // The server lists the foods in the order they were added.
        assertEquals(listOf("米饭 午餐 200 克", "香蕉 午餐 1 根"), Diet.held(user, yesterday))
        // Back on the diet record, that day shows the new foods.
        record.restart().resume()
        val texts = Diet.waitForText(record.get(), "香蕉")
        assertTrue(texts.toString(), texts.containsAll(listOf("200克 232千卡", "1根 111千卡", "已摄入 344 千卡")))
    }

    @Test
    fun recogniseFoodInPhoto() {
        val user = Accounts.registered()
        val record = Diet.open(user)
        Diet.waitForText(record.get(), "晚餐")
        Diet.tap(record.get().findViewById(R.id.rv_meal_type), "晚餐")
        val add = Screens.open(shadowOf(record.get()).nextStartedActivity)
        // Camera permission is granted before the tap, because the test expects the capture intent
        // itself to be started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        add.findViewById<View>(R.id.takePhoto).performClick()
        val camera = shadowOf(add).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // A plain 32×32 one-colour bitmap is placed under "data", where an ACTION_IMAGE_CAPTURE
        // result without an output URI carries its thumbnail.
        val photo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // The food recognised in the photo is offered in the sheet, ready to add.
        val name = Accounts.waitFor { Screens.inDialog<TextView>(R.id.tv_food_name)?.text?.toString() }!!
        Screens.inDialog<View>(R.id.mb_save)!!.performClick()
        added(add, "1")
        add.findViewById<View>(R.id.mb_complete).performClick()
        Accounts.waitFor { add.isFinishing.takeIf { it } }
        // The stored record reads "name meal quantity unit", so the name is the text before the
        // meal.
        assertEquals(name, Diet.held(user).single().substringBefore(" 晚餐"))
    }
}
