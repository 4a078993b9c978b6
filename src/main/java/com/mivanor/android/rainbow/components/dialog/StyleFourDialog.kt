/*
 * Two-button dialog with a title and message, where the left and right buttons each close the
 * dialog and then run their own optional callback. The callbacks are kept in fields and wired to
 * the buttons in onCreate. The remaining setters write text, colour, weight and size straight into
 * the bound views.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogStyleFourBinding

class StyleFourDialog(context: Context) :
    BaseBindingDialog<DialogStyleFourBinding>(context, inflate = DialogStyleFourBinding::inflate) {

    /**
     * Runs after the left button dismisses the dialog; when null, that button only closes it.
     */
    private var mOnClickLeftListener: (() -> Unit)? = null
    private var mOnClickRightListener: (() -> Unit)? = null

    fun setOnClickLeftListener(listener: () -> Unit) {
        mOnClickLeftListener = listener
    }

    fun setOnClickRightListener(listener: () -> Unit) {
        mOnClickRightListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismiss comes before the callback, so either button closes the dialog even when no
        // listener was set.
        binding.tvLeft.setOnClickListener {
            dismiss()
            mOnClickLeftListener?.invoke()
        }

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

    fun setMessage(@StringRes stringResObj: Int) {
        binding.tvMessage.setText(stringResObj)
    }

    /**
     * Takes a colour resource id, not a colour value; ContextCompat resolves it against the
     * dialog's context.
     */
    fun setMessageColor(@ColorRes color: Int) {
        binding.tvMessage.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setMessageTypeFaceBold() {
        binding.tvMessage.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * The size is read in sp, so it scales with the user's font setting.
     */
    fun setMessageSize(mesSize: Float) {
        binding.tvMessage.setTextSize(COMPLEX_UNIT_SP, mesSize)
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setLeftButtonLabel(@StringRes stringResObj: Int) {
        binding.tvLeft.setText(stringResObj)
    }

    fun setLeftButtonLabel(mContentLeft: String) {
        binding.tvLeft.text = mContentLeft
    }

    fun setLeftButtonLabelColor(@ColorRes color: Int) {
        binding.tvLeft.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Replaces the label's typeface with the default bold one, so any custom font from the layout
     * is dropped.
     */
    fun setLeftButtonLabelTypeFaceBold() {
        binding.tvLeft.typeface = Typeface.DEFAULT_BOLD
    }


    /**
     * As with the left button, this takes a string resource id, and the overload below takes plain
     * text.
     */
    fun setRightButtonLabel(@StringRes stringResObj: Int) {
        binding.tvRight.setText(stringResObj)
    }

    fun setRightButtonLabel(mContentRight: String) {
        binding.tvRight.text = mContentRight
    }

    fun setRightButtonLabelColor(@ColorRes color: Int) {
        // Also takes a colour resource id, resolved the same way as for the message.
        binding.tvRight.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setRightButtonLabelTypeFaceBold() {
        binding.tvRight.typeface = Typeface.DEFAULT_BOLD
    }

}
