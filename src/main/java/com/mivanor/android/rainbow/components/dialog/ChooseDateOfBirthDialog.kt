/*
 * Shows a date picker dialog for a birth date with cancel and confirm buttons. Each time the
 * dialog starts, the picker is filled from a date passed through setDefalutDate, or else from the
 * stored user birth date with 1990-01-01 as the fallback, and the future-date flag is applied.
 * Confirm dismisses the dialog and passes the picker's year, month and day, joined by hyphens, to
 * the right callback; cancel calls the left callback. setDefalutDate and
 * setIsCanFutureDatesSelected take effect only if called before the dialog starts.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.databinding.DialogChooseDateOfBirthBinding
import timber.log.Timber

class ChooseDateOfBirthDialog(context: Context) :
    BaseBindingDialog<DialogChooseDateOfBirthBinding>(
        context,
        inflate = DialogChooseDateOfBirthBinding::inflate,
    ) {

    private var mLeftButtonLableClickListener: (() -> Unit)? = null
    private var mRightButtonLableClickListener: ((String) -> Unit)? = null
    /**
     * Set by setDefalutDate; once it is true, onStart never falls back to the stored date.
     */
    private var mUsingExternalValue = false

    // 需要外部参数年月日
    private var mYear = ""

    private var mMonth = ""

    private var mDay = ""

    /**
     * Copied to the picker only in onStart, so a change made while the dialog is showing waits for
     * the next start.
     */
    private var isCanFutureDatesSelected: Boolean = true


    fun setLeftButtonLableClickListener(listener: () -> Unit) {
        this.mLeftButtonLableClickListener = listener
    }

    fun setRightButtonLableClickListener(listener: (input: String) -> Unit) {
        this.mRightButtonLableClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 试图 view
        binding.tvLeft.setOnClickListener {
            dismiss()
            mLeftButtonLableClickListener?.invoke()
        }
        binding.tvRight.setOnClickListener {
            dismiss()
            mRightButtonLableClickListener?.invoke(getCompleteDate())
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every show, so reopening resets the picker to the external or stored
        // date rather than the last pick.
        if (mUsingExternalValue) {
            setExternalValueDate()
            return
        }

        setDefalutBirthday()
    }

    fun setIsCanFutureDatesSelected(canFutureDatesSelected: Boolean) {
        this.isCanFutureDatesSelected = canFutureDatesSelected
    }

    private fun setDefalutBirthday() {
        val userDateOfBirth = PreferencesWrapper.get().getUserDateOfBirth()
        Timber.d("userDateOfBirth " + userDateOfBirth)
        // An empty stored value gives "1990-01-01", which splits into year "1990", month "01" and
        // day "01".
        val date = userDateOfBirth.ifEmpty { "1990-01-01" }
        date.split("-").let {
            // Expects at least three hyphen-separated parts; fewer throw
            // IndexOutOfBoundsException, here and in setDefalutDate.
            mYear = it[0]
            mMonth = it[1]
            mDay = it[2]
            binding.dpvBirthDay.setYear(mYear)
            binding.dpvBirthDay.setMonth(mMonth)
            binding.dpvBirthDay.setDay(mDay)
            binding.dpvBirthDay.isCanFutureDatesSelected = isCanFutureDatesSelected
        }
    }

    private fun setExternalValueDate() {
        binding.dpvBirthDay.setYear(mYear)
        binding.dpvBirthDay.setMonth(mMonth)
        binding.dpvBirthDay.setDay(mDay)
        binding.dpvBirthDay.isCanFutureDatesSelected = isCanFutureDatesSelected
    }

    private fun getCompleteDate(): String {
        // Joined with hyphens, the same separator on which setDefalutDate and the stored date are
        // split.
        return "${binding.dpvBirthDay.getYear()}-${binding.dpvBirthDay.getMonth()}-${binding.dpvBirthDay.getDay()}"
    }

    fun setDefalutDate(date: String) {
        mUsingExternalValue = true
        date.split("-").let {
            mYear = it[0]
            mMonth = it[1]
            mDay = it[2]
        }
    }

    fun setTitles(@StringRes titles: Int) {
        binding.tvTitle.setText(titles)
    }

    fun setTitles(titles: String) {
        binding.tvTitle.setText(titles)
    }

    fun setLeftButtonLabel(@StringRes leftButtonLable: Int) {
        binding.tvLeft.setText(leftButtonLable)
    }

    fun setLeftButtonLabel(leftButtonLable: String) {
        binding.tvLeft.setText(leftButtonLable)
    }

    fun setRightButtonLabel(@StringRes rightButtonLable: Int) {
        binding.tvRight.setText(rightButtonLable)
    }

    fun setRightButtonLabel(rightButtonLable: String) {
        binding.tvRight.setText(rightButtonLable)
    }

}
