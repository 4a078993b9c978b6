/*
 * A permission-rationale dialog that fills its inflated layout with the caller's title, message
 * and button texts. It gives the base dialog the left view as the negative button, the right view
 * as the positive button, and the permission list unchanged.
 */
package com.mivanor.android.base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.mivanor.android.base.databinding.DialogRainbowBeforeApplyingForPermissionBinding

/**
 * 申请权限前彩虹弹窗模板
 */
class RainbowBeforeApplyingForPermissionDialog(
    context: Context,
    private val permissions: List<String>,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String
) :
    BaseBindingRationaleDialog<DialogRainbowBeforeApplyingForPermissionBinding>(
        context, viewBindingInflater = DialogRainbowBeforeApplyingForPermissionBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            tvTitle.text = title
            tvMessage.text = message
            // The left text is the negative label and the right text is the positive one, matching
            // the views returned below.
            tvLeft.text = negativeText
            tvRight.text = positiveText
        }
    }

    override fun getPositiveButton(): View = binding.tvRight

    override fun getNegativeButton(): View = binding.tvLeft

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }
}
