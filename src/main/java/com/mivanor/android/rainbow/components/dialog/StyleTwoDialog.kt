/*
 * A single-button message dialog. Its setters write the title and button text straight into the
 * generated view binding. Tapping the right button dismisses the dialog and then runs the optional
 * callback.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogStyleTwoBinding

class StyleTwoDialog(context: Context) :
    BaseBindingDialog<DialogStyleTwoBinding>(context, inflate = DialogStyleTwoBinding::inflate) {

    /**
     * Null until a caller sets it; while it is null, the click handler skips the callback.
     */
    private var mOnClickRightListener: (() -> Unit?)? = null

    fun setOnClickRightListener(listener: () -> Unit?) {
        this.mOnClickRightListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tvRight.setOnClickListener {
            this.dismiss()
            mOnClickRightListener?.invoke()
        }
    }


    fun setTitles(titles: Int) {
        binding.tvTitle.setText(titles)
    }

    /**
     * Colours only the right button, not the title.
     */
    fun setTextColor(colors: Int) {
        binding.tvRight.setTextColor(colors)
    }

    fun setTextStyle(typeface: Typeface, style: Int) {
        binding.tvTitle.setTypeface(typeface, style)


    }

    /**
     * TextView.setTextSize(Float) reads the value as scaled pixels.
     */
    fun setTextSize(textSize: Float) {
        binding.tvTitle.setTextSize(textSize)
    }

    fun setTitles(text: String) {
        binding.tvTitle.text = text
    }

    fun setRightButtonLabel(text: Int) {
        binding.tvRight.setText(text)
    }

    fun setRightButtonLabel(text: String) {
        binding.tvRight.text = text
    }
}
