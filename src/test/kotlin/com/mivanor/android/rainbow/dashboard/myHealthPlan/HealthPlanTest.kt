/*
 * Robolectric tests for health plans: the plan list, the refusal of a second concurrent plan, the
 * assessment questionnaire, plan generation, starting and deleting a plan, and re-customising one.
 * planFor and userPlan talk straight to the backend through Accounts.post, to set up a plan or
 * read back what the app did. myPlans, cards and the file-level until reach and read the screens,
 * with until advancing the main looper 20 ms per round so lists can lay out. Assessment pages are
 * drawn twice per step, so ruler and choose call settle before touching a page; otherwise drags
 * and taps could land on a view about to be replaced.
 */
package com.mivanor.android.rainbow.dashboard.myHealthPlan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthAssessment.HealthAssessmentActivity
import com.mivanor.android.rainbow.dashboard.healthPlanDetails.HealthPlanDetailsActivity
import com.mivanor.android.rainbow.dashboard.prepareGenerateHealthPlan.PrepareGenerateHealthPlanActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Waits like Accounts.waitFor, letting the screen draw a frame each round (lists lay out their rows then). */
private fun <T> until(timeoutMs: Long = 10_000, check: () -> T?): T? = Accounts.waitFor(timeoutMs) {
    // Advancing the looper clock lets delayed callbacks and frame work run between checks, which a
    // RecyclerView needs before it has rows.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    check()
}

