package com.mivanor.android.rainbow.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What a user sees of a screen: the texts of its shown views, top to bottom. */
object Screens {
    @JvmStatic
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    @JvmStatic
    fun visibleTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** The screen [from] started last, built and shown as Android would, or null if it started none. */
    @JvmStatic
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { open(it) }

    @JvmStatic
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** The view [id] of the newest shown dialog or popup that holds one. */
    @JvmStatic
    fun <T : View> inDialog(id: Int): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /** The newest shown dialog or popup that shows [text]. */
    @JvmStatic
    fun dialogWith(text: String): android.app.Dialog? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed().firstOrNull { text in visibleTexts(it.window!!.decorView) }

    /**
     * Drags a ScrollRulerLayout's ruler [ticks] tick lines towards higher values, slowly (no
     * fling), and lets go a little off a tick so that it snaps and reports the value.
     */
    @JvmStatic
    fun dragRuler(ruler: ViewGroup, ticks: Int) {
        val view = ruler.getChildAt(0)
        // The ruler records where its ticks lie while it draws.
        view.draw(Canvas())
        val density = view.resources.displayMetrics.density
        val dx = ticks * ((10 * density + 0.5f).toInt() + (density + 0.5f).toInt()) + 2f
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 5000L, action, if (i == 0) 400f else 400f - dx, 10f, 0))
        }
    }

    /** The text of the last toast shown, given as text or, as the app's toasts do, in a view. */
    @JvmStatic
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.toString()?.ifEmpty { null } ?: toast.view?.let { visibleTexts(it).firstOrNull() }
    }

    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /**
     * Taps [view] as a user does and lets the main looper run. The app drops a second tap on the
     * same view within a second by the wall clock (throttleFirst), so a repeated tap waits that out.
     */
    @JvmStatic
    fun tap(view: View) {
        lastTaps[view]?.let { Thread.sleep(maxOf(0L, it + 1050 - System.currentTimeMillis())) }
        view.performClick()
        lastTaps[view] = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
