/*
 * Trims vertical whitespace around glyphs in a TextView. Font padding is switched off once in
 * init. Every setText then wraps the text in a SpannableStringBuilder carrying a LineHeightSpan.
 * During layout, that span rewrites each line's ascent and descent toward the glyph bounds
 * measured with the view's paint.
 */
package com.mivanor.android.rainbow.customView

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }

    /**
     * Null text passes through as null, so no span is attached.
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null)
            return null
        val mSpannableStringBuilder = SpannableStringBuilder(text)
        val lineHeightSpan: LineHeightSpan = object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                val textBounds = Rect()
                // Bounds are measured over the whole text passed in, not just start..end. Every
                // line is therefore fitted to the same bounds.
                paint.getTextBounds(text.toString(), 0, text.length, textBounds)
                val fmHeight = fm.descent - fm.ascent
                val textHeight = textBounds.bottom - textBounds.top
                // The target height is never less than the text size in pixels.
                val result = Math.max(textSize.toInt(), textHeight)
                // These are the gaps between the font's ascent and the glyph top, and between the
                // glyph bottom and the font's descent.
                val ascent = Math.abs(fm.ascent - textBounds.top)
                val descent = fm.descent - textBounds.bottom
                val min = Math.min(ascent, descent)

                //前后边距较小的一方较小时
                val diff = (fmHeight - result) / 2
                if (diff < min) {
                    fm.ascent += diff
                    fm.descent -= diff
                } else { //顶部边距小
                    // 字体小于行高，将文字放在上方，修改descent
                    if (ascent < descent) {
                        fm.ascent = textBounds.top
                        fm.descent = fm.ascent + result
                    } else {
                        // 字体小于行高，将文字放在下方，修改ascent
                        fm.descent = textBounds.bottom
                        fm.ascent = fm.descent - result
                    }
                }
            }
        }
        mSpannableStringBuilder.setSpan(
            lineHeightSpan,
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return mSpannableStringBuilder
    }
}
