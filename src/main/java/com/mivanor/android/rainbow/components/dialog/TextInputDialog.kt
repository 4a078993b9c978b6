/*
 * A prompt dialog with one editable field, a cancel button and a confirm button, built on a theme
 * from the base module. A text watcher keeps mTextMessage equal to the trimmed field content, so
 * the confirm handler can hand it over without reading the view. Both buttons dismiss the dialog
 * before calling their callback, and the field gets focus once onCreate has wired the listeners.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View

import com.mivanor.android.base.R
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogTextinputBinding

class TextInputDialog(context: Context) :
    BaseBindingDialog<DialogTextinputBinding>(
        context,
        R.style.BaseDialog_keyboard,
        DialogTextinputBinding::inflate
    ) {

    /**
     * Set to an empty string in init, so confirming before any typing passes "" rather than
     * failing on an uninitialised lateinit.
     */
    private lateinit var mTextMessage: String
    private var mLeftButtonLableClickListener: (() -> Unit?)? = null
    private var mRightButtonLableClickListener: ((text: String?) -> Unit?)? = null

    init {
        mTextMessage = ""
    }

    fun setLeftButtonLableClickListener(listener: () -> Unit?) {
        this.mLeftButtonLableClickListener = listener
    }

    fun setRightButtonLableClickListener(listener: (text: String?) -> Unit?) {
        this.mRightButtonLableClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit; a null or all-space entry becomes "", and "  ab c " becomes
                // "ab c".
                mTextMessage = (s?.toString() ?: "").trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.tvCancel.setOnClickListener {
            this.dismiss()
            mLeftButtonLableClickListener?.invoke()
        }

        binding.tvSure.setOnClickListener {
            this.dismiss()
            mRightButtonLableClickListener?.invoke(mTextMessage.trim())
        }

        setfocus(binding.etText)
    }

    fun setTitles(titles: Int) {
        binding.tvTitle.setText(titles)
    }

    fun setTitles(title: String) {
        binding.tvTitle.text = title
    }

    fun setHint(hint: Int) {
        binding.etText.setHint(hint)
    }

    fun setHint(hint: String) {
        binding.etText.hint = hint
    }

    fun getHint() = binding.etText.hint.toString()

    fun clearEditText() {
        binding.etText.setText("")
    }

    fun setEditText(text: CharSequence) {
        binding.etText.setText(text)
        // setText also fires the watcher. The explicit resync and the cursor position both use the
        // field's stored text, which an active LengthFilter may have cut: with a limit of 5,
        // "abcdefg" leaves "abcde" and the cursor at 5.
        mTextMessage = binding.etText.text?.toString()?.trim() ?: ""
        binding.etText.setSelection(binding.etText.text?.length ?: 0)

    }

    fun setLeftButtonLable(leftButtonLable: Int) {
        binding.tvCancel.setText(leftButtonLable)
    }

    fun setRightButtonLable(rightButtonLable: Int) {
        binding.tvSure.setText(rightButtonLable)
    }

    /**
     * Replaces the whole filter array, dropping any filter set earlier through setInputFilter.
     */
    fun setLimitLength(length: Int) {
        binding.etText.filters = arrayOf<InputFilter>(LengthFilter(length))
    }

    fun setInputFilter(mInputFilter: InputFilter?, length: Int) {
        if (mInputFilter != null) {
            binding.etText.filters = arrayOf<InputFilter>(mInputFilter, LengthFilter(length))
        } else {
            binding.etText.filters = arrayOf<InputFilter>(LengthFilter(length))
        }

    }

    /**
     * 设置获取焦点
     */
    private fun setfocus(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }



}
