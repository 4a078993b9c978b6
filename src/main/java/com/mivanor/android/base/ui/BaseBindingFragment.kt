package com.mivanor.android.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.utils.inflateWithGeneric

/**
 * ViewBinding 的 inflate(LayoutInflater, ViewGroup?, Boolean) 方法，如 FragmentXxxBinding::inflate
 */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T

/**
 * 使用 ViewBinding 的 Fragment 基类
 * @param inflate ViewBinding 的 inflate 方法；为 null 时按泛型参数反射调用
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: Inflate<VB>? = null
) : BaseFragment() {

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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = inflate?.invoke(inflater, container, false)
            ?: inflateWithGeneric(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no view references once its view is destroyed.
        _binding = null
    }
}
