/*
 * Tests the health questionnaires, from the list, through the answer screens, to the result and
 * history screens. Each test signs in a fresh account. Helpers poll with until, which lets a frame
 * pass between checks. They tap list rows and options by their text and press the buttons of
 * whichever dialog is showing. Drafts, resumes, skips, prefills and the attention check are
 * steered by the answers given, and last fetches the server's stored record so the shown score or
 * summary can be compared with it.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import android.os.Looper
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.LocalDate
import java.time.Period
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Waits like Accounts.waitFor, letting the screen draw a frame each round (lists lay out their rows then). */
private fun <T> until(timeoutMs: Long = 10_000, check: () -> T?): T? = Accounts.waitFor(timeoutMs) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    check()
}

// A tall screen, so that lists lay out all their rows.
@Config(qualifiers = "h2000dp")
@RunWith(org.robolectric.RobolectricTestRunner::class)
class HealthQuestionnaireTest {
    @get:Rule
    val host = AppHost()

    /**
     * The user together with the main screen that signing in returns.
     */
    private fun signedIn(): Pair<Accounts.User, Activity> = Accounts.registered().let { it to Accounts.logIn(it)!! }

    /** The list as the bridge's toQuestionnaire opens it. */
    private fun list(from: Activity): HealthQuestionnaireListActivity {
        // Starts the list with 0 as the second argument and returns the activity that start
        // launched.
        HealthQuestionnaireListActivity.start(from, 0)
        return Screens.next(from) as HealthQuestionnaireListActivity
    }

    /**
     * Only rows that have been laid out are children, which is why the class asks for a tall
     * screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Taps the list row of questionnaire [name] and returns the screen it opens. */
    private fun pick(screen: HealthQuestionnaireListActivity, name: String): Activity {
        // Polls until a laid-out row shows that questionnaire's name.
        val row = until {
            rows(screen.binding.rvHealthQuestionnaire).firstOrNull { it.findViewById<TextView>(R.id.tvHealthQuestionnaireType).text.toString() == name }
        }!!
        row.performClick()
        // What opens depends on the name and the records: a questionnaire screen when there are
        // none, or a result screen once records exist.
        return Screens.next(screen)!!
    }

