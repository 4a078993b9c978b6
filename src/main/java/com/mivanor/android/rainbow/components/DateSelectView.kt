/*
 * Builds a white bar with a bold centred title between a left and a right image button, all
 * created in code and added as children of this RelativeLayout. The init block sets the default
 * look, then reads any XML attributes, so attribute values override those defaults. Each child
 * forwards its clicks to an optional lambda held in a field, and the three listener setters
 * replace those lambdas; a click before its setter is called does nothing. The public setters
 * change the children directly and can be called at any time after construction.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.base.utils.getSelectableItemBackgroundBorderlessDrawable
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

class DateSelectView constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * The buttons are anchored to the sides of this centred title, so it must get its id before
     * their layout rules are added.
     */
    private val mTitle = AppCompatTextView(context)
    private val mLeftTitleImageButton = AppCompatImageButton(context)
    private val mRightTitleImageButton = AppCompatImageButton(context)

    private var mLeftTitleImageButtonListener: (() -> Unit)? = null
    private var mRightTitleImageButtonListener: (() -> Unit)? = null
    private var mTitleTextListener: (() -> Unit)? = null

    /**
     * 13dp converted to pixels. It is the title size fallback only when attrs is given, and it is
     * applied with pixel units through setTitleSize.
     */
    private val mDefaultTitleTextSize: Float = ConvertUtils.dp2px(13f).toFloat()

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        var layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // START_OF and END_OF below refer to this id, which is why the title is set up before
        // either button.
        mTitle.id = View.generateViewId()
        layoutParams.addRule(CENTER_IN_PARENT)
        // Since both buttons hang off the title's sides rather than the parent's edges, this fixed
        // width sets how far apart they sit.
        layoutParams.width = 200.toDp.toInt()
        layoutParams.height = 34.toDp.toInt()
        mTitle.layoutParams = layoutParams
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.color_343C49))
        mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mTitle.gravity = Gravity.CENTER
        addView(mTitle)
        mTitle.setOnClickListener {
            mTitleTextListener?.invoke()
        }

        // Each child gets a fresh LayoutParams; reusing the title's object would carry its
        // CENTER_IN_PARENT rule and fixed size over.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        mLeftTitleImageButton.id = View.generateViewId()
        layoutParams.addRule(START_OF, mTitle.id)
        layoutParams.addRule(CENTER_VERTICAL)
        mLeftTitleImageButton.adjustViewBounds = true
        mLeftTitleImageButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_resource_return_new
            )
        )
        // One value serves as the gap to the title and as inner padding on all four sides of both
        // buttons, which enlarges each button's clickable area around its icon.
        val padding = 12.toDp.toInt()
        layoutParams.setMarginEnd(padding)
        mLeftTitleImageButton.setPadding(padding, padding, padding, padding)
        mLeftTitleImageButton.background =
            getSelectableItemBackgroundBorderlessDrawable(context)
        mLeftTitleImageButton.layoutParams = layoutParams
        addView(mLeftTitleImageButton)
        mLeftTitleImageButton.setOnClickListener {
            mLeftTitleImageButtonListener?.invoke()
        }

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        mRightTitleImageButton.id = View.generateViewId()
        layoutParams.addRule(END_OF, mTitle.id)
        layoutParams.addRule(CENTER_VERTICAL)
        mRightTitleImageButton.adjustViewBounds = true
        mRightTitleImageButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_resource_next_new
            )
        )
        layoutParams.setMarginStart(padding)
        mRightTitleImageButton.setPadding(padding, padding, padding, padding)
        mRightTitleImageButton.background =
            getSelectableItemBackgroundBorderlessDrawable(context)
        mRightTitleImageButton.layoutParams = layoutParams
        addView(mRightTitleImageButton)
        mRightTitleImageButton.setOnClickListener {
            mRightTitleImageButtonListener?.invoke()
        }

        // Runs last because it calls setters that act on the children created above.
        parseAttrs(attrs)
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

    /**
     * Nothing happens when attrs is null, as for a view built in code. When attrs is present, any
     * unset attribute falls back to an empty title, black text and the 13dp default size, so the
     * colour chosen in init is replaced too. Icons change only when their own attribute is
     * present.
     */
    private fun parseAttrs(attrs: AttributeSet?): TypedArray? =
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.DateSelectView)
                .apply {
                    setTitle(getString(R.styleable.DateSelectView_date_select_title) ?: "")
                    setTitleColor(getColor(R.styleable.DateSelectView_date_select_titleColor, Color.BLACK))
                    setTitleSize(
                        getDimension(
                            R.styleable.DateSelectView_date_select_titleSize,
                            mDefaultTitleTextSize
                        )
                    )
                    getDrawable(R.styleable.DateSelectView_date_select_bar_left_icon)?.let {
                        setLeftIcon(it)
                    }
                    getDrawable(R.styleable.DateSelectView_date_select_bar_right_icon)?.let {
                        setRightIcon(it)
                    }
                    recycle()
                }
        }

    fun setTitle(title: String) {
        mTitle.text = title
    }

    fun setTitle(title: CharSequence) {
        mTitle.text = title
    }

    fun setTitleColor(@ColorInt color: Int) {
        mTitle.setTextColor(color)
    }

    /**
     * Takes pixels, matching what getDimension returns; at density 2, for example, a 13dp
     * attribute arrives as 26f and is applied as 26px.
     */
    fun setTitleSize(size: Float) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setLeftIcon(drawable: Drawable) {
        mLeftTitleImageButton.setImageDrawable(drawable)
    }

    /**
     * GONE takes the button out of layout; the title keeps its place because it is centred on the
     * parent, not placed next to the buttons.
     */
    fun setLeftIconVisible(isShow: Boolean) {
        mLeftTitleImageButton.visibility = if (isShow) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setRightIcon(drawable: Drawable) {
        mRightTitleImageButton.setImageDrawable(drawable)
    }

    fun setRightIconVisible(isShow: Boolean) {
        mRightTitleImageButton.visibility = if (isShow) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * Same effect as setRightIcon.
     */
    fun setRightTitleImageButton(drawable: Drawable) {
        mRightTitleImageButton.setImageDrawable(drawable)
    }

    /**
     * Does nothing when the button has no drawable. mutate gives the wrapped drawable its own
     * state, so the tint does not spread to other users of the same drawable resource.
     */
    fun setRightTitleImageButtonTintColor(color: Int) {
        val drawable =
            mRightTitleImageButton.drawable
        if (drawable != null) {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
                .mutate()
            DrawableCompat.setTint(wrappedDrawable, color)
            mRightTitleImageButton.setImageDrawable(wrappedDrawable)
        }
    }
}
