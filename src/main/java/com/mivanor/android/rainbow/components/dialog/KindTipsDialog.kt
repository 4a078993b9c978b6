/*
 * Shows a tip dialog with a title, a message and one button label, each settable from a string
 * resource or a plain string. Tapping the ripple container dismisses the dialog.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogKindTipsBinding

/**
 * @description  提示Dialog
 */

class KindTipsDialog(context: Context) :
    BaseBindingDialog<DialogKindTipsBinding>(
        context,
        inflate = DialogKindTipsBinding::inflate,
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing is the only action; no callback reports the tap to the caller.
        binding.flRipple.setOnClickListener {
            dismiss()
        }
    }

    fun setTitles(@StringRes titles: Int) {
        binding.tvTitle.setText(titles)
    }

    fun setTitles(titles: String) {
        binding.tvTitle.setText(titles)
    }

    fun setMessage(@StringRes message: Int) {
        binding.tvMessage.setText(message)
    }

    fun setMessage(message: String) {
        binding.tvMessage.setText(message)
    }

    fun setButtonLable(@StringRes buttonLable: Int) {
        binding.tvButtonLable.setText(buttonLable)
    }

    fun setButtonLable(buttonLable: String) {
        binding.tvButtonLable.setText(buttonLable)
    }
}
