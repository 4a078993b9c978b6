/*
 * Shows a two-option gender picker with cancel and confirm buttons, tracking the choice as an
 * integer: the man icon sets 1 and the woman icon sets 0. Icon taps update the field and swap
 * drawables and text colours so that one option looks selected. On start, a stored user gender, if
 * present, overrides the field and the visuals. Confirm dismisses the dialog and passes the
 * current value to the right callback, while cancel calls the left callback.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.databinding.DialogChooseGenderBinding

class ChooseGenderDialog(context: Context) :
    BaseBindingDialog<DialogChooseGenderBinding>(
        context,
        inflate = DialogChooseGenderBinding::inflate,
    ) {
    /**
     * Starts at 0, so confirming with no stored gender and no tap reports 0.
     */
    private var gender: Int = 0
    private var mLeftButtonLableClickListener: (() -> Unit)? = null
    private var mRightButtonLableClickListener: ((Int) -> Unit)? = null

    fun setLeftButtonLableClickListener(listener: () -> Unit) {
        this.mLeftButtonLableClickListener = listener
    }

    fun setRightButtonLableClickListener(listener: (Int) -> Unit) {
        this.mRightButtonLableClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 父view
        with(binding) {
            tvLeft.setOnClickListener {
                dismiss()
                mLeftButtonLableClickListener?.invoke()
            }
            tvRight.setOnClickListener {
                dismiss()
                mRightButtonLableClickListener?.invoke(gender)
            }
            ivMan.setOnClickListener {
                gender = 1
                chooseMan()
                unChooseWomen()
            }
            ivWomem.setOnClickListener {
                gender = 0
                unChooseMan()
                chooseWomen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 需要获取当地性别
        if (PreferencesWrapper.get().getUserGender().isEmpty()) return
        // toInt throws NumberFormatException on a non-numeric stored value.
        gender = PreferencesWrapper.get().getUserGender().toInt()

        // Only 0 shows the woman option. Any other stored number, e.g. 2, shows the man option
        // while gender stays 2, and that is what confirm returns.
        when (gender) {
            0 -> {
                unChooseMan()
                chooseWomen()
            }

            else -> {
                chooseMan()
                unChooseWomen()
            }
        }
    }

    /**
     * The selected and unselected helpers differ only in their drawable and text colour resources.
     */
    private fun chooseMan() {
        binding.ivMan.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.male_selected
            )
        )
        binding.tvMan.setTextColor(ContextCompat.getColor(context, R.color.color_01AEA8))
    }

    private fun unChooseMan() {
        binding.ivMan.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.male_not_selected
            )
        )
        binding.tvMan.setTextColor(ContextCompat.getColor(context, R.color.color_343C49))
    }

    private fun chooseWomen() {
        binding.ivWomem.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.female_selected
            )
        )
        binding.tvWomen.setTextColor(ContextCompat.getColor(context, R.color.color_01AEA8))
    }

    private fun unChooseWomen() {
        binding.ivWomem.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.female_not_selected
            )
        )
        binding.tvWomen.setTextColor(ContextCompat.getColor(context, R.color.color_343C49))
    }
}
