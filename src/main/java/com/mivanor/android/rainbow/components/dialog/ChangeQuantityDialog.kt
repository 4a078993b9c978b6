/*
 * Shows a one-field text input dialog with cancel and confirm actions, using the keyboard dialog
 * style. Callers set the title, labels, hint, preset text and input filters through setters, and
 * register two callbacks; onCreate wires the buttons and focuses the field. Confirm dismisses the
 * dialog and passes the field's trimmed text to the right callback, while cancel dismisses and
 * calls the left callback with no argument. Both filter setters replace the field's whole filter
 * array, so whichever of setLimitLength or setEditFilters runs last decides the filtering.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import com.mivanor.android.base.R
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogChangeQuantityBinding
import com.mivanor.android.rainbow.utils.InputFilterMinMax

/**
 * @description 更换用量Dialog
 */
class ChangeQuantityDialog(context: Context) :
    BaseBindingDialog<DialogChangeQuantityBinding>(
        context,
        R.style.BaseDialog_keyboard,
        DialogChangeQuantityBinding::inflate,
    ) {

    private var mLeftButtonLableClickListener: (() -> Unit)? = null
    private var mRightButtonLableClickListener: ((String) -> Unit)? = null
    private var mTextMessage: String = ""
    /**
     * Chooses the filter that setEditFilters installs. It is read only when setEditFilters runs,
     * so setEditOptionsType must be called before it.
     */
    private var type: Int? = null

    fun setLeftButtonLableClickListener(listener: () -> Unit) {
        this.mLeftButtonLableClickListener = listener
    }

    fun setRightButtonLableClickListener(listener: (input: String) -> Unit) {
        this.mRightButtonLableClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the cached text in step with typing, though the confirm handler reads the
                // field again before using it.
                mTextMessage = s?.toString()?.trim() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvCancel.setOnClickListener {
            dismiss()
            mLeftButtonLableClickListener?.invoke()
        }
        binding.tvSure.setOnClickListener {
            dismiss()
            // The callback gets the trimmed text currently in the field, including preset text.
            mTextMessage = binding.etText.text?.toString()?.trim() ?: ""
            mRightButtonLableClickListener?.invoke(mTextMessage.trim())
        }
        // Makes the field focusable in touch mode and requests focus once the views exist.
        setfocus(binding.etText)
    }

    fun setTitles(@StringRes titles: Int) {
        binding.tvTitle.setText(titles)
    }

    fun setEditText(editText: String) {
        binding.etText.setText(editText)
        binding.etText.text?.let {
            // Puts the cursor after the preset text, e.g. presetting "12" places it at index 2.
            binding.etText.setSelection(it.length)
        }
    }

    fun setHint(hint: Int) {
        binding.etText.setHint(hint)
    }

    fun setHint(hint: String) {
        binding.etText.setHint(hint)
    }

    fun getHint(): String {
        return binding.etText.hint.toString()
    }


    fun clearEditText() {
        binding.etText.setText("")

    }

    fun setLeftButtonLable(@StringRes leftButtonLable: Int) {
        binding.tvCancel.setText(leftButtonLable)
    }

    fun setRightButtonLable(@StringRes rightButtonLable: Int) {
        binding.tvSure.setText(rightButtonLable)
    }

    /**
     * 设置编辑框长度
     */
    fun setLimitLength(limit: Int) {
        // Replaces every existing filter, including any min/max filter from setEditFilters.
        binding.etText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(limit)
        )
    }

    /**
     * 设置编辑框过滤器
     */
    fun setEditFilters(min: Int, max: Int) {

        type.let {
            // Type 2 installs InputFilterMinMax(min, max). Any other value, or a type never set,
            // removes all filters, including a length limit set earlier.
            when (type) {
                2 -> {
                    binding.etText.filters = arrayOf<InputFilter>(
                        InputFilterMinMax(min, max)
                    )
                }
                else -> {
                    binding.etText.filters = arrayOf<InputFilter>()
                }
            }
        }
    }
    fun setEditOptionsType(type: Int) {
        this.type = type
    }
    // 设置聚焦
    private fun setfocus(focusView: View) {
        focusView.isFocusable = true
        focusView.isFocusableInTouchMode = true
        focusView.requestFocus()
    }
}
