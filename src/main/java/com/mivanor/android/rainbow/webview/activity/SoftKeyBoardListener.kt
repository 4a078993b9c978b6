package com.mivanor.android.rainbow.webview.activity

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘高度的展示和隐藏：与 BaseFragment.SoftKeyBoardListener 同一做法，供 Activity 使用。
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftkeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    //获取 activity 的根视图
    private val rootView: View = activity.window.decorView

    // Stays 0 until the first layout; that first pass only records the baseline height.
    private var rootViewVisibleHeight = 0//纪录根视图的显示高度

    private var onSoftKeyBoardChangeListener: OnSoftkeyBoardChangeListener? = null

    init {
        //监听视图变化
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            // 获取当前根视图在屏幕上显示的大小
            val visibleFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val visibleHeight = visibleFrame.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }

            // 根视图显示高度没有变化，可以不用处理
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }

            // 根视图显示高度变小了，超过200，可以看做键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                onSoftKeyBoardChangeListener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }

            //根视图显示高度变大了，超过200，可以看做键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                onSoftKeyBoardChangeListener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    /**
     * [activity] is the one this listener was built for; its root view is already observed.
     */
    fun setListener(activity: Activity, listener: OnSoftkeyBoardChangeListener) {
        onSoftKeyBoardChangeListener = listener
    }
}
