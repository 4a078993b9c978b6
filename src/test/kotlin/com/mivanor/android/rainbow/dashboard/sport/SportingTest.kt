package com.mivanor.android.rainbow.dashboard.sport

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.amap.api.maps.MapView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.activity.SportActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportingActivity
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportSubFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.SportManager
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import com.mivanor.android.rainbow.testing.Screens
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A GPS-tracked walk or run. The AMap location stand-in delivers the fixes of the system property
 * amap.fixes, one per requested interval (2 s) on the main looper, whose clock the tests move on.
 */
@RunWith(RobolectricTestRunner::class)
class SportingTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: Accounts.User

    @Before
    fun setUp() {
        Accounts.freshInstall()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.fixes")
        System.clearProperty("robolectric.bindRealServices")
    }

    /** Fixes [from]..[to] northwards along one meridian, 0.0003° (33.36 m) apart. */
    private fun route(from: Int, to: Int) = System.setProperty("amap.fixes", (from..to).joinToString(";") { "${30.0 + it * 0.0003},120.0" })

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The sporting screen as the sport screen's start button opens it, once it has started. */
    private fun start(type: Int): ActivityController<SportingActivity> {
        user = Accounts.registered()
        val main = Accounts.logIn(user)!!
        SportActivity.start(main, "", 0)
        val sport = Screens.next(main) as SportActivity
        Accounts.idle()
        sport.binding.tlSport.getTabAt(type)!!.select()
        Accounts.idle()
        (sport.supportFragmentManager.findFragmentByTag(if (type == 0) "walk" else "run") as SportSubFragment).binding.llSportStart.performClick()
        val sporting = Robolectric.buildActivity(SportingActivity::class.java, shadowOf(sport).nextStartedActivity).setup()
        // The count-down, then the clock's first second.
        repeat(10) { if (sporting.get().binding.tvSportingTime.text.isBlank()) pass(1) }
        return sporting
    }

    private fun texts(s: SportingActivity) = with(s.binding) { listOf(tvSportingDistance, tvSportingTime).map { it.text.toString() } }

    /** Holds the stop button for the 2 s it asks (the button times the hold on the wall clock). */
    private fun stop(s: SportingActivity) {
        val t = SystemClock.uptimeMillis()
        s.binding.circleView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        s.binding.circleView.startTime -= 2_100
        s.binding.circleView.dispatchTouchEvent(MotionEvent.obtain(t, t + 2_100, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    private fun walks() = (Accounts.post("userWalkRecord/pagedListUserWalkRecord", JSONObject(), user.token) as JSONObject).getJSONArray("dataList")

    @Test
    fun trackedWalkIsSaved() {
        route(0, 7)
        val sporting = start(0).get()
        pass(200)
        val (km, time) = texts(sporting)
        assertEquals("0.23", km)
        stop(sporting)
        Accounts.waitFor { sporting.isFinishing.takeIf { it } }
        val saved = walks().getJSONObject(0).getJSONArray("motionList").getJSONObject(0)
        assertEquals(listOf(km, time), listOf(saved.getString("motionDistance"), saved.getString("motionDuration")))
    }

    @Test
    fun tooShortIsNotSaved() {
        route(0, 7)
        val sporting = start(0).get()
        pass(60)
        stop(sporting)
        Accounts.idle()
        assertEquals("时间或距离太短，不予上报", Screens.inDialog<TextView>(R.id.tv_content)!!.text.toString())
        Screens.inDialog<TextView>(R.id.tv_confirm)!!.performClick()
        assertTrue(sporting.isFinishing)
        assertEquals(0, walks().length())
    }

    /** A pause stops the clock and the track: nothing is counted from the spot of the pause to where it goes on. */
    @Test
    fun pauseLeavesOutTimeAndTrack() {
        route(0, 9)
        val sporting = start(0).get()
        pass(5)
        sporting.binding.laySportingPause.performClick()
        val paused = texts(sporting)
        pass(60)
        assertEquals(paused, texts(sporting))
        sporting.binding.laySportingResume.performClick()
        pass(20)
        val (km, time) = texts(sporting)
        // Fixes 0-2 before and 3-9 after the pause: 8 of the 9 steps, 266.9 m.
        assertEquals("0.27", km)
        fun seconds(t: String) = t.split(":").fold(0) { s, part -> s * 60 + part.toInt() }
        assertTrue("$paused $time", seconds(time) - seconds(paused[1]) in 20..21)
    }

    /** Each fix adds its distance from the last one taken; a jump too fast for a walk and a fix of 0,0 are left out. */
    @Test
    fun distanceAndPaceFromFixes() {
        System.setProperty("amap.fixes", "30.0,120.0;30.0003,120.0;30.0006,120.0;30.0015,120.0;30.0009,120.0;0.0,0.0")
        val manager = SportManager()
        manager.initViewSporting(app, MapView(app), null, 0)
        manager.mSportBean.sportLongTime = 120
        manager.startSport()
        pass(12)
        assertEquals(100.08f, manager.mSportBean.distance, 0.01f)
        // 120 s over 0.1 km: 1199 s a kilometre.
        assertEquals("19'59\"", manager.mSportBean.pace)
    }

    /** Out of sight, the run goes on in the foreground LocationService, which hands its fixes back when the screen returns. */
    @Test
    fun backgroundFixesFromService() {
        route(0, 3)
        val sporting = start(1)
        pass(10)
        route(3, 9)
        System.setProperty("robolectric.bindRealServices", "true")
        sporting.pause()
        Accounts.idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(20240516)!!
        assertEquals(listOf("运动服务", "正在跑步"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { notification.extras.getCharSequence(it).toString() })
        assertEquals(SportingActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        pass(20)
        assertEquals("0.10", texts(sporting.get())[0])
        sporting.resume()
        Accounts.idle()
        assertEquals("0.30", texts(sporting.get())[0])
    }
}
