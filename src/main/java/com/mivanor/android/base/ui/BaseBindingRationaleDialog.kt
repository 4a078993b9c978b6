/*
 * PermissionX rationale dialog base whose binding is inflated in the constructor from the dialog's
 * own layoutInflater, so subclasses can reach its views before the dialog is shown. onCreate then
 * makes binding.root the content view, and the style defaults to R.style.BaseDialog.
 */
package com.mivanor.android.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.mivanor.android.base.R
import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * 使用 ViewBinding 的 PermissionX 权限说明弹窗基类
 * <p>
 * 子类提供确认、取消按钮以及要申请的权限
 * @param viewBindingInflater ViewBinding 的 inflate 方法
 */
abstract class BaseBindingRationaleDialog<VB : ViewBinding>(
    context: Context,
    @StyleRes themeResId: Int = R.style.BaseDialog,
    viewBindingInflater: (LayoutInflater) -> VB
) : RationaleDialog(context, themeResId) {

    val binding: VB = viewBindingInflater(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
