/*
 * Shows a height ruler popup spanning 90 to 230 cm in steps of 1 and hands the chosen value, as a
 * string, to the right-button listener. setupScaleUi seeds the selection with the constructor's
 * defaultHeight, and replaces it with the stored user height when that height is at least 90. It
 * then keeps the held value and the large number label in step through the ruler's scroll
 * callback. The left button only dismisses.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout
import com.mivanor.android.rainbow.utils.setCommonTypeface
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 选择身高刻度
 */
class ChooseHeightScalePopup(context: Context, private val defaultHeight: String) :
    BasePopupView(context) {
    private var tvTitle: AppCompatTextView? = null
    private var tvLeft: AppCompatTextView? = null
    private var tvRight: AppCompatTextView? = null
    private var tvSelectScale: AppCompatTextView? = null
    private var srScale: ScrollRulerLayout? = null
    private var mOnClickRightListener: ((selectedScale: String) -> Unit)? = null
    /**
     * setupScaleUi overwrites this with defaultHeight, so this initial value is not the one the
     * ruler starts on.
     */
    private var mSelectedValue = "90"
    override fun onCreate() {
        super.onCreate()
        // Returning true consumes every touch on the content body so it goes no further.
        findViewById<ConstraintLayout>(R.id.conBody).setOnTouchListener { _, _ -> true }
        tvTitle = findViewById(R.id.tv_title)
        tvSelectScale = findViewById(R.id.tv_select_scale)
        tvSelectScale?.setCommonTypeface(
            context,
            "fonts/Bebas_Neue_Regular.ttf"
        )

        srScale = findViewById(R.id.sr_scale)

        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        tvLeft?.setOnClickListener {
            this.dismiss()
        }

        tvRight?.setOnClickListener {
            // Reports the value before dismissing, which is the reverse of the weight popup's
            // order.
            mOnClickRightListener?.invoke(mSelectedValue)
            this.dismiss()
        }
        // 设置刻度标尺
        setupScaleUi()
    }

    private fun setupScaleUi() {
        mSelectedValue = defaultHeight
        // 读取大于等于90的数值，其他忽略，使用默认值
        val selectedValueInCm = PreferencesWrapper.get().getUserHeight()
        if (selectedValueInCm.isNotEmpty()) {
            var currentHeight = removeTrailingZeros(selectedValueInCm)
            if (currentHeight.toDouble() >= 90.0) {
                mSelectedValue = currentHeight
            }
        }
        srScale?.apply {
            setScope(90, 230, 1)
            setCurrentItem(mSelectedValue)
            setLongLineTextUnit("cm")
            setScrollSelected { value ->
                mSelectedValue = value
                tvSelectScale?.text = value
            }
        }
        tvSelectScale?.text = mSelectedValue
    }

    /**
     * 将小数末尾的0去掉
     */
    private fun removeTrailingZeros(input: String): String {
        // "#.#" keeps at most one decimal and HALF_UP rounds, so 175.26 formats as 175.3 and 175.0
        // as 175; Locale.US fixes the dot as the decimal separator.
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(input.toDouble())
    }

    fun setOnClickRightListener(listener: (selectedScale: String) -> Unit) {
        mOnClickRightListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_height_choose_scale
    }
}
