package com.mivanor.android.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.utils.inflateWithGeneric
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * 所有使用ViewBinding view绑定的Fragment父类
 * @param VB
 */
abstract class BaseVbFragment<VB : ViewBinding> : BaseFragment(), CoroutineScope {
 
    /**
     * Nullable so the view tree can be released in onDestroyView; binding throws if read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: VB? = null

    /**
     * 此变量生命周期内获取的binding 不同于[lateinit var binding]
     * 但随页面销毁binding也会重置为null
     */
    val binding: VB
        get() = _binding!!

    /**
     * 如果请求当前的binding，当前view还没有创建完成，就用这个判断一下
     */
    var bingActiveFlag: Boolean by Delegates.notNull()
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = inflateWithGeneric(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the hooks run so they all see true. Reading the flag before the first
        // onViewCreated throws, because the delegate has no initial value.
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

        Timber.tag("TAG").e("onResume：${this.javaClass.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bingActiveFlag = false
        // Cleared after super so the fragment keeps no view references once its view is destroyed.
        _binding = null
    }
}
