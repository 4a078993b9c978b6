/*
 * Builds a menu row by creating six child views in code and placing them with RelativeLayout
 * rules. The children are a start icon, a title with an optional image button beside it, a
 * subtitle under the title, a right-hand status text and an end arrow. The init block first reads
 * the XML attributes into the fields and only then configures each child from them, so the
 * attributes fix the initial look. Afterwards, the public setters change individual children
 * directly, without rebuilding the layout.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.mivanor.android.base.utils.toDp
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R

/**
 * 目录按钮
 */
open class SubmenuAButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * The children are created in init because the relative rules between them need their ids, and
     * each id is generated before any rule refers to it.
     */
    private val mIvIcon: AppCompatImageView
    private val mTvTitle: AppCompatTextView
    private val mIbTitleSide: AppCompatImageButton
    private val mTvSubTitle: AppCompatTextView
    private val mIvMore: AppCompatImageView
    private val mTvStateInfo: TextViewMarquee
    private var mIsShowMore = true
    private var mIsShowTitleSideView = false
    private var isShowIcon = false
    private var mIcon: Drawable? = null

    private var mTitle: String = ""
    private var mTitleSize: Float = 13.toSp
    /**
     * The 0 is only a placeholder: parseAttrs always replaces it, falling back to mine_shaft when
     * the attribute is absent.
     */
    private var mTitleColor: Int = 0
    private var mTitleIsBold: Boolean = false
    private var mSubTitle: String = ""
    /**
     * The size defaults stay in effect only when the matching attribute is absent, because
     * parseAttrs passes the current field value as the fallback.
     */
    private var mSubTitleSize: Float = 8.toSp
    private var mSubTitleColor: Int = ContextCompat.getColor(context, R.color.mine_shaft)
    private var mStateInfo: String = ""
    private var mStateInfoSize: Float = 15.toSp
    /**
     * Like the title colour, parseAttrs always overwrites this, falling back to boulder.
     */
    private var mStateInfoColor: Int = 0
    private var mStateInfoTextIsBold: Boolean = false

    init {
        mIvIcon = AppCompatImageView(context)
        mTvTitle = AppCompatTextView(context)
        mIbTitleSide = AppCompatImageButton(context)
        mTvSubTitle = AppCompatTextView(context)
        mIvMore = AppCompatImageView(context)
        mTvStateInfo = TextViewMarquee(context)

        // This must run before the children are configured below, because each child reads the
        // fields that this call fills in.
        parseAttrs(context, attrs)

        val itIcon = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // A generated id lets the title's END_OF rule anchor to the icon.
        mIvIcon.id = generateViewId()
        mIvIcon.adjustViewBounds = true
        itIcon.addRule(CENTER_VERTICAL)
        itIcon.width = 26.toDp.toInt()
        itIcon.height = 26.toDp.toInt()
        itIcon.addRule(ALIGN_PARENT_START)
        itIcon.marginStart = 15.toDp.toInt()
        mIvIcon.scaleType = ImageView.ScaleType.FIT_XY
        mIvIcon.setImageDrawable(mIcon)
        mIvIcon.layoutParams = itIcon
        // GONE removes the icon's space from the layout entirely. It is hidden only when the
        // titleIcon_isShow attribute is false, which defaults to true.
        mIvIcon.visibility = if (isShowIcon) View.VISIBLE else View.GONE
        addView(mIvIcon)

        val rlpTitleParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        mTvTitle.id = generateViewId()
        mTvTitle.setTextColor(mTitleColor)
        // The PX unit is used because getDimension in parseAttrs returns a size already converted
        // to pixels.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize)
        rlpTitleParams.addRule(CENTER_VERTICAL)
        rlpTitleParams.addRule(END_OF, mIvIcon.id)
        rlpTitleParams.marginStart = 15.toDp.toInt()
        mTvTitle.text = mTitle
        // The width is capped so that a long title leaves room for the side button and the status
        // text that follow it.
        mTvTitle.maxWidth = 200.toDp.toInt()
        mTvTitle.typeface =
            if (mTitleIsBold) Typeface.create(Typeface.DEFAULT, Typeface.BOLD) else Typeface.create(
                Typeface.DEFAULT, Typeface.NORMAL
            )
        mTvTitle.layoutParams = rlpTitleParams
        addView(mTvTitle)

        val rlpTitleSideParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        mIbTitleSide.id = generateViewId()
        rlpTitleSideParams.addRule(CENTER_VERTICAL)
        // The side button sits right after the title, so it moves with the title's width.
        rlpTitleSideParams.addRule(END_OF, mTvTitle.id)
        mIbTitleSide.adjustViewBounds = true
        rlpTitleSideParams.marginStart = 4.toDp.toInt()
        mIbTitleSide.layoutParams = rlpTitleSideParams
        addView(mIbTitleSide)
        if (mIsShowTitleSideView) {
            mIbTitleSide.visibility = View.VISIBLE
        } else {
            mIbTitleSide.visibility = View.GONE
        }

        val rlpSubTitleParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        mTvSubTitle.id = generateViewId()
        mTvSubTitle.setTextColor(mSubTitleColor)
        mTvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSubTitleSize)
        // The subtitle has only a BELOW rule and no vertical centring, so it hangs under the
        // title. Its 16 dp start margin is measured from the parent, not from the icon.
        rlpSubTitleParams.addRule(BELOW, mTvTitle.id)
        rlpSubTitleParams.marginStart = 16.toDp.toInt()
        mTvSubTitle.text = mSubTitle
        mTvSubTitle.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        mTvSubTitle.layoutParams = rlpSubTitleParams
        addView(mTvSubTitle)

        val itMoreParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        mIvMore.id = generateViewId()
        mIvMore.adjustViewBounds = true
        itMoreParams.width = 6.toDp.toInt()
        itMoreParams.height = 10.toDp.toInt()
        itMoreParams.addRule(CENTER_VERTICAL)
        // The arrow is pinned to the parent's end and is the anchor for the status text's START_OF
        // rule.
        itMoreParams.addRule(ALIGN_PARENT_END)
        itMoreParams.marginEnd = 15.toDp.toInt()
        mIvMore.setImageResource(R.drawable.icon_right)
        mIvMore.layoutParams = itMoreParams
        addView(mIvMore)
        if (mIsShowMore) {
            mIvMore.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the arrow's 6 dp width and its margin in the layout, so the status
            // text ends at the same place whether or not the arrow shows.
            mIvMore.visibility = View.INVISIBLE
        }

        val rvStateInfoParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        mTvStateInfo.id = generateViewId()
        rvStateInfoParams.addRule(CENTER_VERTICAL)
        rvStateInfoParams.addRule(END_OF, mTvTitle.id)
        // The status text is stretched between the title's end and the arrow's start. End gravity
        // then pushes short text against the arrow side.
        rvStateInfoParams.addRule(START_OF, mIvMore.id)
        rvStateInfoParams.marginEnd = 10.toDp.toInt()
        rvStateInfoParams.marginStart = 20.toDp.toInt()
        mTvStateInfo.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        mTvStateInfo.setTextColor(mStateInfoColor)
        mTvStateInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStateInfoSize)
        mTvStateInfo.text = mStateInfo
        mTvStateInfo.typeface =
            if (mStateInfoTextIsBold) Typeface.create(
                Typeface.DEFAULT,
                Typeface.BOLD
            ) else Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        mTvStateInfo.layoutParams = rvStateInfoParams
        addView(mTvStateInfo)
    }

    /**
     * Every value read here has a fallback, so a view with no attributes still gets a full set of
     * defaults. Empty strings replace missing text, and the arrow is shown by default.
     */
    open fun parseAttrs(context: Context, attrs: AttributeSet?) {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SubmenuButton)
        this.mTitle = styledAttributes.getString(R.styleable.SubmenuButton_title) ?: ""
        this.mTitleSize =
            styledAttributes.getDimension(R.styleable.SubmenuButton_titleSize, this.mTitleSize)
        this.mTitleColor = styledAttributes.getColor(
            R.styleable.SubmenuButton_titleColor,
            ContextCompat.getColor(context, R.color.mine_shaft)
        )
        this.mTitleIsBold = styledAttributes.getBoolean(R.styleable.SubmenuButton_titleIsBold, false)
        this.mSubTitle = styledAttributes.getString(R.styleable.SubmenuButton_subTitle) ?: ""
        this.mSubTitleSize =
            styledAttributes.getDimension(R.styleable.SubmenuButton_subTitleSize, this.mSubTitleSize)
        this.mSubTitleColor = styledAttributes.getColor(
            R.styleable.SubmenuButton_subTitleColor,
            ContextCompat.getColor(
                context,
                R.color.mine_shaft
            )
        )
        this.mStateInfo = styledAttributes.getString(R.styleable.SubmenuButton_stateInfo) ?: ""
        this.mStateInfoSize =
            styledAttributes.getDimension(R.styleable.SubmenuButton_stateInfoSize, this.mStateInfoSize)
        this.mStateInfoColor = styledAttributes.getColor(
            R.styleable.SubmenuButton_stateInfoColor,
            ContextCompat.getColor(
                context,
                R.color.boulder
            )
        )
        this.mStateInfoTextIsBold =
            styledAttributes.getBoolean(R.styleable.SubmenuButton_stateInfoTextIsBold, false)
        this.mIsShowMore = styledAttributes.getBoolean(R.styleable.SubmenuButton_isShowMore, true)
        // Clickability is applied to the view itself straight away rather than stored. It defaults
        // to true, so the row reacts to taps unless the attribute turns this off.
        this.setClickableAndFocusable(
            styledAttributes.getBoolean(
                R.styleable.SubmenuButton_isClickableAndFocusable, true
            )
        )
        this.mIsShowTitleSideView =
            styledAttributes.getBoolean(R.styleable.SubmenuButton_isShowTitleSideView, false)
        // This may be null when the attribute is absent, and the icon then shows no image.
        this.mIcon = styledAttributes.getDrawable(R.styleable.SubmenuButton_titleIcon)
        this.isShowIcon = styledAttributes.getBoolean(R.styleable.SubmenuButton_titleIcon_isShow, true)
        // The typed array is recycled only after all reads, since reading after recycling is not
        // allowed.
        styledAttributes.recycle()
    }

    private fun setClickableAndFocusable(stable: Boolean) {
        this.isClickable = stable
        this.isFocusable = stable
    }

    fun setTitle(@StringRes stringId: Int) {
        mTvTitle.setText(stringId)
    }

    fun setTitle(title: String) {
        mTvTitle.text = title
    }

    fun setStateInfo(@StringRes stringId: Int) {
        mTvStateInfo.setText(stringId)
    }

    fun setStateInfo(info: String) {
        mTvStateInfo.text = info
    }

    fun setIvMoreSrc(@DrawableRes drawable: Int) {
        mIvMore.setImageResource(drawable)
    }

    /**
     * The resource id is resolved once to a colour value, and that value is both stored and
     * applied.
     */
    fun setStateInfoColor(@ColorRes colorIntId: Int) {
        mStateInfoColor = ContextCompat.getColor(context, colorIntId)
        mTvStateInfo.setTextColor(mStateInfoColor)
    }

    fun setShowTitleSideView(isShow: Boolean) {
        // Only the child's visibility changes here. The mIsShowTitleSideView field still holds the
        // value read from XML.
        this.mIbTitleSide.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Exposes the side button so that callers can set its image or click handling, which this
     * class does not do itself.
     */
    fun getTitleSideView(): View = this.mIbTitleSide
}
