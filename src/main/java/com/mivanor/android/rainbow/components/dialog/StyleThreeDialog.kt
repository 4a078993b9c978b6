/*
 * Single-button message dialog: the right button closes it and then runs an optional callback. The
 * setters write the title, message, colours and text size into the bound views.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogStyleThreeBinding

class StyleThreeDialog(context: Context) :
    BaseBindingDialog<DialogStyleThreeBinding>(
        context = context,
        inflate = DialogStyleThreeBinding::inflate,
    ) {
    private var mOnClickRightListener: (() -> Unit)? = null

    fun setOnClickRightListener(listener: () -> Unit) {
        mOnClickRightListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismiss comes first, so a tap closes the dialog even with no listener set.
        binding.tvRight.setOnClickListener {
            dismiss()
            mOnClickRightListener?.invoke()
        }
    }

    fun setTitles(@StringRes stringResObj: Int) {
        binding.tvTitle.setText(stringResObj)
    }

    fun setTitles(titles: String) {
        binding.tvTitle.text = titles
    }

    /**
     * TextView.setTextSize(float) reads the value as sp.
     */
    fun setContentTextSize(contentSize: Float) {
        binding.tvMessage.setTextSize(contentSize)
    }

    /**
     * This colours the right button's label, not the message. color is a resource id resolved with
     * Resources.getColor, which does not use the dialog's theme.
     */
    fun setContentColor(color: Int) {
        binding.tvRight.setTextColor(context.resources.getColor(color))
    }

    /**
     * Also takes a colour resource id, resolved the same way.
     */
    fun setMessageColor(color: Int) {
        binding.tvMessage.setTextColor(context.resources.getColor(color))
    }

    fun setMessage(@StringRes stringResObj: Int) {
        binding.tvMessage.setText(stringResObj)
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setRightButtonLabel(@StringRes stringResObj: Int) {
        binding.tvRight.setText(stringResObj)
    }

    fun setRightButtonLabel(mContentRight: String) {
        binding.tvRight.text = mContentRight
    }
}
