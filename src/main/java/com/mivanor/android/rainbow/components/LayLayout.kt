/*
 * Shows a row with an icon, a title and a bottom line inflated from lay_layout, set from LayLayout
 * XML attributes. The constructor reads the attributes into fields, then init inflates the layout
 * into this view and applies them. The public setters change the children afterwards.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.mivanor.android.rainbow.R

class LayLayout : RelativeLayout {
    /**
     * The property initializers below run before this body, so the attribute values read here
     * overwrite their defaults rather than the reverse.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The bare index 0 below is a position in R.styleable.LayLayout and must follow that array's
        // order.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LayLayout)
        title = typedArray.getString(R.styleable.LayLayout_LayLayout_title)
        titleColor = typedArray.getColor(
            R.styleable.LayLayout_LayLayout_title_color,
            Color.parseColor("#343C49")
        )
        // Returned in pixels, with the 14sp default converted by the display metrics, so init
        // applies it as pixels.
        titleSize = typedArray.getDimension(
            R.styleable.LayLayout_LayLayout_title_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.toFloat(), context.resources.displayMetrics)
        )

        icon = typedArray.getDrawable(R.styleable.LayLayout_LayLayout_icon)
        // The bottom line shows unless that attribute is set to false.
        isShowUnder = typedArray.getBoolean(0, true)
        typedArray.recycle()
        init()
    }

    private var mLeftTitleImageButton: AppCompatImageView? = null
    private var mTitle: AppCompatTextView? = null
    private var mUnderscoreView: View? = null

    /**
     * getString returns null when the title attribute is absent, replacing this empty default, and
     * init then keeps the layout's own text.
     */
    private var title: String? = ""
    private var titleSize: Float = 17F
    private var isShowUnder: Boolean = true
    private var titleColor: Int = 0
    private var icon: Drawable? = null

    private fun init() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.lay_layout, this)
        mLeftTitleImageButton = rootView.findViewById(R.id.imageIcon)
        mTitle = rootView.findViewById(R.id.tvTitle)
        mUnderscoreView = rootView.findViewById(R.id.m_bottom_line)

        // Icon and title are applied only when present; size, colour and line visibility always
        // are.
        icon?.let { mLeftTitleImageButton?.setImageDrawable(it) }
        title?.let { mTitle?.text = it }
        mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        mTitle?.setTextColor(titleColor)
        mUnderscoreView?.visibility = if (isShowUnder) VISIBLE else GONE
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    fun setTitle(title: CharSequence) {
        mTitle?.text = title
    }

    fun setTitleColor(value: Int) {
        mTitle?.setTextColor(value)
    }

    /**
     * Takes the size in sp, so it scales with the font-size setting.
     */
    fun setTitleSize(size: Float) {
        mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setLeftIcon(drawable: Drawable) {
        mLeftTitleImageButton?.setImageDrawable(drawable)
    }

    fun setUnderscoreColor(value: Int) {
        mUnderscoreView?.setBackgroundColor(value)
    }
}
