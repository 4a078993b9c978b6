/*
 * Builds a white app bar from the lay_info_entry layout. It holds a left icon, a title, a right
 * icon, a right text, an underline and a HorizontalProgressBar, all set from InfoEntryAppBarView
 * XML attributes. The constructor first reads the attributes into fields, then init inflates the
 * layout into this view, finds the children and pushes the stored values onto them. Clicks on the
 * left icon, right icon and right text go to lambdas that callers may set at any time after
 * construction. Public setters later change the title, the left icon's visibility and the
 * progress.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

class InfoEntryAppBarView : RelativeLayout {
    /**
     * Attributes must be parsed before init, because init applies the parsed fields to the newly
     * inflated children. The property defaults declared below are already set when this body runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        parseAttrs(attrs)
        init()
    }

    /**
     * Child references stay null until init finds them, so every setter uses safe calls and does
     * nothing for a view the layout lacks.
     */
    private var mLeftImageView: AppCompatImageView? = null
    private var mTitle: AppCompatTextView? = null
    private var mRightImageView: AppCompatImageView? = null
    private var mRightTextView: AppCompatTextView? = null

    /**
     * The listener wired in init reads this at click time, so setting it after construction still
     * works; while it is null, a tap does nothing.
     */
    private var mLeftIconListener: (() -> Unit)? = null
    fun setOnClickLeftIconListener(listener: () -> Unit) {
        mLeftIconListener = listener
    }

    /**
     * Unlike the other two listeners, this one receives the tapped image view itself.
     */
    private var mRightIconListener: ((view: View) -> Unit)? = null
    fun setOnClickRightIconListener(listener: (view: View) -> Unit) {
        mRightIconListener = listener
    }

    private var mRightTextListener: (() -> Unit)? = null
    fun setOnClickRightTextListener(listener: () -> Unit) {
        mRightTextListener = listener
    }

    private var mUnderscoreView: View? = null
    private var mHorizontalProgressBar: HorizontalProgressBar? = null
    private var mTitleText: String? = null
    private var mTitleTextSize: Float = 12f
    private var mTitleTextColor: Int = Color.parseColor("#343C49")
    private var mLeftIcon: Drawable? = null
    private var mRightIcon: Drawable? = null
    private var mRightTitle: String? = null
    private var mRightTitleSize: Float = 12f
    private var mRightTitleColor: Int = Color.parseColor("#343C49")
    private var isShowUnderscore: Boolean = false
    private var underscoreColor: Int = Color.parseColor("#F5F7FA") // 下划线颜色
    var progress: Float = 0f // 滑块的位置
        // Callers assign it as well as call setProgress; the setter's JVM name keeps the two apart.
        @JvmName("assignProgress") set(value) {
            // The field keeps the last value assigned through the property, and init reads it;
            // calling setProgress directly leaves the field unchanged.
            field = value
            setProgress(value)
        }
    private val mDefaultTitleTextSize: Float = 12f
    private val mDefaultRightTextSize: Float = 12f

    /**
     * Absent text and drawable attributes come back as null, so init leaves those children as the
     * layout defines them.
     */
    private fun parseAttrs(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InfoEntryAppBarView)
        mTitleText = typedArray.getString(R.styleable.InfoEntryAppBarView_title)
        // Dimensions come back in pixels, and the 12sp default is converted to pixels as well. For
        // example, at a scaled density of 2.0 it becomes 24px, so setTitleSize can apply it with
        // COMPLEX_UNIT_PX without scaling it twice.
        mTitleTextSize = typedArray.getDimension(
            R.styleable.InfoEntryAppBarView_titleSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, mDefaultTitleTextSize, resources.displayMetrics
            )
        )
        mTitleTextColor = typedArray.getColor(
            R.styleable.InfoEntryAppBarView_titleColor,
            Color.parseColor("#343C49")
        )

        mLeftIcon = typedArray.getDrawable(R.styleable.InfoEntryAppBarView_bar_left_icon)
        mRightIcon = typedArray.getDrawable(R.styleable.InfoEntryAppBarView_bar_right_icon)

        mRightTitle = typedArray.getString(R.styleable.InfoEntryAppBarView_bar_right_text)
        mRightTitleSize = typedArray.getDimension(
            R.styleable.InfoEntryAppBarView_bar_right_textSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, mDefaultRightTextSize, resources.displayMetrics
            )
        )
        mRightTitleColor = typedArray.getColor(
            R.styleable.InfoEntryAppBarView_bar_right_textColor,
            Color.BLACK
        )

        isShowUnderscore =
            typedArray.getBoolean(R.styleable.InfoEntryAppBarView_isShowBarUnderscoreColor, false)

        underscoreColor = typedArray.getColor(
            R.styleable.InfoEntryAppBarView_bar_underscore_color,
            Color.parseColor("#F5F7FA")
        )

        // Assigning the property runs its setter, but mHorizontalProgressBar is still null here,
        // so this only stores the value until init applies it.
        progress = typedArray.getFloat(R.styleable.InfoEntryAppBarView_progress, 0f)

        // The TypedArray must be recycled after the last read and not touched afterwards.
        typedArray.recycle()
    }

    private fun init() {
        // With this view as root, inflate attaches the layout's views as its children and returns
        // this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.lay_info_entry, this)
        mLeftImageView = rootView.findViewById(R.id.mLeftImageViewInfo)
        mTitle = rootView.findViewById(R.id.mTitleInfo)
        mRightImageView = rootView.findViewById(R.id.mRightImageViewInfo)
        mRightTextView = rootView.findViewById(R.id.mRightTextViewInfo)
        mUnderscoreView = rootView.findViewById(R.id.mUnderscoreViewInfo)
        mHorizontalProgressBar = rootView.findViewById(R.id.mHorizontalProgressBarInfo)

        // Each listener looks up the current lambda when tapped instead of capturing it here.
        mLeftImageView?.setOnClickListener { mLeftIconListener?.invoke() }
        mRightImageView?.setOnClickListener { view: View -> mRightIconListener?.invoke(view) }
        mRightTextView?.setOnClickListener { mRightTextListener?.invoke() }

        // Title, icons and right text are applied only when their attribute was given. Colours,
        // sizes, the underline and progress are always applied, using defaults when absent.
        mTitleText?.let { setTitle(it) }
        setTitleColor(mTitleTextColor)
        setTitleSize(mTitleTextSize)
        mLeftIcon?.let { setLeftIcon(it) }
        mRightIcon?.let { setRightIcon(it) }
        mRightTitle?.let { setRightText(it) }
        setRightTextColor(mRightTitleColor)
        setRightTextSize(mRightTitleSize)
        isShowUnderscore(isShowUnderscore)
        setUnderscoreColor(underscoreColor)
        setProgress(progress)
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    /**
     * Formats guide_progress with title, progress and total, then sets the title to 14dp and the
     * progress number to 17dp. The indices assume the text starts with the title, then one
     * character, then the progress ending at the first '/'. For example, title "Abc" gets the span
     * 0..3, and the progress gets the span from 4 up to the '/'. The title must hold no '/' and
     * the text must hold one, or setSpan gets an end before its start.
     */
    fun setProgressTitle(title: String, progress: Int, total: Int) {
        val tips =
            String.format(
                context.getString(R.string.guide_progress), title, progress.toString(), total.toString()
            )
        val spannableTitle = SpannableString(tips)
        // dp2px gives whole pixels, which is how AbsoluteSizeSpan reads its size by default.
        spannableTitle.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(14F)),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTitle.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(17F)),
            title.length + 1,
            tips.indexOf("/"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mTitle?.text = spannableTitle
    }

    /**
     * Takes styled text such as the spans built in setProgressTitle; plain strings resolve to the
     * String overload.
     */
    fun setTitle(title: CharSequence) {
        mTitle?.text = title
    }

    private fun setTitleColor(value: Int) {
        mTitle?.setTextColor(value)
    }

    /**
     * The size is in pixels, matching the values parseAttrs converted.
     */
    private fun setTitleSize(size: Float) {
        mTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    private fun setLeftIcon(value: Drawable) {
        mLeftImageView?.setImageDrawable(value)
    }

    /**
     * @param isDisplay 是否展示
     */
    fun setLeftIconDisplay(isDisplay: Boolean) {
        // GONE, not INVISIBLE, so the icon gives up its space in the layout.
        mLeftImageView?.visibility = if (isDisplay) VISIBLE else GONE
    }

    private fun setRightIcon(value: Drawable) {
        mRightImageView?.setImageDrawable(value)
    }

    /**
     * An empty string hides the right text view through the hide helper; any other text shows it.
     */
    private fun setRightText(value: String) {
        mRightTextView?.text = value
        isShowRightText(value.isNotEmpty())
    }

    private fun isShowRightText(isVisible: Boolean) {
        if (isVisible) {
            mRightTextView?.show()
        } else {
            mRightTextView?.hide()
        }
    }

    private fun setRightTextColor(value: Int) {
        mRightTextView?.setTextColor(value)
    }

    private fun setRightTextSize(size: Float) {
        mRightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * This shares its name with the isShowUnderscore field, and init passes that field here.
     */
    private fun isShowUnderscore(isVisible: Boolean) {
        if (isVisible) {
            mUnderscoreView?.show()
        } else {
            mUnderscoreView?.hide()
        }
    }

    private fun setUnderscoreColor(value: Int) {
        mUnderscoreView?.setBackgroundColor(value)
    }

    /**
     * @param progress 滑块的百分比
     */
    fun setProgress(progress: Float) {
        // Forwards only to the bar; the progress field is updated only when the property itself is
        // assigned.
        mHorizontalProgressBar?.setProgress(progress)
    }
}