// A tall screen, so that lists lay out all their rows.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class HealthPlanTest {
    @get:Rule
    val host = AppHost()

    /** A plan made on the backend as the assessment would leave it: 70 kg now, 60 kg in 8 weeks. */
    private fun planFor(user: Accounts.User, planId: String = "1"): Long {
        // A question is answered either with free text in fillInAnswer or with an option id in
        // optionsAnswer; the other field is left empty.
        fun answer(q: String, fill: String?, option: String?) =
            JSONObject().put("questionId", q).put("answer", JSONObject().put("fillInAnswer", fill).put("optionsAnswer", option))
        // Two fill-in answers give the current and target weights, 70 and 60; the third picks
        // option p1q2b.
        val answers = JSONArray().put(answer("p1q0", "70", "")).put(answer("p1q1", "60", "")).put(answer("p1q2", "", "p1q2b"))
        // The cast to Number fails the test if the backend returns anything other than the new
        // plan's id.
        return (Accounts.post("plan/createUserPlan", JSONObject().put("planId", planId).put("questionList", answers), user.token) as Number).toLong()
    }

    /**
     * Returns null once the user has no userPlan under that planId, which the delete and
     * re-customise tests rely on. first throws if the plan type itself is not listed.
     */
    private fun userPlan(user: Accounts.User, planId: String = "1") =
        (Accounts.post("plan/listPlan", JSONObject(), user.token) as JSONArray).let { list ->
            (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("planId") == planId }.optJSONObject("userPlan")
        }

    /** MINE -> "我的健康计划". */
    private fun myPlans(main: Activity): MyHealthPlanActivity {
        main.findViewById<View>(R.id.menuMine).performClick()
        // In this layout the row with id sb_medical_records is the one that opens the plan list.
        Screens.tap(until { main.findViewById<View>(R.id.sb_medical_records) }!!)
        return until { Screens.next(main) } as MyHealthPlanActivity
    }

    /**
     * Only attached children are returned, which is why the class asks for a 2000dp-tall screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * Waits for exactly two cards, matching the two plan types listed; the !! fails otherwise.
     */
    private fun cards(screen: MyHealthPlanActivity) = until { rows(screen.binding.rvPlan).takeIf { it.size == 2 } }!!

    private fun shows(screen: Activity, vararg texts: String) =
        until { Screens.visibleTexts(screen).takeIf { it.containsAll(texts.toList()) } } ?: Screens.visibleTexts(screen)

    /**
     * Dialogs that are no longer showing are filtered out, leaving only the live ones.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Screens.visibleTexts(it.window!!.decorView) }

    @Test
    fun browsePlansAndStartOne() {
        val main = Accounts.logIn(Accounts.registered())!!
        val screen = myPlans(main)
        val shown = cards(screen)
        assertEquals(listOf("体重管理计划", "增肌计划"), shown.map { it.findViewById<TextView>(R.id.tv_plan_name).text.toString() })
        shown[0].performClick()
        val assessment = until { Screens.next(screen) } as HealthAssessmentActivity
        // ifEmpty turns a not-yet-filled title into null, so until keeps polling.
        assertEquals("您当前的体重是多少？", until { assessment.binding.tvTargetWeightTitle.text.toString().ifEmpty { null } })
    }

    @Test
    fun canCreateCheckAndRefusal() {
        // With a plan under way, another type is refused in a dialog.
        val user = Accounts.registered()
        // A plan of type "2" exists before login, so choosing the other type must be refused.
        planFor(user, "2")
        val screen = myPlans(Accounts.logIn(user)!!)
        val shown = cards(screen)
        // The existing plan's card is expected to show the not-executed status text.
        assertTrue(Screens.visibleTexts(shown[1]).toString(), Screens.visibleTexts(shown[1]).contains("未执行"))
        shown[0].performClick()
        Accounts.idle()
        assertTrue(dialogTexts().toString(), "同一时间只能进行一个健康计划" in dialogTexts())
        // Null here means the refusal dialog replaced navigation and nothing was launched.
        assertNull(shadowOf(screen).nextStartedActivity)
        // Without a height and weight the backend says no, and no assessment opens.
        val bare = Accounts.registered(profile = false)
        // The backend itself refuses for a user without height and weight, checked before the UI
        // is tried.
        assertEquals(false, Accounts.post("plan/canCreateUserPlan?planId=1", JSONObject(), bare.token))
        val entry = Accounts.logIn(bare)!!
        MyHealthPlanActivity.start(entry)
        val empty = Screens.next(entry) as MyHealthPlanActivity
        cards(empty)[0].performClick()
        // A short 1.5 s wait, since the expected outcome is that nothing starts and until only
        // returns null after its timeout.
        until(1500) { shadowOf(empty).nextStartedActivity }.let { assertNull(it) }
    }

    /** Each step forward draws its page twice (on the jump and on the reload): waits until the page stays. */
    private fun settle(screen: HealthAssessmentActivity) {
        val seen = mutableListOf<Any>()
        // Each round records the ruler's first child and the questionnaire list. The page counts
        // as settled once the last 10 samples are all equal, which at 20 ms a round is about 200
        // ms of looper time without a redraw.
        until { seen.add(screen.binding.srWeight.getChildAt(0) to (screen.binding.rvQuestionnaire.adapter as ListAdapter<*, *>).currentList); seen.takeLast(10).takeIf { it.size == 10 && it.toSet().size == 1 } }
    }

    /** Drags the assessment's ruler by [ticks] and goes on. */
    private fun ruler(screen: HealthAssessmentActivity, title: String, ticks: Int) {
        // Waits for both the right title and a shown ruler, because the title can change before
        // the ruler page is visible.
        assertEquals(title, until { screen.binding.tvTargetWeightTitle.text.toString().takeIf { it == title && screen.binding.srWeight.isShown } })
        settle(screen)
        Screens.dragRuler(screen.binding.srWeight, ticks)
        Accounts.idle()
        Screens.tap(screen.binding.mbNextStep)
    }

    /** Chooses the options ending in [names] on the page whose question is [title], and goes on. */
    private fun choose(screen: HealthAssessmentActivity, title: String, vararg names: String) {
        val rv = screen.binding.rvQuestionnaire
        // The question row is recognised as a row whose only text is the title.
        until { rows(rv).takeIf { r -> screen.binding.rvQuestionnaire.isShown && r.any { Screens.visibleTexts(it) == listOf(title) } } }
        settle(screen)
        for (name in names) {
            // Options are matched by their text ending in ". name", so a name that is a suffix of
            // another option's text still needs that separator to match. Idling after each click
            // lets the selection register before the next.
            until { rows(rv).firstOrNull { Screens.visibleTexts(it).firstOrNull()?.endsWith(". $name") == true } }!!.performClick()
            Accounts.idle()
        }
        Screens.tap(screen.binding.mbNextStep)
    }

    @Test
    fun answerAssessmentAndGeneratePlan() {
        val user = Accounts.registered()
        val plans = myPlans(Accounts.logIn(user)!!)
        cards(plans)[0].performClick()
        val screen = until { Screens.next(plans) } as HealthAssessmentActivity
        // The current weight comes from this drag; the end of the test expects it saved as 70.
        ruler(screen, "您当前的体重是多少？", 30)
        // Back on the second page returns to the first.
        assertEquals("您的目标体重是多少？", until { screen.binding.tvTargetWeightTitle.text.toString().takeIf { it == "您的目标体重是多少？" } })
        // Back on the second page must step back a page, not finish the activity.
        Screens.tap(screen.binding.ibBack)
        assertEquals("您当前的体重是多少？", until { screen.binding.tvTargetWeightTitle.text.toString().takeIf { it == "您当前的体重是多少？" } })
        assertFalse(screen.isFinishing)
        // The first page redraws on return, so it must settle before next is tapped again.
        settle(screen)
        Screens.tap(screen.binding.mbNextStep)
        // A target weight that is not below the current one is refused.
        ruler(screen, "您的目标体重是多少？", 35)
        // Still on the target page, because a 35-tick drag leaves the target not below the current
        // weight and next is refused.
        assertEquals("您的目标体重是多少？", screen.binding.tvTargetWeightTitle.text.toString())
        Screens.dragRuler(screen.binding.srWeight, -15)
        Accounts.idle()
        // Dragging back 15 ticks brings the target down to 60 kg, which is accepted.
        assertEquals("60kg", screen.binding.tvSelectWeight.text.toString())
        Screens.tap(screen.binding.mbNextStep)
        choose(screen, "您希望用多长时间完成计划？", "8周")
        choose(screen, "您每周运动几次？", "1-3次")
        choose(screen, "您的饮食习惯有哪些？", "偏爱甜食", "经常吃夜宵")
        choose(screen, "您是否患有以下疾病？", "以上都没有")
        val prepare = until { Screens.next(screen) } as PrepareGenerateHealthPlanActivity
        // Six seconds of looper time carries the preparing screen past its wait so it moves on to
        // the details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val details = until { Screens.next(prepare) } as HealthPlanDetailsActivity
        assertTrue(shows(details, "已为您生成体重管理计划", "8").toString(), Screens.visibleTexts(details).contains("已为您生成体重管理计划"))
        val plan = userPlan(user)!!
        // The saved plan must carry the answers: 70 initial, 60 target and a cycle of 8, from the
        // "8周" choice.
        assertEquals(listOf(70.0, 60.0, 8.0), listOf(plan.getDouble("initialWeight"), plan.getDouble("targetWeight"), plan.getDouble("executionCycle")))
    }

    private fun lineChart(v: View): LineChart? =
        v as? LineChart ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lineChart(g.getChildAt(it)) } }

    @Test
    fun startViewAndDeleteMyPlan() {
        val user = Accounts.registered()
        planFor(user)
        // This weight record is expected as the first point of the week chart.
        Accounts.post("weight/createWeightRecord", JSONObject().put("weight", "68.5"), user.token)
        val plans = myPlans(Accounts.logIn(user)!!)
        cards(plans)[0].performClick()
        val details = Screens.next(plans) as HealthPlanDetailsActivity
        shows(details, "已为您生成体重管理计划")
        Screens.tap(details.binding.mbBeginExecution)
        val today = LocalDate.now()
        // The plan runs from today to today plus 55 days, which is 56 days inclusive, or 8 weeks
        // of 7 days.
        val texts = shows(details, "执行时间：$today 至 ${today.plusDays(55)}", "体重管理计划")
        assertTrue(texts.toString(), texts.contains("执行时间：$today 至 ${today.plusDays(55)}"))
        // Today's tasks, and the week panel with the weight trend.
        assertTrue(until { Screens.visibleTexts(details.binding.rvProgress).takeIf { it.containsAll(listOf("早餐", "步行")) } } != null)
        val chart = until { lineChart(details.binding.vpWeekChartPanel)?.takeIf { it.data != null } }!!
        // The first entry of the first data set must carry the recorded 68.5 exactly, with delta
        // 0.
        assertEquals(68.5f, chart.data.dataSets[0].entries[0].y, 0f)
        // Beginning execution is expected to move the plan's status to 2.
        assertEquals(2, userPlan(user)!!.getInt("status"))

        Screens.tap(details.binding.mbDeleteExecutingPlan)
        assertTrue(dialogTexts().toString(), "确定要删除该计划吗？" in dialogTexts())
        // tv_right confirms the deletion in the topmost showing dialog.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.tv_right).performClick()
        // takeIf turns false into null so until keeps waiting for the screen to finish.
        assertTrue(until { details.isFinishing.takeIf { it } } == true)
        assertNull(userPlan(user))
    }

    @Test
    fun reCustomiseMyPlan() {
        val user = Accounts.registered()
        val id = planFor(user)
        // Opens the details directly by plan id, with typeId -1, instead of going through the
        // list.
        val details = Screens.open(android.content.Intent(Accounts.logIn(user)!!, HealthPlanDetailsActivity::class.java).putExtra("planId", id).putExtra("typeId", -1L))
        shows(details, "已为您生成体重管理计划")
        Screens.tap(details.findViewById(R.id.tv_re_enactment))
        assertTrue(until { Screens.next(details) } is HealthAssessmentActivity)
        // Re-customising deletes the existing plan on the backend before the new assessment opens.
        assertNull(userPlan(user))
        assertTrue(details.isFinishing)
    }
}
