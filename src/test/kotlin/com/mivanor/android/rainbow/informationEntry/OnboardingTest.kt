/*
 * Tests onboarding, from the intro guide through the profile steps to the main screen. A user
 * without a profile who signs in lands on GuideActivity. Its start button leads to
 * InformationEntryActivity, whose navigation host shows one step fragment at a time. current()
 * finds that fragment after idling. toWeightStep() walks the shared first steps, and
 * savedProfile() checks the hand-off to MainActivity and reads back the profile from the server.
 * The questionnaire test reaches its first page through the weight step's navigation action.
 */
package com.mivanor.android.rainbow.informationEntry

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.CtaImageButton
import com.mivanor.android.rainbow.components.HorizontalProgressBar
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerView
import com.mivanor.android.rainbow.dashboard.MainActivity
import com.mivanor.android.rainbow.guide.GuideActivity
import com.mivanor.android.rainbow.informationEntry.dataOfBirth.ChooseDateOfBirthFragment
import com.mivanor.android.rainbow.informationEntry.height.ChooseHeightFragment
import com.mivanor.android.rainbow.informationEntry.questionV2.FirstLoginAssessmentQuestionsV2Fragment
import com.mivanor.android.rainbow.informationEntry.weight.ChooseWeightFragment
import com.mivanor.android.rainbow.informationEntry.weight.ChooseWeightFragmentArgs
import com.mivanor.android.rainbow.informationEntry.weight.ChooseWeightFragmentDirections
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The intro guide, the basic profile and the first-login questionnaire. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() = Accounts.freshInstall()

    /**
     * Idles first so that pending navigation has finished before the primary navigation fragment
     * is read.
     */
    private fun current(entry: Activity): Fragment {
        Accounts.idle()
        val host = (entry as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navgraphInformationEntry) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Looks the view up in this fragment's own view, so ids are resolved within the current step.
     */
    private fun Fragment.tap(id: Int) = Screens.tap(requireView().findViewById(id))

    /** A user without a profile signs in and is shown the guide. */
    private fun guide(user: Accounts.User) = Accounts.logIn(user) as GuideActivity

    @Test
    fun guidePagesAndStartNowAreRemembered() {
        val guide = guide(Accounts.registered(profile = false))
        // The guide's pager has four pages, and the first title from guide_title is visible.
        assertEquals(4, guide.findViewById<ViewPager2>(R.id.vp_guide).adapter!!.itemCount)
        assertTrue(guide.resources.getStringArray(R.array.guide_title)[0] in Screens.visibleTexts(guide))
        Screens.tap(guide.findViewById(R.id.mb_experience_now))
        // The flag is saved by the same tap that finishes the guide.
        assertTrue(PreferencesWrapper.get().getHasTheStatusOfTheFirstLoginGuidePageDisplay())
        assertTrue(guide.isFinishing)
        assertTrue(Screens.next(guide) is InformationEntryActivity)
    }

    /** Signs in a user without a profile and walks the guide and the first three profile steps to the weight step. */
    private fun toWeightStep(): Activity {
        val guide = guide(Accounts.registered(profile = false))
        Screens.tap(guide.findViewById(R.id.mb_experience_now))
        val entry = Screens.next(guide)!!
        // Step 1 of 4: the bar's foreground runs from its 20 px inset over a quarter of the track between the insets.
        val bar = current(entry).requireView().findViewById<HorizontalProgressBar>(R.id.mHorizontalProgressBarInfo)
        // Draws into an offscreen bitmap so that the shadow canvas records each line. With a bar
        // 440 px wide, the foreground stops at 20 + 400 / 4 = 120 px.
        val canvas = Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888))
        bar.draw(canvas)
        assertEquals(20f + (bar.width - 40f) / 4, shadowOf(canvas).getDrawnLine(1).stopX, 0.01f)
        // Tapping iv_womem is the choice that leads to the gender "0" checked in
        // basicProfileIsSavedThenMainOpens.
        current(entry).tap(R.id.iv_womem)
        current(entry).tap(R.id.ctab_next_step)
        val birth = current(entry)
        assertTrue(birth is ChooseDateOfBirthFragment)
        // Only the year is set; the saved birthday is checked only for its "1990-" prefix.
        birth.requireView().findViewById<DataTimePickerView>(R.id.dpv_birth_day).setYear("1990")
        birth.tap(R.id.mb_next_step)
        assertTrue(current(entry) is ChooseHeightFragment)
        // The height step is passed with its default, which saves as 160, as is the weight step's
        // default of 50.
        current(entry).tap(R.id.mb_next_step)
        assertTrue(current(entry) is ChooseWeightFragment)
        return entry
    }

    /** Waits for [entry] to open the main screen on its tab 1 and answers what the server then holds. */
    private fun savedProfile(entry: Activity): JSONObject {
        // Polls until the entry screen starts its next activity.
        val main = Accounts.waitFor { shadowOf(entry).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Tab 1 is asked for with the "type" extra.
        assertEquals(1, main.getIntExtra("type", -1))
        assertTrue(entry.isFinishing)
        // Reads the profile with the token that login saved in preferences.
        return Accounts.post("userInformation/getUserInformationByUserId", JSONObject(), PreferencesWrapper.get().jwtToken) as JSONObject
    }

    @Test
    fun basicProfileIsSavedThenMainOpens() {
        val entry = toWeightStep()
        current(entry).tap(R.id.mb_next_step)
        val info = savedProfile(entry)
        assertEquals(listOf("0", "160", "50"), listOf(info.getString("gender"), info.getString("height"), info.getString("weight")))
        assertTrue(info.getString("birthday").startsWith("1990-"))
    }

    @Test
    fun lifestyleQuestionnaireV2SavesTheAnswers() {
        val entry = toWeightStep()
        val weight = current(entry)
        // The graph joins the weight step to the questionnaire with this action, which the weight
        // step's onFirstLoginAssessmentQuestions() takes (nothing in the app calls that method).
        weight.findNavController().navigate(ChooseWeightFragmentDirections.actionChooseWeightFragmentToFirstLoginAssessmentQuestionsV2Fragment(
            ChooseWeightFragmentArgs.fromBundle(weight.requireArguments()).information))
        var page = current(entry)
        // Five pages in order. null marks the sleep ruler page, where nothing is tapped.
        for (answer in listOf("3-4次/周", "不吸烟", "已戒酒", null, "≤0.5h/天")) {
            assertTrue(page is FirstLoginAssessmentQuestionsV2Fragment)
            // Each page builds its question off the main thread and lays it out on the next frames.
            fun <T> shown(check: () -> T?) = Accounts.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); check() }
            if (answer != null) {
                val list = page.requireView().findViewById<RecyclerView>(R.id.rv_questionnaire)
                // The first visible row with a text that ends with the answer.
                fun option() = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { Screens.visibleTexts(it).any { text -> text.endsWith(answer) } }
                Screens.tap(shown { option() }!!)
                // Waits until the tapped row's radio button shows as enabled.
                shown { option()?.findViewById<CtaImageButton>(R.id.cta_radio)?.takeIf { it.isEnable() } }
            } else {
                // The sleep question is a ruler that starts at its minimum.
                assertEquals("0小时", shown { page.requireView().findViewById<TextView>(R.id.tv_select_weight).text.toString().ifEmpty { null } })
            }
            page.tap(R.id.mb_next_step)
            // The last answer's next tap leaves for the main screen, so no new page is waited for
            // then.
            if (answer != "≤0.5h/天") page = Accounts.waitFor { current(entry).takeIf { it !== page } }!!
        }
        val info = savedProfile(entry)
        // Gender and height still hold the values from the earlier steps, carried through the
        // navigation arguments.
        assertEquals(listOf("3-4次/周", "不吸烟", "已戒酒", "0", "≤0.5h/天", "0", "160"),
            listOf("sportAnswer", "smokingAnswer", "drinkAlcoholAnswer", "sleepAnswer", "commutingAnswer", "gender", "height").map { info.getString(it) })
    }
}
