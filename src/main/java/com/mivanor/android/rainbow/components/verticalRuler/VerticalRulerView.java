/*
 * A vertical ruler widget that draws evenly spaced ticks from top to bottom, lets the user drag or
 * fling it, and reports the tick on the view's vertical centre line as the selected value. Tick i
 * sits at content y = i × mIntervalDistance, and half the view height serves both as the
 * overscroll margin and as the offset that maps scrollY to the centre tick. Touches pass through a
 * GestureDetectorCompat to onScroll and onFling, which move the view directly or through the
 * Scroller that computeScroll steps frame by frame. Every move calls onValueChange, which
 * recomputes mSelectedIndex and notifies the listener. When a drag ends without a fling, or a
 * fling finishes, adjustPosition animates the selected tick exactly onto the centre line.
 */
package com.mivanor.android.rainbow.components.verticalRuler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ConvertUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class VerticalRulerView extends View implements GestureDetector.OnGestureListener {

    /**
     * Values for scaleDirection: LEFT draws ticks from the left edge with labels to their right;
     * RIGHT ends ticks mTextSize short of the right edge and puts labels at the left edge.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private Paint mRulerPaint;
    private TextPaint mTextPaint;

    private Scroller mScroller;
    private DecimalFormat mDecimalFormat;
    private GestureDetectorCompat mGestureDetectorCompat;
    private Rect mRect;


    /**
     * Number of ticks with both ends included, set by calculateTotal.
     */
    private int mRulerCount;
    /**
     * Length of a short tick, which is what every unselected tick that is not a tenth gets.
     */
    private float mRulerLineWidth;
    /**
     * Stroke thickness of a short tick.
     */
    private float mRulerLineHeight;
    private float mDivideByFiveWidth;
    /**
     * Length of every tenth tick and of the selected tick; the matching stroke thickness is
     * mDivideByTenHeight.
     */
    private float mDivideByTenWidth;
    private float mDivideByFiveHeight;
    private float mDivideByTenHeight;
    /**
     * With tens on and fives off, every tenth tick is drawn long and all others short.
     */
    private final boolean mIsDivideByTen = true;
    private final boolean mIsDivideByFive = false;
    /**
     * The starting value is replaced in init by the middle tick; clampSelectedIndex keeps it
     * within 0 to mRulerCount - 1.
     */
    private int mSelectedIndex = 10;
    /**
     * 最大值
     */
    private float mMaxValue;
    /**
     * 最小值
     */
    private float mMinValue;
    private float mTextSize;
    /**
     * Gap between a tick's end and its label; it is also added to the start of right-side ticks.
     */
    private float mTextBaseLineDistance;
    /**
     * 刻度线之间的距离
     */
    private float mIntervalDistance;
    /**
     * Width from onSizeChanged, used to place right-side ticks and their end point.
     */
    private int mRulerWidth;
    private int mRulerHeight;
    private int mHighlightColor = Color.parseColor("#04C96C");
    private List<String> mTextList;
    /**
     * Value step between neighbouring ticks, so tick i stands for mMinValue + i × mIntervalValue.
     */
    private float mIntervalValue;

    /**
     * Distance in pixels from the first tick to the last.
     */
    private float mContentLength;
    /**
     * Half the view height. scrollY may range from minus this to mContentLength minus this, which
     * lets both the first and the last tick reach the centre line.
     */
    private float mMaxOverScrollDistance;
    /**
     * Number of tick spacings in half the view height, rounded up.
     */
    private int mViewScopeSize;
    private int mTextColor = Color.parseColor("#80333333");
    private int mRulerColor = Color.parseColor("#979797");
    private String unit = "cm";

    /**
     * 是否是滑动滚动
     */
    private boolean mFling = false;

    /**
     * Decimal places used for the value sent to the listener; setRetainLength keeps it within
     * 1..3.
     */
    private int mRetainLength = 1;


    private int scaleDirection = LEFT; // 默认是左

    /**
     * The defaults give a 0–300 ruler with one unit per tick, that is 301 ticks; init replaces the
     * spacing set here with 10dp in pixels.
     */
    public VerticalRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxValue = 300f;
        mMinValue = 0f;
        mIntervalValue = 1f;
        mIntervalDistance = 10f;
        init();
    }

    public VerticalRulerView(Context context) {
        this(context, null);
        init();
    }

    /**
     * Converts dp sizes to pixels, builds the detector, scroller and paints, then selects the
     * middle tick (301 / 2 = 150 with the defaults). The scroll to that tick is posted, so it runs
     * after the view has a size.
     */
    private void init() {
        mRulerLineWidth = ConvertUtils.dp2px(16);
        mDivideByFiveWidth = mRulerLineWidth;
        mDivideByTenWidth = ConvertUtils.dp2px(26);
        mRulerLineHeight = ConvertUtils.dp2px(1);

        mDivideByFiveHeight = ConvertUtils.dp2px(1);
        mDivideByTenHeight = ConvertUtils.dp2px(2);
        mIntervalDistance = ConvertUtils.dp2px(10);
        mTextSize = ConvertUtils.dp2px(17);
        mTextBaseLineDistance = ConvertUtils.dp2px(3);

        mGestureDetectorCompat = new GestureDetectorCompat(getContext(), this);
        mScroller = new Scroller(getContext());
        mRulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRulerPaint.setStrokeWidth(mRulerLineWidth);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        calculateTotal();
        setSelectedIndex(mRulerCount / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        // The width takes whatever the parent offers, even under AT_MOST.
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            //如果是MeasureSpec.UNSPECIFIED的情况，则直接返回默认大小
            result = getSuggestedMinimumWidth();
        }
        return result;
    }

    private int measureHeight(int heightMeasure) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasure);
        int specSize = MeasureSpec.getSize(heightMeasure);
        // Under EXACTLY the height is never smaller than the suggested minimum; under AT_MOST the
        // full allowed size is taken.
        if (specMode == MeasureSpec.EXACTLY) {
            result = Math.max(getSuggestedMinimumHeight(), specSize);
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = specSize;
        } else {
            result = getSuggestedMinimumHeight();
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new half height becomes both the overscroll margin and the centre offset for mapping
        // scrollY to a tick. The content length is recomputed here because setIntervalDis may have
        // changed the spacing.
        if (w != oldw || h != oldh) {
            mRulerWidth = w;
            mMaxOverScrollDistance = (float) h / 2;
            mContentLength = mIntervalDistance * ((mMaxValue - mMinValue) / mIntervalValue);
            mViewScopeSize = (int) Math.ceil(mMaxOverScrollDistance / mIntervalDistance);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rect and the formatter are created once and reused on every frame.
        if (mRect == null) {
            mRect = new Rect();
        }

        if (mDecimalFormat == null) {
            // Labels drawn from values are whole numbers, whatever mRetainLength is.
            mDecimalFormat = new DecimalFormat("##0");
        }

        // Content-space y of the current tick; tick i lands at i × mIntervalDistance, and
        // scrolling shifts it on screen.
        float mStartY = 0;
        // Right-side ticks end here, which leaves mTextSize of room at the right edge.
        float maxEndX = mRulerWidth - mTextSize; // 画线的最远点

        if (scaleDirection == LEFT) {
            // 左刻度
            for (int i = 0; i < mRulerCount; i++) {
                boolean divideByTen = i % 10 == 0;
                boolean divideByTenFive = i % 5 == 0;

                // The selected tick is always drawn long, thick and highlighted, whatever its
                // tier.
                if (i == mSelectedIndex) {
                    mRulerPaint.setColor(mHighlightColor);
                    mRulerPaint.setStrokeWidth(mDivideByTenHeight);
                    canvas.drawLine(0, mStartY, mDivideByTenWidth, mStartY, mRulerPaint);
                } else {
                    mRulerPaint.setColor(mRulerColor);
                    if (mIsDivideByTen && divideByTen) {
                        // 大刻度
                        mRulerPaint.setStrokeWidth(mDivideByTenHeight);
                        canvas.drawLine(0, mStartY, mDivideByTenWidth, mStartY, mRulerPaint);
                    } else if (mIsDivideByFive && divideByTenFive) {
                        // 中刻度
                        mRulerPaint.setStrokeWidth(mDivideByFiveHeight);
                        canvas.drawLine(0, mStartY, mDivideByFiveWidth, mStartY, mRulerPaint);
                    } else {
                        //小刻度
                        mRulerPaint.setStrokeWidth(mRulerLineHeight);
                        canvas.drawLine(0, mStartY, mRulerLineWidth, mStartY, mRulerPaint);
                    }
                }

                if (mSelectedIndex == i) {
                    mTextPaint.setColor(mHighlightColor);
                } else {
                    mTextPaint.setColor(mTextColor);
                }
                // Labels go on every tenth tick and on the last one; with the default 301 ticks
                // the last one, 300, is also a tenth.
                if (i % 10 == 0 || i == mRulerCount - 1) {
                    String text;
                    // A non-empty text list supplies one label per tenth tick (entry i / 10);
                    // ticks past its end get an empty label, so only the unit shows.
                    if (mTextList != null && mTextList.size() > 0) {
                        if (i / 10 < mTextList.size()) {
                            text = mTextList.get(i / 10);
                        } else {
                            text = "";
                        }
                    } else {
                        if (i * mIntervalValue >= 0) {
                            //过滤数值为负数
                            text = mDecimalFormat.format(mMinValue + (i * mIntervalValue));
                        } else {
                            text = "0";
                        }
                    }
                    // A null unit leaves the labels bare.
                    if (unit != null) {
                        text = text + unit;
                    }
                    mTextPaint.getTextBounds(text, 0, text.length(), mRect);
                    // Text is centred on x, so adding half its width puts its left edge
                    // mTextBaseLineDistance to the right of a long tick. The baseline sits half
                    // the text height below the tick: a tick at y 100 with text height 20 and
                    // stroke 2 gives a baseline of 109, which roughly centres the text on the
                    // line.
                    canvas.drawText(text, 0, text.length(), mDivideByTenWidth + (float) mRect.width() / 2 + mTextBaseLineDistance, (float) mRect.height() / 2 + mStartY - mDivideByTenHeight / 2, mTextPaint);
                }
                mStartY += mIntervalDistance;
            }
        } else {
            // 右刻度
            float startX;
            for (int i = 0; i < mRulerCount; i++) {

                boolean divideByTen = i % 10 == 0;
                boolean divideByTenFive = i % 5 == 0;

                if (i == mSelectedIndex) {
                    // Right-side ticks grow leftward from maxEndX, and their start is pulled back
                    // by mTextBaseLineDistance, so each one is that much shorter than its nominal
                    // length.
                    startX = maxEndX - mDivideByTenWidth;
                    mRulerPaint.setColor(mHighlightColor);
                    mRulerPaint.setStrokeWidth(mDivideByTenHeight);
                    canvas.drawLine(startX + mTextBaseLineDistance, mStartY, maxEndX, mStartY, mRulerPaint);
                } else {
                    mRulerPaint.setColor(mRulerColor);
                    if (mIsDivideByTen && divideByTen) {
                        // 大刻度
                        startX = maxEndX - mDivideByTenWidth;
                        mRulerPaint.setStrokeWidth(mDivideByTenHeight);
                        canvas.drawLine(startX + mTextBaseLineDistance, mStartY, maxEndX, mStartY, mRulerPaint);
                    } else if (mIsDivideByFive && divideByTenFive) {
                        // 中刻度
                        startX = maxEndX - mDivideByFiveWidth;
                        mRulerPaint.setStrokeWidth(mDivideByFiveHeight);
                        canvas.drawLine(startX + mTextBaseLineDistance, mStartY, maxEndX, mStartY, mRulerPaint);
                    } else {
                        //小刻度
                        startX = maxEndX - mRulerLineWidth;
                        mRulerPaint.setStrokeWidth(mRulerLineHeight);
                        canvas.drawLine(startX + mTextBaseLineDistance, mStartY, maxEndX, mStartY, mRulerPaint);
                    }
                }

                if (mSelectedIndex == i) {
                    mTextPaint.setColor(mHighlightColor);
                } else {
                    mTextPaint.setColor(mTextColor);
                }
                if (i % 10 == 0 || i == mRulerCount - 1) {
                    String text;
                    if (mTextList != null && mTextList.size() > 0) {
                        if (i / 10 < mTextList.size()) {
                            text = mTextList.get(i / 10);
                        } else {
                            text = "";
                        }
                    } else {
                        if (i * mIntervalValue >= 0) {
                            //过滤数值为负数
                            text = mDecimalFormat.format(mMinValue + (i * mIntervalValue));
                        } else {
                            text = "0";
                        }
                    }
                    if (unit != null) {
                        text = text + unit;
                    }
                    mTextPaint.getTextBounds(text, 0, text.length(), mRect);
                    // Using half the text width as x with centred alignment puts the label's left
                    // edge at the view's left edge.
                    canvas.drawText(text, 0, text.length(), (float) mRect.width() / 2, (float) mRect.height() / 2 + mStartY - mDivideByTenHeight / 2, mTextPaint);
                }
                mStartY += mIntervalDistance;
            }
        }
    }

    /**
     * Renders the value with mRetainLength decimals: 0, 2 or 3, otherwise 1. Root-locale symbols
     * keep '.' as the decimal separator, so Float.parseFloat in onValueChange can read the result
     * under any device locale.
     */
    private String format(float value) {
        String format = null;
        DecimalFormat df;
        switch (mRetainLength) {
            case 0:
                df = new DecimalFormat("##0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                format = df.format(value);
                break;
            case 2:
                df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                format = df.format(value);
                break;
            case 3:
                df = new DecimalFormat("##0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                format = df.format(value);
                break;
            default:
                df = new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
                format = df.format(value);
                break;
        }
        return format;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first because on a release it may call onFling, which sets mFling; the
        // check below then sees whether this release started a fling.
        boolean consume = mGestureDetectorCompat.onTouchEvent(event);
        if (!mFling && MotionEvent.ACTION_UP == event.getAction()) {
            //手指抬起且不在惯性滑动时，对齐到选中的刻度
            adjustPosition();
            consume = true;
        }
        return consume || super.onTouchEvent(event);
    }

    /**
     * Animates scrollY to mSelectedIndex × mIntervalDistance minus the half height, the offset
     * that puts the selected tick on the centre line. For example, spacing 30, half height 400,
     * index 20 and scrollY 190 give a target of 200 and dy of 10. computeScroll drives the
     * animation after the invalidate.
     */
    private void adjustPosition() {
        int scrollY = getScrollY();
        float dy;
        dy = mSelectedIndex * mIntervalDistance - scrollY - mMaxOverScrollDistance;
        // The view is already aligned, so no animation starts and computeScroll has nothing to
        // run.
        if (dy == 0) {
            return;
        }
        mScroller.startScroll(0, scrollY, 0, (int) dy);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame of a fling or a snap moves the view and re-evaluates the selection, and
        // invalidating requests the next frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            onValueChange();
            //点击滑动的时候在上面绘制选中的刻度线
            invalidate();
        } else if (mFling) {
            // A finished fling is followed by a snap; the flag is cleared first so the finished
            // snap does not start another.
            mFling = false;
            //惯性滑动结束后对齐到选中的刻度
            adjustPosition();
        }
    }


    /**
     * Returning true is what lets the detector deliver the later scroll and fling callbacks for
     * this gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        //按下停止滑动
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        //初始化
        mFling = false;
        if (getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * distanceY is the finger's travel since the last call, positive when the finger moves up, and
     * it is added to scrollY. It is trimmed so scrollY stays within minus the half height to
     * mContentLength minus the half height; for example, with bounds -400 and 2600, a scrollY of
     * 2590 and a distance of 20 move by only 10.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float scrollY = getScrollY();
        //判断越界
        float newScrollY = scrollY + distanceY;
        if (newScrollY <= -mMaxOverScrollDistance) {
            distanceY = -(int) (scrollY + mMaxOverScrollDistance);
        } else if (newScrollY >= (mContentLength - mMaxOverScrollDistance)) {
            distanceY = (int) (mContentLength - mMaxOverScrollDistance - scrollY);
        }
        // At a bound there is nothing to move, but the event is still consumed.
        if (distanceY == 0) {
            return true;
        }
        scrollBy(0, (int) distanceY);
        onValueChange();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float scrollY = getScrollY();
        // No fling starts from outside the scroll range.
        if (scrollY < -mMaxOverScrollDistance || scrollY > mContentLength - mMaxOverScrollDistance) {
            return false;
        }
        mFling = true;
        // The velocity is negated because a downward finger motion must lower scrollY, and it is
        // halved to shorten the fling.
        fling((int) (-velocityY) / 2);
        return true;
    }

    private void fling(int velocityY) {
        // The Scroller stops the fling at the same bounds that onScroll enforces.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, (int) -mMaxOverScrollDistance, (int) (mContentLength - mMaxOverScrollDistance));
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Maps the centre line to the nearest tick: scrollY plus the half height, cut to an int,
     * divided by the spacing and rounded. For example, scrollY 205, half height 400 and spacing 30
     * give 605 / 30 = 20.17, so index 20. This runs on every scroll step, so the listener can
     * receive the same value many times.
     */
    private void onValueChange() {
        mSelectedIndex = clampSelectedIndex(Math.round((int) (getScrollY() + mMaxOverScrollDistance) / mIntervalDistance));
        if (onValueChangeListener != null) {
            String valueToShow = format(mMinValue + (mSelectedIndex * mIntervalValue));
            Timber.d("选中%s-%s-%s", mSelectedIndex, mIntervalValue, valueToShow);
            // The value goes through format and back to float, so the listener gets it rounded to
            // mRetainLength decimals: an interval of 0.1 at index 3 yields 0.3.
            float value = Float.parseFloat(valueToShow);
            onValueChangeListener.onChange(this, value);
        }
    }

    /**
     * Keeps an index within the drawn ticks, 0 to mRulerCount - 1.
     */
    private int clampSelectedIndex(int selectedIndex) {
        if (selectedIndex < 0) {
            selectedIndex = 0;
        } else if (selectedIndex >= mRulerCount) {
            selectedIndex = mRulerCount - 1;
        }
        return selectedIndex;
    }

    /**
     * The index is stored at once, but the scroll is posted: before onSizeChanged the half height
     * is still 0, and the tick would land at the top instead of the centre.
     */
    private void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = clampSelectedIndex(selectedIndex);
        //View.post  加载完毕之后允许滑动scrollTo操作
        this.post(new Runnable() {
            @Override
            public void run() {
                //滑动到选中的刻度
                int positionY = (int) ((mSelectedIndex * mIntervalDistance) - mMaxOverScrollDistance);
                scrollTo(0, positionY);
                //监听选中数
                onValueChange();
                invalidate();
            }
        });
    }

    /**
     * The tick count truncates: min 0, max 10 and interval 3 give 10 / 3 = 3.33, so 4 ticks, while
     * the content length stays at 3.33 spacings. Both values must be redone whenever min, max or
     * interval changes.
     */
    private void calculateTotal() {
        //刻度数量包含两端的刻度线
        mRulerCount = (int) ((mMaxValue - mMinValue) / mIntervalValue) + 1;
        mContentLength = mIntervalDistance * ((mMaxValue - mMinValue) / mIntervalValue);
    }

    /**
     * Clamps the value to the range, then rounds to the nearest tick: min 0, interval 0.5 and
     * value 3.2 give 6.4, so index 6, which is 3.0.
     */
    public void setSelectedValue(float value) {
        if (value < mMinValue) {
            value = mMinValue;
        } else if (value > mMaxValue) {
            value = mMaxValue;
        }
        int index = Math.round((value - mMinValue) / mIntervalValue);
        setSelectedIndex(index);
    }

    private OnValueChangeListener onValueChangeListener;


    /**
     * The range setters rebuild the tick count and content length, but they leave the scroll
     * position and the selected index as they are.
     */
    public void setMinValue(float minValue) {
        this.mMinValue = minValue;
        calculateTotal();
        invalidate();
    }

    public void setIntervalValue(float mIntervalValue) {
        this.mIntervalValue = mIntervalValue;
        calculateTotal();
        invalidate();
    }


    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * Any value other than LEFT draws the right-side layout.
     */
    public void setScaleDirection(int direction) {
        this.scaleDirection = direction;
        invalidate();
    }

    /**
     * Recomputes the tick count and content length from the current settings and redraws; this is
     * needed after setIntervalDis, which only stores the spacing.
     */
    public void viewInvalidate() {
        calculateTotal();
        invalidate();
    }

    /**
     * Only stores the spacing; the tick count, content length and scroll position are not updated
     * here.
     */
    public void setIntervalDis(float intervalDis) {
        this.mIntervalDistance = intervalDis;
    }

    /**
     * The colour and text-list setters do not invalidate, so a change shows on the next redraw.
     */
    public void setHighlightColor(int highlightColor) {
        this.mHighlightColor = highlightColor;
    }

    public void setMarkTextColor(int markTextColor) {
        this.mTextColor = markTextColor;
    }

    public void setMarkColor(int markColor) {
        this.mRulerColor = markColor;
    }

    /**
     * The reference is held as given; entry k labels tick 10 × k.
     */
    public void setTextList(List<String> textList) {
        this.mTextList = textList;
    }

    public void setMaxValue(float maxValue) {
        this.mMaxValue = maxValue;
        calculateTotal();
        invalidate();
    }

    /**
     * Clamps to 1..3 decimal places before redrawing.
     */
    public void setRetainLength(int retainLength) {
        if (retainLength < 1) {
            this.mRetainLength = 1;
        } else if (retainLength > 3) {
            this.mRetainLength = 3;
        } else {
            this.mRetainLength = retainLength;
        }
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public interface OnValueChangeListener {
        /**
         * called when the selected value change
         *
         * @param view  the ruler view
         * @param value the selected value
         */
        void onChange(VerticalRulerView view, float value);
    }
}
