/*
 * Shows a seek bar for picking a whole-number goal and hands the chosen value to a listener when
 * the sure button is tapped. Every change passes through adjustValue, whether it comes from the
 * user, from setProgressValue or from onCreate. adjustValue snaps mProgressValue to a multiple of
 * swipeableValue and pushes it back onto the bar. minValue and maxValue reach the bar and its end
 * labels only in onCreate, so set them before the dialog is created.
 */
package com.mivanor.android.rainbow.components.dialog

import android.content.Context
import android.os.Bundle
import android.widget.SeekBar
import com.mivanor.android.base.ui.BaseBindingDialog
import com.mivanor.android.rainbow.databinding.DialogModifyStepGoalBinding
import timber.log.Timber

class ModifyStepGoalDialog(context: Context) :
    BaseBindingDialog<DialogModifyStepGoalBinding>(
        context = context,
        inflate = DialogModifyStepGoalBinding::inflate,
    ) {

    /**
     * Receives the current progress when the sure button is tapped; if it was never set, the tap
     * only dismisses.
     */
    private var mOnClickSureListener: ((Int) -> Unit)? = null
    private var mProgressValue: Int = 0
    private var defaultValue: Int = 0
    private var minValue: Int = 0
    /**
     * Appended to the number in the current-value label.
     */
    private var mGoalUnit: String = "步"
    /**
     * Upper end of the bar; adjustValue never rounds a value up past it.
     */
    private var maxValue: Int = 100000
    /**
     * Snap step; it must be nonzero, because adjustValue takes the remainder by it.
     */
    private var swipeableValue: Int = 100

    fun setOnClickSureListener(listener: (Int) -> Unit) {
        mOnClickSureListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            flCancel.setOnClickListener {
                dismiss()
            }
            flSure.setOnClickListener {
                // mProgressValue has already been through adjustValue, so the listener gets the
                // snapped value.
                mOnClickSureListener?.invoke(mProgressValue)
                dismiss()
            }

            tvStepInitialValue.text = minValue.toString()
            tvStepMaximumValue.text = maxValue.toString()

            // The range is set before the progress, and the maximum before the minimum, so neither
            // is clamped to the bar's default 0..100.
            sbStepValue.max = maxValue
            sbStepValue.min = minValue
            // Applies the start value to the bar now that its range is set, snapping it first. The
            // start value is the minimum from setMinValue, or one given to setProgressValue.
            adjustValue()
            sbStepValue.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    Timber.i("fromUser $fromUser progress $progress")
                    mProgressValue = progress
                    // Snaps the user's value and writes it back to the bar, so the thumb jumps to
                    // the step. The callback this causes sees an already snapped value, which
                    // adjustValue leaves unchanged.
                    adjustValue()
                    tvCurrentValue.text = "${mProgressValue}${mGoalUnit}"
                }

                // These touch callbacks only log the progress.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    Timber.i("progress ${sbStepValue.progress}")
                    when (sbStepValue.progress) {
                        else -> {}
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Timber.i("progress ${sbStepValue.progress}")
                    when (sbStepValue.progress) {
                        else -> {}
                    }
                }
            })
        }
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
        // This also resets the current value to the minimum, so a different start value must be
        // set with setProgressValue after this call.
        this.mProgressValue = minValue
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setSwipeableValue(swipeableValue: Int) {
        this.swipeableValue = swipeableValue
    }

    fun setGoalUnit(mGoalUnit: String) {
            this.mGoalUnit = mGoalUnit
    }

    fun setProgressValue(mProgressValue: Int) {
        this.mProgressValue = mProgressValue
        binding.tvCurrentValue.text = "${this.mProgressValue}${mGoalUnit}"
        adjustValue()
    }

    // Snaps the progress to the nearest multiple of swipeableValue, never rounding up past maxValue.
    private fun adjustValue() {
        // With step 100 and max 100000, 1260 has remainder 60, which is above 50, so it becomes
        // 1300. 1250 has remainder 50, which is not above half, so it rounds down to 1200. With
        // max 1270, 1260 would round up to 1300, which is past the max, so it becomes 1200
        // instead. A value equal to maxValue or defaultValue is left as it is.
        if (mProgressValue % swipeableValue > 0 && mProgressValue != maxValue && mProgressValue != defaultValue) {
            mProgressValue = swipeableValue * if (mProgressValue % swipeableValue > swipeableValue / 2) {
                if ((mProgressValue / swipeableValue + 1) * swipeableValue > maxValue) {
                    mProgressValue / swipeableValue
                } else {
                    mProgressValue / swipeableValue + 1
                }
            } else {
                mProgressValue / swipeableValue
            }
        }
        // Written even when unchanged; the bar clamps it to its min and max.
        binding.sbStepValue.progress = this.mProgressValue
    }
}
