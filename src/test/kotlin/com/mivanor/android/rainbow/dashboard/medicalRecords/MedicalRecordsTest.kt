/*
 * Robolectric tests for the health portrait, the physical-exam records list, one report's detail
 * screen and refusing the exam-data authorisation. Each test starts from Accounts.freshInstall and
 * logs in a registered user. It then builds its screen directly with Robolectric and answers the
 * authorisation dialog before checking any content, because the content depends on that consent.
 * The helpers chain: laidOut lays the window out at full height and reads its texts, shows polls
 * laidOut until every expected text is present, and started drains the shadow's queue of launched
 * intents until one targets the wanted class.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthRecord.H5PageActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.HealthPortraitBodyFragment
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.HealthPortraitBodyMonitoringFragment
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.HealthPortraitBodyPortraitFragment
import com.mivanor.android.rainbow.dashboard.main.healthPortrait.HealthPortraitFragment
import com.mivanor.android.rainbow.dashboard.main.mine.MedicalRecordsActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import com.mivanor.android.rainbow.webview.WebViewUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The health portrait and the physical-exam records, read from the stand-in's seed
 * (latest exam PE20260312001 with two high blood-lipid values, earlier PE20250305001). Nothing in
 * the app opens them, so each is created on its own.
 */
@RunWith(RobolectricTestRunner::class)
class MedicalRecordsTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() {
        // Runs before every test, so each test starts from the same install state whatever order
        // the tests run in.
        Accounts.freshInstall()
    }

    /** The texts of [activity] laid out on a screen tall enough for all of it (as the user sees it, scrolling), rows and pages included. */
    private fun laidOut(activity: Activity): List<String> {
        Accounts.idle()
        val root = activity.window.decorView
        // An exact 1080×8000 size makes every RecyclerView bind all its rows rather than one phone
        // screen's worth. Without it, rows below the fold would have no views and would be missing
        // from visibleTexts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
        return Screens.visibleTexts(activity)
    }

    /**
     * Passes each polled text list on only if it contains every entry of texts; order and repeats
     * don't matter. On timeout the result is null, which is why callers wrap it in assertNotNull.
     */
    private fun shows(activity: Activity, vararg texts: String) = Accounts.waitFor { laidOut(activity).takeIf { it.containsAll(texts.toList()) } }

    /** The screen of type [type] that [from] opened, passing over the others started meanwhile. */
    private fun started(from: Activity, type: Class<out Activity>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    /** The user agrees to the physical-exam data authorisation that the screen asks for first. */
    private fun authorisation(button: Int = R.id.tv_right) = Accounts.waitFor {
        // The dialog is found by its message string. The !! throws if it never appears. The
        // default tv_right accepts, and rejectingTheDataAuthorisationLeaves passes tv_left to
        // refuse.
        Screens.dialogWith(RuntimeEnvironment.getApplication().getString(R.string.dialog_medicalExaminationDataAuthorizationApplication))
    }!!.findViewById<View>(button).performClick()

    @Test
    fun healthPortraitFromTheLatestExam() {
        Accounts.logIn(Accounts.registered())
        // No app screen hosts this fragment here, so a bare AppCompatActivity holds it in
        // android.R.id.content.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val portrait = HealthPortraitFragment()
        // commitNow makes the fragment's view exist at once, which the visibility check on the
        // next line needs.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, portrait).commitNow()
        // Before consent the whole portrait is hidden; accepting the dialog is what makes it
        // VISIBLE.
        assertEquals(View.GONE, portrait.view!!.visibility)
        authorisation()
        assertEquals(View.VISIBLE, portrait.view!!.visibility)

        // Body monitoring: the figures from the user's profile, and the tip that Huawei data is not shared.
        assertNotNull(shows(screen, "172", "65", screen.getString(R.string.service_not_open_marquee_tips)))
        // single() fails the test if the body page is missing or present more than once. The same
        // holds for the monitoring page below.
        val bodyPage = portrait.childFragmentManager.fragments.filterIsInstance<HealthPortraitBodyFragment>().single()
        val monitoring = bodyPage.childFragmentManager.fragments.filterIsInstance<HealthPortraitBodyMonitoringFragment>().single()
        Screens.tap(monitoring.requireView().findViewById(R.id.tv_marquee_tips))
        // Acts as the assertion: started's first() throws NoSuchElementException if no queued
        // intent names that class.
        started(screen, HuaweiAuthorizedActivity::class.java)

        // Body portrait: 100 per system less 10 per abnormal finding, averaged; the circulatory system's findings and tip.
        val bodyTabs = bodyPage.requireView().findViewById<RecyclerView>(R.id.rvHealthPortrait)
        // A RecyclerView has no children until a layout pass, so laying out comes before
        // getChildAt.
        laidOut(screen)
        // Index 1 is the second tab, the body portrait.
        bodyTabs.getChildAt(1).performClick()
        assertNotNull(shows(screen, "97"))
        val body = bodyPage.childFragmentManager.fragments.filterIsInstance<HealthPortraitBodyPortraitFragment>().single()
        val systems = body.requireView().findViewById<RecyclerView>(R.id.rvHealthPortraitBody)
        laidOut(screen)
        // The third system row, index 2, is expected to be the circulatory system checked below.
        systems.getChildAt(2).performClick()
        assertNotNull(shows(screen, "血脂四项", "总胆固醇", "甘油三酯", "循环系统", "低盐低脂饮食，每周至少150分钟中等强度运动。"))
        // The page's entries: the exam records and the exam appointment.
        Screens.tap(body.requireView().findViewById(R.id.tvBodyCheckRecord))
        // Each started call pops intents off the queue, so the appointment check that follows sees
        // only what its own tap started.
        started(screen, MedicalRecordsActivity::class.java)
        Screens.tap(body.requireView().findViewById(R.id.tvBodyCheckAppointment))
        assertTrue(Screens.open(started(screen, MedicalAppointmentActivity::class.java)) is MedicalAppointmentActivity)
    }

    @Test
    fun recordsListOpensTheReport() {
        Accounts.logIn(Accounts.registered())
        val screen = Robolectric.buildActivity(MedicalRecordsActivity::class.java).setup().get()
        authorisation()
        // Accepting the dialog is expected to persist the consent flag in preferences.
        assertTrue(PreferencesWrapper.get().hasMedicalExaminationDataAuthorization)
        val report = screen.getString(R.string.medicalRecords_reportTime, "2026-03-12")
        assertNotNull(shows(screen, report, screen.getString(R.string.medicalRecords_reportTime, "2025-03-05")))
        laidOut(screen)
        // Row 0 is the latest report, so the detail page must receive that exam's number.
        screen.findViewById<RecyclerView>(R.id.rv_medical_records).getChildAt(0).performClick()
        val page = started(screen, H5PageActivity::class.java)
        // Comparing two pairs checks the URL and the exam number in one assertion, and a failure
        // shows both.
        assertEquals(WebViewUrl.HEALTH_MEDICAL.url to "PE20260312001", page.getStringExtra("webViewUrl") to page.getStringExtra("navExamNo"))
    }

    @Test
    fun reportDetailsWithSummaryAndAbnormalFindings() {
        Accounts.logIn(Accounts.registered())
        // The flag is set directly so the detail screen does not ask for authorisation first.
        PreferencesWrapper.get().hasMedicalExaminationDataAuthorization = true
        // The detail screen takes the exam number under the key phyExamNo, while the list passes
        // navExamNo to the web page.
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MedicalRecordDetailsActivity::class.java)
            .putExtra("phyExamNo", "PE20260312001")
        val screen = Robolectric.buildActivity(MedicalRecordDetailsActivity::class.java, intent).setup().get()
        assertNotNull(shows(screen, "PE20260312001", screen.getString(R.string.medicalRecords_generalInspectionSuggestion), "血脂偏高，建议低脂饮食、规律运动，三个月后复查血脂。"))
        // Tab index 1 holds the abnormal findings. getTabAt returns null for an index out of
        // range, hence the !!.
        screen.findViewById<TabLayout>(R.id.tlMedicalDetails).getTabAt(1)!!.select()
        assertNotNull(shows(screen, "血脂四项", "总胆固醇", "6.1", "甘油三酯"))
    }

    @Test
    fun rejectingTheDataAuthorisationLeaves() {
        Accounts.logIn(Accounts.registered())
        val screen = Robolectric.buildActivity(MedicalRecordsActivity::class.java).setup().get()
        // tv_left is the refusing button; refusing is expected to finish the records screen.
        authorisation(R.id.tv_left)
        Accounts.idle()
        assertTrue(screen.isFinishing)
    }
}
