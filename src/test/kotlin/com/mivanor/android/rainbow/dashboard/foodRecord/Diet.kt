package com.mivanor.android.rainbow.dashboard.foodRecord

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The diet tests' steps: records left by earlier sessions, the diet record screen, taps on list rows. */
object Diet {
    /** [quantity] of food [itemId] in [unit] (a popular unit when [unitId] is given), recorded earlier. */
    fun record(user: Accounts.User, itemId: String, meal: String, quantity: Int, unitId: String?, unit: String, day: LocalDate = LocalDate.now()) {
        Accounts.post("dietRecord/createDietRecord", JSONObject().put("itemId", itemId).put("itemTypeName", meal)
            .put("quantity", "$quantity").put("itemHeatConversionId", unitId).put("unit", unit).put("itemDate", "$day"), user.token)
    }

    /** The foods the server holds for [day], one "name meal quantity unit" each. */
    fun held(user: Accounts.User, day: LocalDate = LocalDate.now()): List<String> {
        val meals = (Accounts.post("dietRecord/getDietRecordByParams", JSONObject().put("currentDate", "$day"), user.token) as JSONObject)
            .getJSONArray("dietRecordItemTypeVOList")
        return (0 until meals.length()).flatMap { m ->
            val foods = meals.getJSONObject(m).getJSONObject("dietRecordDetailVO").getJSONArray("dietRecordVOList")
            (0 until foods.length()).map { foods.getJSONObject(it).run { "${getString("name")} ${getString("itemTypeName")} ${getInt("quantity")} ${getString("unit")}" } }
        }
    }

    /** Signs in and opens the diet record as Mine -> my health data -> diet record does. */
    fun open(user: Accounts.User): ActivityController<FoodRecordActivity> {
        Accounts.logIn(user)
        val intent = Intent(RuntimeEnvironment.getApplication(), FoodRecordActivity::class.java).putExtra("date", "")
        return Robolectric.buildActivity(FoodRecordActivity::class.java, intent).setup()
    }

    fun waitForText(screen: Activity, text: String): List<String> =
        Accounts.waitFor { Screens.visibleTexts(screen).takeIf { text in it } } ?: error("$text not in ${Screens.visibleTexts(screen)}")

    /** Taps the list row (or, outside lists, the view) that shows [text], once it shows. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val shown = Accounts.waitFor { find(root) } ?: error("$text not shown")
        var row: View? = shown
        while (row != null && row.parent !is RecyclerView) row = row.parent as? View
        (row ?: shown).performClick()
        Accounts.idle()
    }

    fun tap(screen: Activity, text: String) = tap(screen.window.decorView, text)
}