    /** A questionnaire screen as the bridge's toWJ opens it. */
    private fun toWJ(id: String, status: Long = 0, clickType: Int = 1): Activity {
        // The id serves as both questionnaire id and type. The name comes from the map and is null
        // for any other id.
        val data = GetListUserQuestionnaireResponse().apply {
            questionnaireInfoId = id; questionnaireInfoType = id; this.status = status; this.clickType = clickType
            questionnaireInfoName = mapOf("11" to "情绪状态评估", "12" to "焦虑状态评估", "17" to "心血管风险评估")[id]
        }
        val cls = if (id == "17") HealthQuestionCardiovascularActivity::class.java else HealthQuestionnaireActivity::class.java
        return Screens.open(Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data).putExtra("type", 0))
    }

    private fun title(screen: Activity) = screen.findViewById<TextView>(R.id.tv_questionnaire_title).text.toString()

    /**
     * On a timeout the current title is compared instead, so the failure message shows what is
     * actually on screen.
     */
    private fun waitTitle(screen: Activity, text: String) = assertEquals(text, until { title(screen).takeIf { it == text } } ?: title(screen))

    /** Taps the option [name] of the question shown. */
    private fun tap(screen: Activity, name: String) {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_questionnaire)
        // Polls for the row whose option text matches, then idles so the screen reacts to the tap.
        until { rows(rv).firstOrNull { it.findViewById<TextView>(R.id.tv_item_questionnaire_check_content)?.text == name } }!!.performClick()
        Accounts.idle()
    }

    private fun next(screen: Activity) {
        screen.findViewById<View>(R.id.mb_next_step).performClick()
        Accounts.idle()
    }

    /** Clicks the button [text] of the newest dialog or popup shown. */
    private fun answerDialog(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Polls the dialogs still showing, searched from the end of the shown list, for a visible
        // text equal to the label, and clicks the first match.
        until { ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed().firstNotNullOfOrNull { find(it.window!!.decorView) } }!!.performClick()
        Accounts.idle()
    }

    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Screens.visibleTexts(it.window!!.decorView) }

    /** The attention check's correct option: the sum it asks for. */
    private fun answerCheck(screen: Activity, right: Boolean) {
        // The title holds a sum such as "3+4", so the right option is "7". A wrong answer takes
        // the first option that differs from it.
        val (a, b) = Regex("(\\d+)\\+(\\d+)").find(title(screen))!!.destructured
        val sum = "${a.toInt() + b.toInt()}"
        if (right) tap(screen, sum)
        else tap(screen, rows(screen.findViewById(R.id.rv_questionnaire)).map { it.findViewById<TextView>(R.id.tv_item_questionnaire_check_content).text.toString() }.first { it != sum })
        next(screen)
    }

    /**
     * The server's latest record of the given type; the tests read score and resultSummary from
     * it.
     */
    private fun last(user: Accounts.User, type: String) =
        (Accounts.post("userQuestionnaire/getLastUserQuestionnaire?questionnaireInfoType=$type", JSONObject(), user.token) as JSONArray).getJSONObject(0)

    @Test
    fun pickQuestionnaireInRotatedOrder() {
        val (user, main) = signedIn()
        val screen = list(main)
        // Waits until exactly three rows are laid out.
        val names = until {
            rows(screen.binding.rvHealthQuestionnaire).map { it.findViewById<TextView>(R.id.tvHealthQuestionnaireType).text.toString() }.takeIf { it.size == 3 }
        }
        // Ids ending in 2 or 8 start the list at its second entry; the others keep the seed's order.
        val seed = listOf("情绪状态评估", "焦虑状态评估", "心血管风险评估")
        // Only the last character of the user id decides the order.
        assertEquals(if (user.userId.last() in "28") seed.drop(1) + seed.take(1) else seed, names)
        assertTrue(pick(screen, "心血管风险评估") is HealthQuestionCardiovascularActivity)
    }

    @Test
    fun listRotationByUserId() {
        val vm = HealthQuestionnaireViewModel()
        val items = "abcde".map { c -> GetListUserQuestionnaireResponse2().apply { questionnaireInfoName = "$c" } }
        fun order(id: String): String {
            // Stores the user id in preferences, then reads randomData's order for the five items.
            PreferencesWrapper.get().setUserId(id)
            return vm.randomData(items).joinToString("") { it.questionnaireInfoName }
        }
        // The traced offsets: "19" starts at c, "28" at b and "34" at d; "41" and "36" keep the
        // order.
        assertEquals(listOf("cdeab", "bcdea", "deabc", "abcde", "abcde"), listOf("19", "28", "34", "41", "36").map(::order))
    }

    @Test
    fun answerGeneralQuestionnaireResumingTheDraft() {
        val (user, main) = signedIn()
        val listScreen = list(main)
        // With no records yet, picking opens the questionnaire itself.
        var screen = pick(listScreen, "焦虑状态评估") as HealthQuestionnaireActivity
        waitTitle(screen, "最近两周，您是否感到紧张、焦虑或烦躁？")
        // Three questions are answered: yes, often, then two symptoms on a multiple-choice
        // question.
        tap(screen, "是"); next(screen)
        tap(screen, "经常"); next(screen)
        tap(screen, "心慌"); tap(screen, "入睡困难"); next(screen)
        // Leaving keeps the draft in SQLite; coming back offers to resume it.
        screen.binding.ibBack.performClick()
        assertTrue(screen.isFinishing)
        screen = pick(listScreen, "焦虑状态评估") as HealthQuestionnaireActivity
        // 是 (yes) accepts the offer to resume the draft.
        answerDialog("是")
        assertTrue(title(screen), title(screen).startsWith("请问"))
        // Three questions were answered, so the questionnaire resumes at the fourth of seven, the
        // attention check.
        assertEquals("答题进度：4/7", screen.binding.tvPageTitle.text.toString())
        answerCheck(screen, right = true)
        waitTitle(screen, "您平均每晚睡几个小时？")
        // The sleep question takes a typed number.
        screen.binding.etQuestionnaireNum.setText("5"); next(screen)
        waitTitle(screen, "您每天久坐多少小时？")
        // The ruler is dragged to 9, and its label must read the same.
        Screens.dragRuler(screen.binding.srNum, 9)
        Accounts.idle()
        assertEquals("9", screen.binding.tvSrNum.text.toString())
        next(screen)
        waitTitle(screen, "还有什么想告诉我们的吗？")
        // The last question is optional: it submits blank. A draft left at the submit dialog
        // resumes on that last question.
        next(screen)
        // 取消 cancels the submit dialog, leaving the draft at the last question.
        answerDialog("取消")
        screen.binding.ibBack.performClick()
        screen = pick(listScreen, "焦虑状态评估") as HealthQuestionnaireActivity
        answerDialog("是")
        waitTitle(screen, "还有什么想告诉我们的吗？")
        assertEquals("答题进度：7/7", screen.binding.tvPageTitle.text.toString())
        next(screen)
        // 确定 confirms the submit, and the result screen is then awaited.
        answerDialog("确定")
        val result = until { Screens.next(screen) } as HealthQuestionnaireResultActivity
        // The result is awaited until it shows moderate-to-severe anxiety, and it must show the
        // score 9 as well.
        assertTrue(until { Screens.visibleTexts(result).takeIf { "中重度焦虑" in it } }.toString(), Screens.visibleTexts(result).contains("9"))
        assertEquals(9.0, last(user, "12").getDouble("score"), 0.0)
    }

    @Test
    fun nextQuestionRequiredAnswersAndAttentionCheck() {
        val (user, _) = signedIn()
        // Opened directly, without the list; the account is still signed in, so the answers are
        // stored for it.
        val screen = toWJ("12")
        waitTitle(screen, "最近两周，您是否感到紧张、焦虑或烦躁？")
        // A required question holds Next until it is answered.
        assertFalse(screen.findViewById<View>(R.id.mb_next_step).isEnabled)
        tap(screen, "否")
        assertTrue(screen.findViewById<View>(R.id.mb_next_step).isEnabled)
        // "否" jumps over the frequency question; Previous comes back past it.
        next(screen)
        waitTitle(screen, "最近两周，您有以下哪些身体不适？")
        screen.findViewById<View>(R.id.mb_pre_step).performClick()
        waitTitle(screen, "最近两周，您是否感到紧张、焦虑或烦躁？")
        next(screen)
        // "以上情况均无" excludes the other options.
        tap(screen, "心慌"); tap(screen, "以上情况均无"); next(screen)
        // A wrong sum fails the attention check.
        answerCheck(screen, right = false)
        // The three Next taps pass the remaining questions without answers before the submit
        // dialog.
        next(screen)
        next(screen)
        next(screen)
        answerDialog("确定")
        val result = until { Screens.next(screen) }!!
        assertTrue(Screens.visibleTexts(result).toString(), until { Screens.visibleTexts(result).takeIf { "作答无效" in it } } != null)
        val record = last(user, "12")
        // The invalid answer appears both on the result screen and in the stored summary.
        assertEquals("作答无效", record.getString("resultSummary"))
    }

    private fun enabled(screen: Activity) = screen.findViewById<View>(R.id.mb_next_step).isEnabled

    private fun type(screen: Activity, text: String) {
        // Sets the answer text, then idles so the screen can re-check whether Next is enabled.
        screen.findViewById<TextView>(R.id.et_questionnaire).text = text
        Accounts.idle()
    }

    @Test
    fun answerCardiovascularPrefilledFromProfileAndRecords() {
        val (user, main) = signedIn()
        val screen = pick(list(main), "心血管风险评估") as HealthQuestionCardiovascularActivity
        waitTitle(screen, "您的性别？")
        // The prefill offer names the account's sex from its profile.
        assertTrue(dialogTexts().toString(), "发现您的登录账号性别为 男性，是否自动填入？" in dialogTexts())
        answerDialog("好的"); next(screen)
        // Whole years from 1990-05-20 to today, as the prefill offer is expected to state them.
        val age = Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).years
        waitTitle(screen, "您的年龄？")
        assertTrue(dialogTexts().toString(), "发现您的登录账号年龄为${age}岁，是否自动填入？" in dialogTexts())
        answerDialog("好的")
        assertEquals("$age", screen.binding.tvSrNum.text.toString())
        next(screen)
        // 北方 means the north of the country; the Next that follows passes the next question
        // without an answer.
        tap(screen, "北方"); next(screen)
        next(screen)
        tap(screen, "否"); next(screen)
        // Cholesterol values come from the latest physical exam.
        waitTitle(screen, "您的总胆固醇是多少（mmol/L）？")
        answerDialog("好的")
        // The accepted prefill puts the exam's total cholesterol into the field.
        assertEquals("6.1", screen.binding.etQuestionnaire.text.toString())
        next(screen)
        // The HDL prefill, 1.1, is accepted the same way.
        answerDialog("好的"); next(screen)
        // 是 (yes): blood-pressure drugs are taken.
        tap(screen, "是"); next(screen)
        // Taking blood-pressure drugs leads straight to the treated pressure.
        waitTitle(screen, "服用降压药后，您的血压是多少（收缩压/舒张压）？")
        type(screen, "135/85"); next(screen)
        // 否 (no) to diabetes, the last question before the submit dialog.
        tap(screen, "否"); next(screen)
        answerDialog("确定")
        val result = until { Screens.next(screen) } as HealthQuestionnaireResultActivity
        // Male 1, north 1, cholesterol 6.1 -> 1, HDL 1.1 -> 1, treated 1, treated pressure 135 -> 2.
        val texts = until { Screens.visibleTexts(result).takeIf { "中风险" in it } } ?: Screens.visibleTexts(result)
        assertTrue(texts.toString(), texts.containsAll(listOf("7", "%", "中风险")))
        // The stored score equals the sum of the points traced above: 1+1+1+1+1+2 = 7.
        assertEquals(7.0, last(user, "17").getDouble("score"), 0.0)
    }

    @Test
    fun cardiovascularPressureFormatAndUntreatedPath() {
        signedIn()
        val screen = toWJ("17") as HealthQuestionCardiovascularActivity
        waitTitle(screen, "您的性别？")
        // Every prefill is declined, so each answer here comes from a tap or typed text.
        answerDialog("取消")
        tap(screen, "女"); next(screen)
        // Declining the age prefill and pressing Next passes the age question without a typed
        // value.
        answerDialog("取消"); next(screen)
        tap(screen, "南方"); next(screen)
        next(screen)
        tap(screen, "是"); next(screen)
        // Cholesterol 5 and HDL 1.3 are typed after their prefills are declined.
        answerDialog("取消"); type(screen, "5"); next(screen)
        answerDialog("取消"); type(screen, "1.3"); next(screen)
        // 否 (no) to drugs leads to the last measured pressure instead of the treated one.
        tap(screen, "否"); next(screen)
        waitTitle(screen, "您最近一次测量的血压是多少（收缩压/舒张压）？")
        // A pressure needs both figures.
        type(screen, "130")
        // One figure without a slash keeps Next disabled.
        assertFalse(enabled(screen))
        type(screen, "130/85")
        assertTrue(enabled(screen))
        next(screen)
        // The usual pressure is answered in the same two-figure form.
        type(screen, "125/80"); next(screen)
        // Untreated answers skip the treated pressure, and Previous passes over it too.
        waitTitle(screen, "您是否患有糖尿病？")
        screen.binding.mbPreStep.performClick()
        waitTitle(screen, "您平时的血压一般是多少（收缩压/舒张压）？")
    }

    /**
     * Posts a finished record (status 1) of questionnaire 11. Option i answers question q11-(i+1),
     * and the answers are sent as a JSON string.
     */
    private fun submit(user: Accounts.User, vararg options: String) = Accounts.post("userQuestionnaire/createUserQuestionnaire",
        JSONObject().put("questionnaireInfoId", "11").put("questionnaireInfoType", "11").put("status", 1).put("questionnaireVal",
            JSONArray(options.mapIndexed { i, o -> JSONObject().put("questionId", "q11-${i + 1}").put("answer", JSONObject().put("optionsAnswer", o)) }).toString()),
        user.token)

    private fun historyRows(screen: Activity) =
        until { rows(screen.findViewById(R.id.rv_test_history)).takeIf { it.size == 2 } }!!

    @Test
    fun resultHistoryAndRetest() {
        val (user, main) = signedIn()
        submit(user, "q11-1a", "q11-2a", "q11-3a")
        // The first submission reads as a good state; the second is expected to score 8, marked
        // distress.
        submit(user, "q11-1c", "q11-2d", "q11-3c")
        // With records present, picking the questionnaire opens its result rather than a new
        // attempt.
        val result = pick(list(main), "情绪状态评估") as HealthQuestionnaireResultActivity
        val shown = listOf("8", "情绪困扰明显", "您近期情绪困扰较明显，建议寻求专业心理咨询。")
        val texts = until { Screens.visibleTexts(result).takeIf { it.containsAll(shown) } } ?: Screens.visibleTexts(result)
        assertTrue(texts.toString(), texts.containsAll(shown))
        // The history lists both tests, newest first; a row opens that test alone.
        val rowsShown = historyRows(result)
        assertEquals(listOf("情绪困扰明显", "情绪状态良好"), rowsShown.map { it.findViewById<TextView>(R.id.tvState).text.toString() })
        rowsShown[1].performClick()
        val older = Screens.next(result) as HealthQuestionnaireResultActivity
        assertTrue(until { Screens.visibleTexts(older).takeIf { "情绪状态良好" in it } } != null)
        // A single past test opened from the history shows no history link.
        assertFalse(older.binding.tvHistory.isShown)
        result.binding.tvReappraise.performClick()
        // Retesting opens the general questionnaire screen.
        assertTrue(Screens.next(result) is HealthQuestionnaireActivity)

        // The history and finish screens, which nothing starts, work from their explicit intents.
        val data = GetListUserQuestionnaireResponse().apply { questionnaireInfoId = "11"; questionnaireInfoType = "11"; questionnaireInfoName = "情绪状态评估" }
        val history = Screens.open(Intent(main, HealthQuestionnaireHistoryActivity::class.java).putExtra("data", data))
        // The history's first row opens a result screen.
        historyRows(history)[0].performClick()
        assertTrue(Screens.next(history) is HealthQuestionnaireResultActivity)
        val finish = Screens.open(Intent(main, HealthQuestionnaireFinishActivity::class.java).putExtra("data", data))
        // The finish screen's restart button opens the questionnaire again.
        finish.findViewById<View>(R.id.tv_re_start_submit).performClick()
        assertTrue(Screens.next(finish) is HealthQuestionnaireActivity)
    }
}
