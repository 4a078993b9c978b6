/*
 * Styles a score label and formats numbers for the health questionnaire screens. One shared
 * instance is created lazily through get(). matchingState picks one of three background and
 * text-color pairs from the questionnaire type and the score's band. formatAmount turns a numeric
 * string into a grouped number string.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.R
import java.math.BigDecimal
import java.text.DecimalFormat

/*
 * QuestionStateUtil 分数状态
 *
 */
class QuestionStateUtil {
    companion object {
         /**
          * The lazy delegate creates the instance once, on the first get() call, and returns the
          * same one after that.
          */
         private val instance: QuestionStateUtil by lazy { QuestionStateUtil() }
        fun get(): QuestionStateUtil {
            return instance
        }
    }

    /**
     * 根据分数段赋予不同颜色级别
     */
    fun matchingState(
        mContext: Context,
        textView: TextView,
        questionnaireInfoType: String,
        score: Float
    ) {
        // Each type has its own cut-offs and its own direction, and only three drawable and color
        // pairs are used. For this type a lower score gets shape_fff4f4_6_radius with
        // color_FF6363: 24 or below gets that pair, 24 to 48 gets shape_fff7f4_6_radius with
        // color_FF835C, and anything above 48 gets shape_e2f_6_radius with color_00BF91. If the
        // type matches no branch, the TextView keeps whatever styling it already had.
        if (questionnaireInfoType == QuestionnaireInfoTypeEnum.HAPPINESS.type) {
            if (score <= 24f) {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            } else if (score <= 48f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            }

        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.BURNOUT.type) {
            // This type runs the other way: 30 or below gets the e2f pair, 30 to 60 the fff7f4
            // pair, and anything above 60 the fff4f4 pair.
            if (score <= 30f) {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            } else if (score <= 60f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            }

        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.DEPRESSED.type) {
            // The 53 to 62 band and the band below 72 give the same styling, so a score of 62.5
            // looks like 60. A score of exactly 72 or higher gets the fff4f4 pair.
            if (score <= 53f) {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            } else if (score <= 62f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else if (score < 72f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            }

        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.ANXIETY.type) {
            // Here the low band is strict: 49.9 gets the e2f pair, while 50 up to 69 gets the
            // fff7f4 pair through either of the next two branches. A score of 69.5 is above 69 and
            // gets the fff4f4 pair.
            if (score < 50f) {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            } else if (score <= 59f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else if (score <= 69f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            }

        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.WAY_OF_LIFE.type) {
            // Same direction and colors as the HAPPINESS branch, with cut-offs at 30 and 60.
            if (score <= 30f) {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            } else if (score <= 60f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            }

        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.PSTR_PRESSURE.type) {
            // A score of 13 or below gets the e2f pair, up to 26 the fff7f4 pair, and anything
            // above 26 the fff4f4 pair.
            if (score <= 13f) {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            } else if (score <= 26f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            }
        } else if (questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {

            // Both bounds here are strict: 4.9 gets the e2f pair, 5 up to just below 10 the fff7f4
            // pair, and 10 or more the fff4f4 pair. The Float score is compared directly with the
            // Double literal 5.0.
            if (score < 5.0) {
                textView.setBackgroundResource(R.drawable.shape_e2f_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_00BF91))
            } else if (score < 10f) {
                textView.setBackgroundResource(R.drawable.shape_fff7f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF835C))
            } else {
                textView.setBackgroundResource(R.drawable.shape_fff4f4_6_radius)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6363))
            }

        }
    }

    /**
     * 对数字进行千分位格式化
     */
    fun formatAmount(amount: String): String {
        // BigDecimal throws NumberFormatException for an empty or non-numeric string, and nothing
        // here catches it.
        val bigDecimal = BigDecimal(amount)
        // The pattern groups digits by thousands, keeps at most two decimals and always shows an
        // integer digit. For example, "1234567.891" becomes "1,234,567.89" and "0.5" stays "0.5".
        // The separator characters follow the default locale.
        val decimalFormat = DecimalFormat("#,##0.##")
        return decimalFormat.format(bigDecimal)
    }
}
