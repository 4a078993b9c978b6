/*
 * A twelve-key numeric pad view that inflates its own layout, finds one FrameLayout per key and
 * routes every key tap to a single string callback. init runs from the only constructor, which
 * needs an AttributeSet, so the view is built from XML; init looks up the keys and then wires
 * their clicks. Each handler reads mOnClickListener at tap time, so the callback can be set before
 * or after inflation, and taps are ignored while it is null.
 */
package com.mivanor.android.rainbow.components.numerickeypad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mivanor.android.base.extension.invisible
import com.mivanor.android.rainbow.R

class NumericKeypadView : FrameLayout {

    /**
     * Nullable because findViewById returns null when the layout lacks an id; the safe calls then
     * leave that key unwired.
     */
    private var mOneFrameLayout: FrameLayout? = null
    private var mTwoFrameLayout: FrameLayout? = null
    private var mThreeFrameLayout: FrameLayout? = null
    private var mFourFrameLayout: FrameLayout? = null
    private var mFiveFrameLayout: FrameLayout? = null
    private var mSixFrameLayout: FrameLayout? = null
    private var mSevenFrameLayout: FrameLayout? = null
    private var mEightFrameLayout: FrameLayout? = null
    private var mNineFrameLayout: FrameLayout? = null
    private var mZeroFrameLayout: FrameLayout? = null
    private var mPointFrameLayout: FrameLayout? = null
    private var mDelFrameLayout: FrameLayout? = null

    private var mOnClickListener: ((String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun invisiblePoint() {
        mPointFrameLayout?.invisible()
    }

    /**
     * 监听
     */
    fun setOnClickListener(listener: (String) -> Unit) {
        // This overloads View.setOnClickListener rather than overriding it: it takes a function of
        // the key string and leaves the view's own click listener untouched.
        mOnClickListener = listener
    }

    private fun init() {
        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns this view, so the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_numeric_keypad, this)
        mOneFrameLayout = view.findViewById(R.id.fl_one)
        mTwoFrameLayout = view.findViewById(R.id.fl_two)
        mThreeFrameLayout = view.findViewById(R.id.fl_three)
        mFourFrameLayout = view.findViewById(R.id.fl_four)
        mFiveFrameLayout = view.findViewById(R.id.fl_five)
        mSixFrameLayout = view.findViewById(R.id.fl_six)
        mSevenFrameLayout = view.findViewById(R.id.fl_seven)
        mEightFrameLayout = view.findViewById(R.id.fl_eight)
        mNineFrameLayout = view.findViewById(R.id.fl_nine)
        mZeroFrameLayout = view.findViewById(R.id.fl_zero)
        mPointFrameLayout = view.findViewById(R.id.fl_point)
        mDelFrameLayout = view.findViewById(R.id.fl_del)

        setupClickEvent()
    }

    private fun setupClickEvent() {
        // Every key follows the same pattern: a tap passes that key's constant, so the callback
        // only ever receives the twelve values defined below.
        mOneFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.ONE)
        }
        mTwoFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.TWO)
        }
        mThreeFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.THREE)
        }
        mFourFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.FOUR)
        }
        mFiveFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.FIVE)
        }
        mSixFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.SIX)
        }
        mSevenFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.SEVEN)
        }
        mEightFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.EIGHT)
        }
        mNineFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.NINE)
        }
        mZeroFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.ZERO)
        }
        mPointFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.POINT)
        }
        mDelFrameLayout?.setOnClickListener {
            mOnClickListener?.invoke(NumericKeypadContent.DEL)
        }
    }

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.CLASS,
        AnnotationTarget.PROPERTY
    )
    /**
     * SOURCE retention keeps the annotation out of the compiled classes; its companion constants
     * are ordinary compile-time strings.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class NumericKeypadContent {
        companion object {
            const val ONE = "1"
            const val TWO = "2"
            const val THREE = "3"
            const val FOUR = "4"
            const val FIVE = "5"
            const val SIX = "6"
            const val SEVEN = "7"
            const val EIGHT = "8"
            const val NINE = "9"
            const val ZERO = "0"
            const val POINT = "."
            /**
             * Unlike the one-character keys, DEL is the three-letter word "del", so a listener
             * that appends key strings to build a number must test for it first.
             */
            const val DEL = "del"
        }
    }

}
