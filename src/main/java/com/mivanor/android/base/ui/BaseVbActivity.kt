package com.mivanor.android.base.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.utils.inflateWithGeneric
import timber.log.Timber

abstract class BaseVbActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is inflated; touching binding here throws
        // UninitializedPropertyAccessException.
        init()
        binding = inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        // Views are set up first, then observers are registered before initData, so results from
        // the data request reach observers that are already registered.
        initView(savedInstanceState)
        //创建LiveData观察者
        createObserver()
        //请求数据
        initData()
    }

    override val isStatusBarWhite: Boolean
        get() = true
    override val isFit: Boolean
        get() = false

    override fun onStart() {
        super.onStart()
        // Lifecycle steps are logged at error level under the tag "TAG", with the concrete class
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
     * 初始化，用于创建ViewModel
     */
    open fun init() {
        //创建跟界面相关的ViewModel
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
