/*
 * Drives the help screens reached from the Mine tab and checks both what the screens show and what
 * the backend stores. help() and list() chain the taps, so a test can start on the help screen or
 * on the suggestion list. suggest() seeds suggestions straight through the backend without the UI.
 * shown() lays out the list by hand and reads its row titles. Before each test,
 * Accounts.freshInstall resets the app so no test starts from state an earlier one left.
 */
package com.mivanor.android.rainbow.dashboard.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.questionsAndSuggestions.QuestionsAndSuggestionsActivity
import com.mivanor.android.rainbow.dashboard.questionsAndSuggestions.QuestionsAndSuggestionsDetailActivity
import com.mivanor.android.rainbow.dashboard.questionsAndSuggestions.QuestionsAndSuggestionsListActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation.mineTab
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Questions and suggestions, and the customer service contact, from Mine -> help. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * JUnit applies this rule around every test method, so each test runs inside an AppHost.
     */
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() {
        // Every test registers its own user and reads the list from scratch, so nothing an earlier
        // test created may still be there.
        Accounts.freshInstall()
    }

    /**
     * Opens Mine as user, taps the help row and returns the HelpActivity that tap started; the !!
     * fails the test here if no help screen opened.
     */
    private fun help(user: Accounts.User): Activity =
        opened(mineTab(user).apply { tap(R.id.sb_help) }, HelpActivity::class.java)!!

    /**
     * Goes one screen further than help(): from the help screen it taps questions and suggestions,
     * then waits for the next screen; the cast fails the test if that screen is of another type.
     */
    private fun list(user: Accounts.User): QuestionsAndSuggestionsListActivity {
        val help = help(user)
        Screens.tap(help.findViewById(R.id.sb_questions_and_suggestions))
        return Accounts.waitFor { Screens.next(help) } as QuestionsAndSuggestionsListActivity
    }

    /**
     * One child view per suggestion once laid out; only bound rows are counted, which is why
     * shown() lays the list out first.
     */
    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.recyclerViewSuggestList)

    /** The suggestions the list shows, top to bottom, once it shows [count] of them. */
    private fun shown(list: Activity, count: Int): List<String>? = Accounts.waitFor {
        // The list is measured and laid out by hand on each round into a 1080 x 20000 box, tall
        // enough for a whole page of rows, so childCount reflects the bound rows. takeIf answers
        // null for any other size, so shown(list, 10) keeps waiting until exactly ten titles are
        // bound.
        val rv = rows(list).apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvSuggestTitle).text.toString() }.takeIf { it.size == count }
    }

    /**
     * The image path defaults to empty for suggestions with no picture; the answer is cast to
     * String, so any other answer from the backend fails the test.
     */
    private fun suggest(user: Accounts.User, text: String, image: String = "") =
        Accounts.post("questionSuggestion/createQuestionSuggestion", JSONObject().put("questionDescription", text).put("imagePath", image)
            .put("appVersion", "1.0").put("loginDeviceModel", "test"), user.token) as String

    @Test
    fun submitASuggestionWithAScreenshot() {
        // The installed app's version, sent with the suggestion (the manifest of this build names none).
        val app = RuntimeEnvironment.getApplication()
        // This is set on the shadow package info before any screen opens, so the form finds 1.2.0
        // when it builds its request.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.0"
        val user = Accounts.registered()
        val list = list(user)
        Screens.tap(list.findViewById(R.id.tvAddQuestion))
        // The form is started for a result, so the test opens the started intent itself and keeps
        // asked to hand the form's result back to the list later.
        val asked = Accounts.waitFor { shadowOf(list).nextStartedActivityForResult }!!
        val form = Screens.open(asked.intent) as QuestionsAndSuggestionsActivity
        // Submit stays disabled while the description is empty.
        assertFalse(form.findViewById<View>(R.id.mb_submit).isEnabled)
        // The surrounding spaces are there on purpose: the stored description is later expected
        // without them.
        form.findViewById<TextView>(R.id.et_describe_problem).text = "  步数不更新  "

        // The screenshot, picked from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Until a picture is picked, the form shows the add-picture box, not the photo view.
        assertEquals(View.GONE, form.findViewById<View>(R.id.iv_problem_photo).visibility)
        // Reading images is granted first, so tapping the add-picture box goes straight to a
        // picker started for a result.
        Screens.tap(form.findViewById(R.id.cl_default))
        val picker = Accounts.waitFor { shadowOf(form).nextStartedActivityForResult }!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val shot = File(form.cacheDir, "shot.png")
        // A real 8x8 PNG file in the form's cache dir gives the picked Uri a readable image behind
        // it.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The form gets back the file Uri; the wait then holds until the photo view has become
        // visible.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        Accounts.waitFor { form.findViewById<View>(R.id.iv_problem_photo).takeIf { it.visibility == View.VISIBLE } }!!

        Screens.tap(form.findViewById(R.id.mb_submit))
        // isFinishing.takeIf { it } answers null while the form is still open, so the wait lasts
        // until the submit has gone through.
        assertTrue(Accounts.waitFor { form.isFinishing.takeIf { it } } == true)
        // The first entry of page 1 is read from the backend, which is the only suggestion this
        // user has.
        val held = (Accounts.post("questionSuggestion/pagedListQuestionSuggestion", JSONObject().put("pageIndex", 1).put("pageSize", 10), user.token) as JSONObject)
            .getJSONArray("dataList").getJSONObject(0)
        assertEquals("步数不更新", held.getString("questionDescription"))
        // The stored image URL keeps the picked file's name, so it ends in shot.png.
        assertTrue(held.getString("imageUrl").endsWith("shot.png"))

        // Back on the list, which reloads.
        shadowOf(list).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The form's result code and intent are passed back to the list, which then reloads and
        // shows the new suggestion as its only row.
        assertEquals(listOf("步数不更新"), shown(list, 1))
    }

    @Test
    fun openASuggestionWithItsImage() {
        val user = Accounts.registered()
        // Seeded on the backend with a server image path, so the detail screen has an image to
        // fetch.
        suggest(user, "睡眠数据不准", "seed/suggestion/sleep.png")
        val list = list(user)
        shown(list, 1)!!
        rows(list).getChildAt(0).performClick()
        // Tapping the first row opens the detail screen from the list.
        val detail = Accounts.waitFor { Screens.next(list) } as QuestionsAndSuggestionsDetailActivity
        assertNotNull(Accounts.waitFor { Screens.visibleTexts(detail).takeIf { "睡眠数据不准" in it } })
        // The image, fetched from the server (64 px square), not the placeholder shown when that fails.
        val images = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The image list is also laid out by hand each round; the wait ends only once the first
        // row's photo holds a BitmapDrawable.
        val image = Accounts.waitFor {
            images.measure(0, 0); images.layout(0, 0, 1080, 2000)
            (images.getChildAt(0)?.findViewById<ImageView>(R.id.iv_problem_photo)?.drawable as? BitmapDrawable)
        }!!
        assertEquals(64, image.bitmap.width)
    }

    @Test
    fun suggestionsArePagedByTen() {
        val user = Accounts.registered()
        // Twelve suggestions are created in order, from 建议 0 up to 建议 11.
        repeat(12) { suggest(user, "建议 $it") }
        val list = list(user)
        // The first page holds ten, newest first: 11 down to 2, which leaves 1 and 0 for page two.
        assertEquals((11 downTo 2).map { "建议 $it" }, shown(list, 10))
        // Pulling up loads the second page and appends it; then there is nothing more to load.
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.smartSuggestList)
        // mEnableLoadMore is private, so it is read by reflection to see whether the list still
        // offers more.
        val loadMore = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }
        assertEquals(true, loadMore.get(refresh))
        // This loads page two as a pull-up would.
        refresh.autoLoadMore()
        // Page two is appended below page one, giving all twelve from 11 down to 0.
        assertEquals((11 downTo 0).map { "建议 $it" }, shown(list, 12))
        // After the last two entries arrive, load-more is switched off.
        assertEquals(false, loadMore.get(refresh))
    }

    @Test
    fun contactCustomerService() {
        val help = help(Accounts.registered())
        // The dialog must show this long resource text; the wait fails if no dialog with it
        // appears.
        Screens.tap(help.findViewById(R.id.sb_contact_customer_service))
        val text = help.getString(R.string.dialog_ifYouHaveAnyQuestionsPleaseContactTheLifeCycleCenterOfMivanorHospitalAffiliatedToShanghaiJiaotongUniversitySchoolOfMedicineThankYou)
        assertNotNull(Accounts.waitFor { Screens.dialogWith(text) })
    }
}
