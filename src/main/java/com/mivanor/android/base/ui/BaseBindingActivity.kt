package com.mivanor.android.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.utils.inflateWithGeneric

/**
 * 使用 ViewBinding 的 Activity 基类
 * @param inflate ViewBinding 的 inflate 方法（如 ActivityXxxBinding::inflate）；
 * 为 null 时按泛型参数反射调用
 */
abstract class BaseBindingActivity<VB : ViewBinding>(
    private val inflate: ((LayoutInflater) -> VB)? = null
) : BaseActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        binding = inflate?.invoke(layoutInflater) ?: inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 初始化，用于创建ViewModel；此时 binding 尚未创建
     */
    open fun init() {
        //创建跟界面相关的ViewModel
    }
}
