/*
 * Dialog with a title and two buttons. The left button only closes it, while the right button
 * closes it and then runs an optional callback.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogStyleOneBinding

class StyleOneDialog(context: Context) :
    BaseBindingDialog<DialogStyleOneBinding>(
        context = context,
        inflate = DialogStyleOneBinding::inflate,
    ) {
    /**
     * When null, a right tap only dismisses.
     */
    private var mOnClickRightListener: (() -> Unit)? = null

    fun setOnClickRightListener(listener: () -> Unit) {
        mOnClickRightListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The left button has no callback and always just dismisses.
        binding.tvLeft.setOnClickListener {
            dismiss()
        }

        // Dismiss runs before the callback, so the dialog closes even without a listener.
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

    fun setLeftButtonLabel(@StringRes stringResObj: Int) {
        binding.tvLeft.setText(stringResObj)
    }

    fun setLeftButtonLabel(mContentLeft: String) {
        binding.tvLeft.text = mContentLeft
    }

    fun setRightButtonLabel(@StringRes stringResObj: Int) {
        binding.tvRight.setText(stringResObj)
    }

    fun setRightButtonLabel(mContentRight: String) {
        binding.tvRight.text = mContentRight
    }
}
