/*
 * Robolectric tests for the permission settings and the service start guide.
 * turnHuaweiDataSharingOnAndOff walks the sharing switch from off to authorised and back, and
 * checks after each step both the switch and the backend state that kitState reads. The switch is
 * operated by touching the layer over it, and each step waits for the switch or a dialog before
 * asserting. serviceStartGuideWhenSharingIsOff binds the user, disables the service on the
 * backend, and follows the step record's tip to the guide.
 */
package com.mivanor.android.rainbow.dashboard.permissionSettings

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.guideStartService.GuideStartServiceActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedActivity
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedTest.Companion.bind
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedTest.Companion.consent
import com.mivanor.android.rainbow.dashboard.huaweiAuthorized.HuaweiAuthorizedTest.Companion.kitState
import com.mivanor.android.rainbow.dashboard.myHealthData.MyHealthDataActivity
import com.mivanor.android.rainbow.dashboard.stepRecord.StepRecordActivity
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Navigation.mineTab
import com.mivanor.android.rainbow.testing.Navigation.opened
import com.mivanor.android.rainbow.testing.Navigation.tap
import com.mivanor.android.rainbow.testing.Screens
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

/** Why authorisation is needed, Huawei data sharing on and off in permission settings, the service start guide. */
@RunWith(RobolectricTestRunner::class)
class PermissionSettingsTest {
    @get:Rule
    val host = AppHost()

    @Before
    fun fresh() {
        // Each test begins from the same freshInstall state.
        Accounts.freshInstall()
    }

    /** The switch is a layer over it that takes the touch. */
    private fun touchSwitch(screen: Activity) {
        // The touch goes to SwitchLayer rather than the switch, since that layer is what takes it;
        // a lone ACTION_UP at 0,0 is enough to trigger it.
        screen.findViewById<View>(R.id.SwitchLayer).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        Accounts.idle()
    }

    private fun switchOn(screen: Activity, on: Boolean) =
        Accounts.waitFor { screen.findViewById<CompoundButton>(R.id.switch_physical_examination_data).takeIf { it.isChecked == on } } != null

    @Test
    fun turnHuaweiDataSharingOnAndOff() {
        val user = Accounts.registered()
        val main = mineTab(user).apply { tap(R.id.sb_permission_settings) }
        val settings = opened(main, PermissionSettingsActivity::class.java)!!
        assertTrue(switchOn(settings, false))
        // The manual change entry stays hidden while sharing is off.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.tv_manual_changer).visibility)

        // Off: the switch explains why authorisation is needed, and the explanation leads to the OAuth page.
        touchSwitch(settings)
        val explain = opened(settings, HuaweiAuthorizedExplainActivity::class.java)!!
        Screens.tap(explain.findViewById(R.id.tvAuth))
        // Tapping the authorise entry finishes the explanation screen as it hands over to the
        // authorisation screen.
        assertTrue(explain.isFinishing)
        consent(opened(explain, HuaweiAuthorizedActivity::class.java)!!)
        // After consent the backend state reads 0.
        assertEquals(0, kitState(user))

        // Back on the settings, which read the status again.
        Screens.open(settings.intent).also { again ->
            assertTrue(switchOn(again, true))
            // Manual change: the server answers and the screen shows how.
            Screens.tap(again.findViewById(R.id.tv_manual_changer))
            // Waits for the dialog holding the server's manual-change explanation.
            assertNotNull(Accounts.waitFor { Screens.dialogWith(again.getString(R.string.manual_dialog_content)) })

            // On: the switch asks first; cancelling keeps sharing on, confirming turns it off.
            touchSwitch(again)
            Accounts.waitFor { Screens.inDialog<View>(R.id.tvCancel) }!!.performClick()
            Accounts.idle()
            // Cancelling leaves the backend state at 0.
            assertEquals(0, kitState(user))
            touchSwitch(again)
            // Waits until the OK button is actually shown, not just present in a dialog's
            // hierarchy.
            Accounts.waitFor { Screens.inDialog<View>(R.id.tvOk)?.takeIf { it.isShown } }!!.performClick()
            assertTrue(switchOn(again, false))
            // Confirming changes the backend state to 2 and clears the local authorisation flag
            // checked next.
            assertEquals(2, kitState(user))
            assertFalse(PreferencesWrapper.get().huaWeiAuthorizationStatus)
        }
    }

    @Test
    fun serviceStartGuideWhenSharingIsOff() {
        val user = Accounts.registered()
        bind(user)
        // Bound, then disabled on the backend: authorised but with the service off, the case in
        // which the tip should appear.
        Accounts.post("kit/disableKitUser", JSONObject(), user.token)
        val main = mineTab(user).apply { tap(R.id.sb_my_health_date) }
        val data = opened(main, MyHealthDataActivity::class.java)!!
        Screens.tap(data.findViewById(R.id.sb_step_record))
        val steps = opened(data, StepRecordActivity::class.java)!!
        // The tip shows once the server has answered (authorised, service off).
        val answer = StepRecordActivity::class.java.getDeclaredField("kitUserPrivacyBean").apply { isAccessible = true }
        // The private field kitUserPrivacyBean is read by reflection; it becoming non-null signals
        // the server's answer has arrived. Renaming that field breaks this test.
        Accounts.waitFor { answer.get(steps) }!!
        val tip = steps.findViewById<View>(R.id.tvMarqueeTips)
        assertEquals(View.VISIBLE, tip.visibility)
        Screens.tap(tip)
        val guide = opened(steps, GuideStartServiceActivity::class.java)!!
        // The guide opened from the tip must show its first content text.
        assertTrue(Screens.visibleTexts(guide).contains(guide.getString(R.string.guide_content_first)))
    }
}
