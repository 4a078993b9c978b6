package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.mivanor.android.base.utils.getSelectableItemBackgroundBorderlessDrawable
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

/**
 * 通用标题栏: a left (back) icon, a centred title, a right icon and a right text pinned to the end
 * edge, and a bottom underscore. Built in code; the AppBarView attributes fill it in.
 */
class AppBarView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /// 左图标
    private val mLeftImageView = AppCompatImageView(context)

    /// 标题
    private val mTitle = AppCompatTextView(context)

    /// 右图标
    private val mRightImageView = AppCompatImageView(context)

    /// 右文字
    private val mRightTextView = AppCompatTextView(context)

    /// 下划线
    private val mUnderscoreView = View(context)

    /**
     * 左图标点击. The field is read at click time, so a listener set after inflation still
     * applies. Kotlin callers assign it or call setOnClickLeftIconListener.
     */
    var onClickLeftIconListener: (() -> Unit)? = null
        @JvmName("assignOnClickLeftIconListener") set

    private var mRightTextListener: (() -> Unit)? = null

    init {
        minimumHeight = 44.toDp.toInt()
        val padding = 10.toDp.toInt()

        mLeftImageView.id = View.generateViewId()
        mLeftImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_START)
            marginStart = 6.toDp.toInt()
        }
        mLeftImageView.setPadding(padding, padding, padding, padding)
        mLeftImageView.background = getSelectableItemBackgroundBorderlessDrawable(context)
        mLeftImageView.setOnClickListener { onClickLeftIconListener?.invoke() }
        addView(mLeftImageView)

        mTitle.id = View.generateViewId()
        mTitle.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        }
        mTitle.gravity = Gravity.CENTER
        mTitle.maxLines = 1
        mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        addView(mTitle)

        mRightImageView.id = View.generateViewId()
        mRightImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_END)
            marginEnd = 6.toDp.toInt()
        }
        mRightImageView.setPadding(padding, padding, padding, padding)
        mRightImageView.visibility = GONE
        addView(mRightImageView)

        // The right text sits before the right icon, and at the end edge while the icon is GONE.
        mRightTextView.id = View.generateViewId()
        mRightTextView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
            addRule(START_OF, mRightImageView.id)
            alignWithParent = true
            marginEnd = 6.toDp.toInt()
        }
        mRightTextView.setPadding(padding, padding, padding, padding)
        mRightTextView.visibility = GONE
        mRightTextView.setOnClickListener { mRightTextListener?.invoke() }
        addView(mRightTextView)

        mUnderscoreView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 1.toDp.toInt()).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        }
        mUnderscoreView.visibility = GONE
        addView(mUnderscoreView)

        parseAttrs(attrs)
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AppBarView)
        setBackgroundColor(arr.getColor(R.styleable.AppBarView_bar_bg_color, ContextCompat.getColor(context, R.color.white)))
        // Without the attribute the left icon is the back arrow; setLeftIcon(null) removes it.
        setLeftIcon(
            arr.getDrawable(R.styleable.AppBarView_bar_left_icon)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_resource_return_new)
        )
        arr.getDrawable(R.styleable.AppBarView_bar_right_icon)?.let {
            mRightImageView.setImageDrawable(it)
            mRightImageView.visibility = VISIBLE
        }
        // An absent or empty right text keeps the right text hidden.
        val rightText = arr.getString(R.styleable.AppBarView_bar_right_text)
        if (!rightText.isNullOrEmpty()) {
            mRightTextView.text = rightText
            mRightTextView.visibility = VISIBLE
        }
        mRightTextView.setTextColor(
            arr.getColor(R.styleable.AppBarView_bar_right_textColor, ContextCompat.getColor(context, R.color.color_01AEA8))
        )
        // Sizes from attributes are pixels, hence COMPLEX_UNIT_PX; the defaults are 15sp and 17sp.
        mRightTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            arr.getDimension(R.styleable.AppBarView_bar_right_textSize, spToPx(15f))
        )
        if (arr.hasValue(R.styleable.AppBarView_bar_underscore_color)) {
            mUnderscoreView.setBackgroundColor(arr.getColor(R.styleable.AppBarView_bar_underscore_color, 0))
            mUnderscoreView.visibility = VISIBLE
        }
        mTitle.text = arr.getString(R.styleable.AppBarView_title) ?: ""
        mTitle.setTextColor(arr.getColor(R.styleable.AppBarView_titleColor, ContextCompat.getColor(context, R.color.color_343C49)))
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, arr.getDimension(R.styleable.AppBarView_titleSize, spToPx(17f)))
        arr.recycle()
    }

    private fun spToPx(sp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    fun setOnClickLeftIconListener(listener: () -> Unit) {
        onClickLeftIconListener = listener
    }

    fun setOnClickRightTextListener(listener: () -> Unit) {
        mRightTextListener = listener
    }

    /**
     * 设置标题文本
     */
    fun setTitle(title: String) {
        mTitle.text = title
    }

    /**
     * 左图标; null leaves the left side empty
     */
    fun setLeftIcon(drawable: Drawable?) {
        mLeftImageView.setImageDrawable(drawable)
    }
}
