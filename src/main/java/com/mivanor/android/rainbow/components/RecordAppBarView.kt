/*
 * Builds an app bar in code as a RelativeLayout with seven children: a left icon, a fixed-size
 * centered title, an image button on each side of the title, a right icon, a right text and a
 * bottom divider. The init block creates and adds them in a fixed order, then applies XML
 * attribute values on top of those built-in defaults. Every child's click handler forwards to a
 * nullable lambda field filled in by the matching setOnClick... method, so taps before a listener
 * is set do nothing. The public setters later change the text, colour, size, icons and visibility
 * of those same children.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.mivanor.android.base.utils.getSelectableItemBackgroundBorderlessDrawable
import com.mivanor.android.base.utils.getToDp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class RecordAppBarView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var mLeftIconListener: (() -> Unit)? = null
    /**
     * This is the only listener that receives an argument: the right icon's click handler passes
     * the clicked view itself.
     */
    private var mRightIconListener: ((View) -> Unit)? = null
    private var mRightTextListener: (() -> Unit)? = null
    private var mTitleTextListener: (() -> Unit)? = null
    private var mLeftTitleImageButtonListener: (() -> Unit)? = null
    private var mRightTitleImageButtonListener: (() -> Unit)? = null

    private val mTitle: AppCompatTextView = AppCompatTextView(context)

    /// 中间标题左边的按钮
    private val mLeftTitleImageButton: AppCompatImageButton = AppCompatImageButton(context)

    /// 中间标题右边的按钮
    private val mRightTitleImageButton: AppCompatImageButton = AppCompatImageButton(context)

    /// 左图标
    private val mLeftImageView: AppCompatImageView = AppCompatImageView(context)

    /// 右图标
    private val mRightImageView: AppCompatImageView = AppCompatImageView(context)

    /// 右文字
    private val mRightTextView: AppCompatTextView = AppCompatTextView(context)

    ///下划线
    private val mUnderscoreView: View = View(context)

    /// 默认标题文本大小
    private val mDefaultTitleTextSize = 17f

    /// 默认 右文本 文本大小
    private val mDefaultRightTextSize = 15f

    /**
     * Order matters here. setMiddleTitle gives mTitle its generated id before setMiddleTitleLeft
     * and setMiddleTitleRight use that id in START_OF and END_OF rules; built earlier, those rules
     * would point at View.NO_ID. Children are also added in this order, so a later view draws over
     * an earlier one where they overlap.
     */
    init {
        setBackgroundColor(resources.getColor(R.color.white))
        // 初始化左边的图标
        setLeftImageView()

        // 初始化中间标题
        setMiddleTitle(context)

        // 初始化中间标题左边的按钮
        setMiddleTitleLeft(context)

        // 初始化中间标题右边的按钮
        setMiddleTitleRight(context)

        // 初始化右边的图标
        setRightImageView()

        // 初始化右边的文本
        setRightTextView()

        // 初始化下划线
        setUnderscoreView()

        // This runs after the builders above, so the attribute values replace their text, size
        // and colour on the same child views.
        parseAttrs(attrs)
    }

    fun setOnClickLeftIconListener(listener: () -> Unit) {
        mLeftIconListener = listener
    }

    fun setOnClickRightIconListener(listener: (View) -> Unit) {
        mRightIconListener = listener
    }

    fun setOnClickRightTextListener(listener: () -> Unit) {
        mRightTextListener = listener
    }

    fun setOnClickTitleTextListener(listener: () -> Unit) {
        mTitleTextListener = listener
    }

    fun setOnClickLeftTitleImageButtonListener(listener: () -> Unit) {
        mLeftTitleImageButtonListener = listener
    }

    fun setOnClickRightTitleImageButtonListener(listener: () -> Unit) {
        mRightTitleImageButtonListener = listener
    }


    private fun setLeftImageView() {
        val leftImageViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Each child gets a generated id so RelativeLayout rules can reference it, although only
        // mTitle's id is used as an anchor in this class.
        mLeftImageView.id = View.generateViewId()
        leftImageViewLayoutParams.addRule(CENTER_VERTICAL)
        // The start margin keeps the icon off the edge. The equal padding on all sides enlarges
        // the clickable area and leaves room for the borderless ripple around the image.
        leftImageViewLayoutParams.marginStart = getToDp(10).toInt()
        mLeftImageView.setPadding(
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt()
        )
        mLeftImageView.background = getSelectableItemBackgroundBorderlessDrawable(context)
        mLeftImageView.layoutParams = leftImageViewLayoutParams
        this.addView(mLeftImageView)
        mLeftImageView.setOnClickListener {
            mLeftIconListener?.invoke()
        }
    }

    private fun setMiddleTitle(context: Context) {
        val mTitleLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ) // 创建独立的LayoutParams

        //给mTitle分配ID
        mTitle.id = View.generateViewId()

        // 居中显示，固定宽高
        mTitleLayoutParams.addRule(CENTER_IN_PARENT)
        // These fixed sizes replace the WRAP_CONTENT passed to the constructor, so the title text
        // must fit inside this box instead of resizing it.
        mTitleLayoutParams.width = getToDp(100).toInt()
        mTitleLayoutParams.height = getToDp(34).toInt()

        //设置背景
        mTitle.background = ContextCompat.getDrawable(context, R.drawable.shape_record_bar_bg)

        mTitle.layoutParams = mTitleLayoutParams
        // The built-in default is 14sp bold centered text; parseAttrs may later replace its colour
        // and size.
        mTitle.setTextSize(COMPLEX_UNIT_SP, 14f)
        mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.color_01AEA8))
        mTitle.gravity = Gravity.CENTER
        // This default text stays until setTitle or the title attribute replaces it.
        mTitle.text = "今天"

        this.addView(mTitle)
        mTitle.setOnClickListener {
            mTitleTextListener?.invoke()
        }
    }

    private fun setMiddleTitleLeft(context: Context) {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        mLeftTitleImageButton.id = View.generateViewId()

        // The button is anchored to the title's start edge rather than to the parent, so it stays
        // beside the centered title.
        layoutParams.addRule(START_OF, mTitle.id)
        layoutParams.addRule(CENTER_VERTICAL)
        mLeftTitleImageButton.adjustViewBounds = true
        mLeftTitleImageButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_resource_return_new
            )
        )
        // The padding widens the tap target, and adjustViewBounds keeps the image's aspect ratio
        // inside it.
        mLeftTitleImageButton.setPadding(
            getToDp(12).toInt(),
            getToDp(12).toInt(),
            getToDp(12).toInt(),
            getToDp(12).toInt()
        )
        mLeftTitleImageButton.background = getSelectableItemBackgroundBorderlessDrawable(context)
        mLeftTitleImageButton.layoutParams = layoutParams
        this.addView(mLeftTitleImageButton)
        mLeftTitleImageButton.setOnClickListener {
            mLeftTitleImageButtonListener?.invoke()
        }
    }

    private fun setMiddleTitleRight(context: Context) {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        mRightTitleImageButton.id = View.generateViewId()
        // This mirrors the left title button, anchored just after the title's end edge.
        layoutParams.addRule(END_OF, mTitle.id)
        layoutParams.addRule(CENTER_VERTICAL)
        mRightTitleImageButton.adjustViewBounds = true
        mRightTitleImageButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_resource_next_new
            )
        )
        mRightTitleImageButton.setPadding(
            getToDp(12).toInt(),
            getToDp(12).toInt(),
            getToDp(12).toInt(),
            getToDp(12).toInt()
        )
        mRightTitleImageButton.background = getSelectableItemBackgroundBorderlessDrawable(context)
        mRightTitleImageButton.layoutParams = layoutParams
        this.addView(mRightTitleImageButton)
        mRightTitleImageButton.setOnClickListener {
            mRightTitleImageButtonListener?.invoke()
        }
    }

    private fun setRightImageView() {
        val rightImageViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        mRightImageView.id = View.generateViewId()
        rightImageViewLayoutParams.addRule(CENTER_VERTICAL)
        // The right icon is aligned to the parent end with a margin. mRightTextView uses the same
        // rules, so both occupy one slot, and the text, being added later, draws on top when both
        // are visible.
        rightImageViewLayoutParams.addRule(ALIGN_PARENT_END)
        rightImageViewLayoutParams.marginEnd = getToDp(16).toInt()
        mRightImageView.setPadding(
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt()
        )
        mRightImageView.background = getSelectableItemBackgroundBorderlessDrawable(context)
        mRightImageView.layoutParams = rightImageViewLayoutParams
        this.addView(mRightImageView)
        mRightImageView.setOnClickListener {
            mRightIconListener?.invoke(it)
        }
    }

    private fun setRightTextView() {
        val rightTextViewLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        mRightTextView.id = View.generateViewId()
        rightTextViewLayoutParams.addRule(CENTER_VERTICAL)
        rightTextViewLayoutParams.addRule(ALIGN_PARENT_END)
        rightTextViewLayoutParams.marginEnd = getToDp(16).toInt()
        // The built-in default is 12sp bold; parseAttrs overrides the size and colour when
        // attributes are present.
        mRightTextView.setTextSize(COMPLEX_UNIT_SP, 12f)
        mRightTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mRightTextView.setPadding(
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt(),
            getToDp(10).toInt()
        )
        mRightTextView.layoutParams = rightTextViewLayoutParams
        this.addView(mRightTextView)
        mRightTextView.setOnClickListener {
            mRightTextListener?.invoke()
        }
    }

    private fun setUnderscoreView() {
        // The divider is full width, one getToDp unit tall and pinned to the bottom. It has no
        // colour until setUnderscoreColor runs, and parseAttrs calls that only when attrs is
        // non-null.
        val underscoreViewViewLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            getToDp(1).toInt()
        )
        mUnderscoreView.id = View.generateViewId()
        underscoreViewViewLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        mUnderscoreView.layoutParams = underscoreViewViewLayoutParams
        this.addView(mUnderscoreView)
    }

    /**
     * Reads the RecordAppBarView styleable and pushes each value through the public setters or
     * straight into the children. With null attrs nothing is read and the builder defaults remain,
     * including a visible but empty right text.
     */
    private fun parseAttrs(attrs: AttributeSet?): TypedArray? {
        var arr: TypedArray? = null
        if (attrs != null) {
            arr = context.obtainStyledAttributes(attrs, R.styleable.RecordAppBarView)
            // A missing title attribute yields null, so the default text stays.
            arr.getString(R.styleable.RecordAppBarView_title)?.let { setTitle(it) }
            // The fallback is the title's current colour, so an absent attribute leaves the
            // builder colour in place.
            val titleTextColor = arr.getColor(R.styleable.RecordAppBarView_titleColor, mTitle.currentTextColor)
            setTitleColor(titleTextColor)
            // getDimension returns pixels, and the fallback textSize is also in pixels, hence
            // COMPLEX_UNIT_PX below. With no attribute, the 14sp default round-trips unchanged.
            val titleTextSize =
                arr.getDimension(R.styleable.RecordAppBarView_titleSize, mTitle.textSize)
            mTitle.setTextSize(COMPLEX_UNIT_PX, titleTextSize)
            // Icons are set only when given; otherwise the image views stay empty.
            val leftIcon = arr.getDrawable(R.styleable.RecordAppBarView_bar_left_icon)
            if (leftIcon != null) {
                setLeftIcon(leftIcon)
            }
            val rightIcon = arr.getDrawable(R.styleable.RecordAppBarView_bar_right_icon)
            if (rightIcon != null) {
                setRightIcon(rightIcon)
            }
            // Missing text becomes an empty string, which setRightText turns into a hidden right
            // text view.
            var rightText = arr.getString(R.styleable.RecordAppBarView_bar_right_text)
            if (rightText == null) {
                rightText = ""
            }
            setRightText(rightText)
            // Unlike the title, the right text colour falls back to Color.BLACK rather than to its
            // current colour.
            val rightTextColor =
                arr.getColor(R.styleable.RecordAppBarView_bar_right_textColor, Color.BLACK)
            setRightTextColor(rightTextColor)
            // This uses the same pixel round-trip as the title size, so the 12sp default is kept
            // when the attribute is absent.
            val rightTextSize =
                arr.getDimension(R.styleable.RecordAppBarView_bar_right_textSize, mRightTextView.textSize)
            mRightTextView.setTextSize(COMPLEX_UNIT_PX, rightTextSize)
            val underscoreColor = arr.getColor(
                R.styleable.RecordAppBarView_bar_underscore_color,
                Color.parseColor("#D0C9D6")
            )
            setUnderscoreColor(underscoreColor)
            // The TypedArray is recycled only after every value has been read from it.
            arr.recycle()
        }
        return arr
    }

    /**
     * 设置标题文本
     *
     * @param title
     */
    fun setTitle(title: String) {
        mTitle.text = title
    }

    /**
     * This overload accepts styled CharSequence text. parseAttrs passes a String, so it resolves
     * to the String overload above.
     */
    fun setTitle(title: CharSequence) {
        mTitle.text = title
    }

    /**
     * 标题文本颜色
     *
     * @param color
     */
    fun setTitleColor(color: Int) {
        mTitle.setTextColor(color)
    }

    /**
     * 标题文本大小
     *
     * @param size
     */
    fun setTitleSize(size: Float) {
        // The size is read as sp, so setTitleSize(17f) gives 17sp, while parseAttrs sets sizes in
        // pixels.
        mTitle.setTextSize(COMPLEX_UNIT_SP, size)
    }

    /**
     * 左图标
     *
     * @param drawable
     */
    fun setLeftIcon(drawable: Drawable) {
        mLeftImageView.setImageDrawable(drawable)
    }

    /**
     * 是否显示左图标
     *
     * @param isDisplay
     */
    fun setLeftIconDisplay(isDisplay: Boolean) {
        // GONE removes the icon from layout as well as from view.
        mLeftImageView.visibility = if (isDisplay) VISIBLE else GONE
    }

    /**
     * 右图标
     *
     * @param drawable
     */
    fun setRightIcon(drawable: Drawable) {
        mRightImageView.setImageDrawable(drawable)
    }

    /**
     * 右文本
     *
     * @param text
     */
    fun setRightText(text: String) {
        // Visibility follows the text: an empty string hides the view and any other text shows it,
        // so no separate isShowRightText call is needed.
        mRightTextView.text = text
        isShowRightText(text.isNotEmpty())
    }

    /**
     * 是否显示右文本
     *
     * @param show
     */
    fun isShowRightText(show: Boolean) {
        if (show) {
            mRightTextView.show()
        } else {
            mRightTextView.hide()
        }
    }

    /**
     * 右文本 文本颜色
     *
     * @param color
     */
    fun setRightTextColor(color: Int) {
        mRightTextView.setTextColor(color)
    }

    /**
     * 右文本 文本大小
     *
     * @param size
     */
    fun setRightTextSize(size: Float) {
        // The size is read as sp, as in setTitleSize.
        mRightTextView.setTextSize(COMPLEX_UNIT_SP, size)
    }

    /**
     * 底部下划线颜色
     *
     * @param color
     */
    fun setUnderscoreColor(color: Int) {
        // The divider is a plain View, so its colour is simply its background.
        mUnderscoreView.setBackgroundColor(color)
    }

    fun setRightTitleImageButton(drawable: Drawable) {
        // This replaces the default ic_resource_next_new image. Call it before
        // setRightTitleImageButtonTintColor, which tints whatever drawable is current.
        mRightTitleImageButton.setImageDrawable(drawable)
    }

    /**
     * 设置右边按钮的 tint 色
     * @param color Int
     */
    fun setRightTitleImageButtonTintColor(color: Int) {
        // Does nothing when the button has no drawable. The drawable is wrapped and mutated so the
        // tint lands on this button's own copy rather than on state shared with other users of the
        // resource; that copy is then set back on the button.
        mRightTitleImageButton.drawable?.let {
            val drawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(drawable, color)
            mRightTitleImageButton.setImageDrawable(drawable)
        }
    }

}
