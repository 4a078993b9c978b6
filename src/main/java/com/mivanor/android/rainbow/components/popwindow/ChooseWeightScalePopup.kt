/*
 * Shows a weight ruler popup spanning 25 to 200 kg in steps of 1 and passes the chosen value
 * string to the right-button listener. setupScaleUi starts from the constructor's defaultWeight
 * and switches to the stored user weight when it is present and at least 25. It then wires the
 * ruler's scroll callback to update both the held value and the large number label. The left
 * button only dismisses.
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
 * 选择体重刻度
 */
class ChooseWeightScalePopup(context: Context, private val defaultWeight:String) :
    BasePopupView(context) {
    private var tvTitle: AppCompatTextView? = null
    private var tvLeft: AppCompatTextView? = null
    private var tvRight: AppCompatTextView? = null
    private var tvSelectScale: AppCompatTextView? = null
    private var srScale: ScrollRulerLayout? = null
    private var mOnClickRightListener: ((selectedScale: String) -> Unit)? = null
    /**
     * Stays empty until setupScaleUi runs in onCreate; after that it holds the same value as the
     * number label, since both are set together.
     */
    private var mSelectedValue = ""
    override fun onCreate() {
        super.onCreate()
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

        // Dismisses before reporting the value, which is the opposite order to the height popup.
        tvRight?.setOnClickListener {
            this.dismiss()
            mOnClickRightListener?.invoke(mSelectedValue)
        }
        // 设置刻度标尺
        setupScaleUi()
    }

    private fun setupScaleUi() {
        mSelectedValue = defaultWeight
        // 读取大于等于25的数值，其他忽略，使用默认值
        val currentWeightInKg = PreferencesWrapper.get().getUserWeight()
        // Null, empty or blank stored weights are skipped. For example, "60.50" becomes "60.5" and
        // is used, while "20" fails the 25 check and leaves defaultWeight selected.
        if (!currentWeightInKg.isNullOrBlank()) {
            val currentWeightInKgStr = removeTrailingZeros(currentWeightInKg)
            if (currentWeightInKgStr.toDouble() >= 25.0) {
                mSelectedValue = currentWeightInKgStr
            }
        }

        srScale?.apply {
            setScope(25, 200, 1)
            setCurrentItem(mSelectedValue)
            setLongLineTextUnit("kg")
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
        // Keeps at most one decimal with HALF_UP rounding, so 60.56 formats as 60.6 and 70.0 as
        // 70.
        val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(input.toDouble())
    }

    fun setOnClickRightListener(listener: (selectedScale: String) -> Unit) {
        mOnClickRightListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_weight_choose_scale
    }
}
