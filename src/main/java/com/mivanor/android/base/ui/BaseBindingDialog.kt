package com.mivanor.android.base.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.R

/**
 * 使用 ViewBinding 的 Dialog 基类
 * <p>
 * binding 在构造时创建，因此 show 之前即可设置内容；onCreate 时作为内容布局
 * @param inflate ViewBinding 的 inflate 方法，如 DialogXxxBinding::inflate
 */
abstract class BaseBindingDialog<VB : ViewBinding>(
    context: Context,
    @StyleRes themeResId: Int = R.style.BaseDialog,
    inflate: (LayoutInflater) -> VB
) : Dialog(context, themeResId) {

    val binding: VB = inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
