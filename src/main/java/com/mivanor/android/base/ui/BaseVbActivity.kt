/*
 * Runs subclass setup in a fixed order after the base class has created the activity: initView
 * with the saved state, then createObserver, then initData. It also logs each lifecycle callback
 * with the class name under the tag "TAG" at error level. The status bar and fit hooks return
 * fixed values.
 */
package com.mivanor.android.base.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import timber.log.Timber

/**
 * binding 由泛型参数反射创建（见 BaseBindingActivity）
 */
abstract class BaseVbActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // init() runs before binding is inflated; touching binding there throws
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        // Observers are created before initData, so they are registered before any data is
        // requested.
        initView(savedInstanceState)
        //创建LiveData观察者
        createObserver()
        //请求数据
        initData()
    }

    /**
     * Fixed answers for the base class hooks; a subclass can override them again.
     */
    override fun isStatusBarWhite(): Boolean = true
    override fun isFit(): Boolean = false

    override fun onStart() {
        super.onStart()
        // Error level is used only for logging here; the message carries the running subclass
        // name.
        Timber.tag("TAG").e("onStart：%s", this.javaClass.name)
    }

    override fun onRestart() {
        super.onRestart()
        Timber.tag("TAG").e("onRestart：%s", this.javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("TAG").e("onResume：%s", this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("TAG").e("onPause：%s", this.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("TAG").e("onDestroy：%s", this.javaClass.name)
    }

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 请求数据的方法
     */
    abstract fun initData()
}
