/*
 * Base Activity that sets up the status bar in onCreate from three overridable hooks and owns a
 * MainScope that onDestroy cancels. It also gives subclasses a lazily built loading popup, a toast
 * helper, keyboard hiding and a way to attach an IBaseViewModel to the lifecycle. Subclasses
 * override isFit, isStatusBarWhite and getStatusBarTextColor. These hooks are read once, during
 * onCreate, so what they return later changes nothing; only setStatusBarColor recolours the bar
 * afterwards.
 */
package com.mivanor.android.base.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleObserver
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mivanor.android.base.concurrency.CoroutineDispatchers
import com.mivanor.android.base.utils.StatusBarTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity 基类，与 BaseFragment 对应
 * <p>
 * <p>
 * 1、规定 Activity 与 ViewModel 使用观察者模式的交互
 * 2、统一设置状态栏颜色、状态栏文字颜色以及内容是否避开状态栏
 * 3、提供加载弹窗、Toast、隐藏键盘等常用处理
 * ps:各子类可结合需要在此基础上进行更新
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * 协程相关，页面销毁时取消
     */
    protected var mMainScope: CoroutineScope = MainScope()
    /**
     * A public var holding the default Main and IO dispatchers, so it can be replaced with other
     * dispatchers before use.
     */
    var mDispatchers = CoroutineDispatchers()

    /**
     * 数据加载弹窗
     */
    private val mLoadingProgressDialog: LoadingPopupView by lazy {
        // Built on the first call to setLoadingText or showLoading, not while the Activity is
        // being constructed. Touch outside and back are both disabled, so only showLoading(false)
        // closes it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isLightNavigationBar(true)
            .isViewMode(true)
            .asLoading("加载中")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so in BaseBindingActivity it happens before the binding
        // is inflated and set as content.
        setStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every coroutine still running in mMainScope; a cancelled scope accepts no new
        // work, and a recreated Activity gets a new instance with a fresh scope.
        mMainScope.cancel()
    }

    /**
     * 内容是否避开状态栏；false 时内容延伸到状态栏下方
     */
    open fun isFit(): Boolean = true

    /**
     * 状态栏是否为白色；false 时为透明
     */
    open fun isStatusBarWhite(): Boolean = false

    /**
     * 状态栏文字颜色
     */
    open fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    /**
     * 设置状态栏颜色
     * @param colorRes 颜色资源 id
     */
    fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    private fun setStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = if (isStatusBarWhite()) Color.WHITE else Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(this, isFit())
            // A light status-bar appearance means dark icons and text, which is what DARK asks
            // for; LIGHT turns it off.
            WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars =
                getStatusBarTextColor() == StatusBarTextColor.DARK
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            window.decorView.windowToken, 0
        )
    }

    /**
     * 显示 Toast
     */
    fun systemToast(message: String, isLong: Boolean = false) {
        ToastUtils.make()
            .setNotUseSystemToast()
            .setDurationIsLong(isLong)
            .show(message)
    }

    /**
     * 为 ViewModel 添加生命周期观察
     */
    protected fun addObserver(viewModel: IBaseViewModel) {
        // Throws ClassCastException if the ViewModel does not implement LifecycleObserver.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    /**
     * 设置加载弹窗的提示文本
     */
    fun setLoadingText(text: String) {
        mLoadingProgressDialog.setTitle(text)
    }

    /**
     * 显示或关闭加载弹窗
     */
    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // The isShow check keeps repeated showLoading(true) calls from showing the same popup
            // again.
            if (!mLoadingProgressDialog.isShow) {
                mLoadingProgressDialog.show()
            }
        } else {
            mLoadingProgressDialog.dismiss()
        }
    }
}
