package com.mivanor.android.rainbow.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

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
}
