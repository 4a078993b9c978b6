/*
 * Bottom-sheet dialog fragment base that inflates a ViewBinding with the inflater passed to its
 * constructor, uses the rounded BottomSheetDialogCircle theme and can stretch the sheet to full
 * height. The binding lives from onCreateView to onDestroyView. Full-screen sizing waits until
 * onStart, when the dialog and its design_bottom_sheet container exist.
 */
package com.mivanor.android.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivanor.android.base.R

/**
 * 使用 ViewBinding 的底部弹窗基类（圆角样式 BottomSheetDialogCircle）
 * @param bindingInflater ViewBinding 的 inflate 方法，如 FragmentXxxBinding::inflate
 * @param isFullScreen 是否铺满屏幕高度
 */
abstract class BaseBindingBottomSheetFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * onCreateView 之前或 onDestroyView 之后读取会抛出异常
     */
    val binding: VB
        get() = _binding!!

    override fun getTheme(): Int = R.style.BottomSheetDialogCircle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned root itself;
        // container only supplies layout params.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen) {
            // 弹窗容器铺满屏幕高度并直接展开
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                // Assigning the changed params back makes the view request a new layout; with
                // MATCH_PARENT and STATE_EXPANDED the sheet opens at full height instead of its
                // peek height.
                it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 修复内容显示不全：跳过折叠状态，弹出即完全展开，下滑直接关闭
     * 需在弹窗创建之后调用（如 onCreateView 中）
     */
    fun fixContentNotDisplayedCompletely() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
