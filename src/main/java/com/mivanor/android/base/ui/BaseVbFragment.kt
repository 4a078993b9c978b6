/*
 * A base fragment for ViewBinding screens. After the view is created, it marks the binding active
 * and calls init, initView, createObserver and initData in that fixed order. It clears the flag
 * again when the view is destroyed.
 */
package com.mivanor.android.base.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * 所有使用ViewBinding view绑定的Fragment父类，binding 由泛型参数反射创建（见 BaseBindingFragment）
 * @param VB
 */
abstract class BaseVbFragment<VB : ViewBinding> : BaseBindingFragment<VB>(), CoroutineScope {

    /**
     * 如果请求当前的binding，当前view还没有创建完成，就用这个判断一下
     */
    var bingActiveFlag: Boolean by Delegates.notNull()
        /**
         * Only this class sets the flag. Reading it before the first onViewCreated throws, because
         * Delegates.notNull has no initial value.
         */
        private set

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 初始化
     */
    open fun init() {}

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bingActiveFlag = true
        //初始化
        init()
        //初始化view
        initView(savedInstanceState)
        //创建观察者
        createObserver()
        //初始化数据
        initData()
    }

    override fun onResume() {
        super.onResume()

        // Logs every resume at error level under the tag TAG, with the concrete subclass name.
        Timber.tag("TAG").e("onResume：${this.javaClass.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to false after super, so later checks see the binding as inactive once the view is
        // gone.
        bingActiveFlag = false
    }
}
