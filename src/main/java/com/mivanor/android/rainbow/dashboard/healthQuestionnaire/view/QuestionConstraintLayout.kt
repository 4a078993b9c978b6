/*
 * Shows child views read-only by taking over every touch stream from its children.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 拦截所有子view的触摸事件，使其无法点击
 * @constructor
 */
class QuestionConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Because this intercepts from ACTION_DOWN onward, children never receive any touch event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
