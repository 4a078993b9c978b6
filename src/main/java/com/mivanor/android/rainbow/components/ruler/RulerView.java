/*
 * A horizontally scrollable ruler that draws evenly spaced ticks with labels under the long ones
 * and snaps the tick under the centre as the selection. Layout data comes from RulerHelper:
 * setScope fixes the tick count and content width, and every draw pass reports tick positions back
 * to it. Dragging scrolls the Scroller directly, and release either flings or snaps at once.
 * computeScroll drives the animation and runs scrollFinish when a fling stops. scrollFinish asks
 * the helper how far to snap and reports the selection to the listeners. The helper calls back
 * through startScroll to bring the first selection to the centre.
 */
package com.mivanor.android.rainbow.components.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity;

public class RulerView extends View implements ScrollChange {

    private Context context;
    private int dpFor05;
    private int dpFor14;
    /**
     * Width of all gaps plus tick strokes; used to derive the scroll range.
     */
    private int mCountWidth;
    private int dpFor4;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Rect mRect;
    private RulerHelper mRulerHelper;
    //每个点之间之间的间距
    private int mLineSpace;
    //每个点的宽度
    private int mLineWidth;
    //小 刻度线高度
    private int mSmallLineHeight;
    //大 刻度线高度
    private int mLongLineHeight;
    private int mTextIndex;
    /**
     * Largest scroll offset: the content width minus the view width, plus both margins. It stays
     * -1 until the first draw that has counts.
     */
    private int mCountRange = -1;
    /**
     * Together with isFling, marks a fling started by a finger release; computeScroll checks both
     * before it snaps.
     */
    private boolean mPressUp = false;
    private boolean isFling = false;
    private int mMinVelocity;
    private int mMarginLeft = -1;
    private int mMarginRight = -1;
    //重写 数据回调接口
    private RulerViewScrollDataCallback mRulerViewScrollDataCallback;

    /**
     * Set on each release. Cleared by setRulerScrollCallback, so no snap or notification occurs
     * until the next release.
     */
    private boolean isMove = false;

    private final float mPreDistance = -1;
    //用于恢复选中项的滚动数据
    private RulerScrollEntity mRulerScrollEntity;

    private ScrollSelected scrollSelected;

    private Scroller mScroller;

    private VelocityTracker velocityTracker;

    float startX;

    public RulerView(Context context) {

        super(context);
        init(context);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The helper is created with this view as its ScrollChange, so it can trigger the initial
     * centring scroll.
     */
    private void init(Context context) {

        this.context = context;

        initDistanceForDp();

        mRulerHelper = new RulerHelper(this);
        mRulerHelper.setLineSpace(mLineSpace);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(dp2px(14));
        mTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mTextPaint.setColor(Color.parseColor("#90939A"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.parseColor("#DADEE6"));

        mRect = new Rect();

        mScroller = new Scroller(context);
        //速度追踪器
        velocityTracker = VelocityTracker.obtain();
        //最小 惯性滑动速度
        mMinVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    private void initDistanceForDp() {

        mLineWidth = dp2px(1);
        mLineSpace = dp2px(10);
        mSmallLineHeight = dp2px(4);
        mLongLineHeight = dp2px(9);
        dpFor05 = dp2px(0.5f);
        dpFor14 = dp2px(14);
        dpFor4 = dp2px(4);
    }

    public void setScope(int from, int end, int unit) {

        mRulerHelper.setScope(from, end, unit);
        int counts = mRulerHelper.getCounts();
        // Example: at density 2 the gap is 20px and the stroke 2px, so 100 gaps give 100 × 22 =
        // 2200px.
        mCountWidth = mLineSpace * counts + counts * mLineWidth;
        invalidate();
    }

    public void setCurrentItem(String selected) {

        mRulerHelper.setCurrentItem(selected);
    }

    public String getCurrentText() {

        return mRulerHelper.getCurrentText();
    }

    public String getLongLineTextUnit() {

        return mRulerHelper.getLongLineTextUnit();
    }

    public void setLongLineTextUnit(String rulerUnit) {

        mRulerHelper.setLongLineTextUnit(rulerUnit);
    }

    public void setScrollSelected(ScrollSelected scrollSelected) {

        this.scrollSelected = scrollSelected;
    }

    public int getLongLineHeight() {

        return mLongLineHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // A wrap_content height becomes 54dp; otherwise the given height is kept.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? dp2px(54) : heightSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (mRulerHelper.getCounts() > 0) {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            // Margins, range and centre are read only on the first qualifying draw, so later size
            // changes do not update them.
            if (mMarginLeft == -1 || mCountRange == -1) {

                if (null != params) {

                    mMarginLeft = params.leftMargin;
                    mMarginRight = params.rightMargin;
                }
                mCountRange = mCountWidth - getWidth() + mMarginLeft + mMarginRight;
                mRulerHelper.setCenterPoint(getWidth() / 2);
            }
            //绘制游标尺
            drawRuler(canvas);
        }
    }

    /**
     * Draws counts + 1 ticks in content coordinates, hanging from the top. Each pass reports every
     * tick's position to the helper, and each long tick's position until the helper has enough.
     * The Scroller's offset, applied by scrollTo, shifts the whole drawing.
     */
    private void drawRuler(Canvas canvas) {

        mTextIndex = 0;
        boolean longLine;
        for (int i = 0; i <= mRulerHelper.getCounts(); i++) {

            // With fewer than 10 gaps only the two end ticks are long; otherwise every tenth tick
            // is long, as decided by the helper.
            if (mRulerHelper.getCounts() < 10) {

                longLine = i == 0 || i == mRulerHelper.getCounts();
            } else {

                longLine = mRulerHelper.isLongLine(i);
            }

            // Each step advances by gap plus stroke width, e.g. tick 3 at density 2 starts 3 × 22
            // = 66px after the left margin.
            mRect.left = mMarginLeft + i * mLineSpace + mLineWidth * i;
            mRect.top = 0;
            mRect.right = mRect.left + mLineWidth;
            mRect.bottom = getEndY(longLine);

            mRulerHelper.addAllPoint(mRect.left);

            if (longLine) {

                String text;
                if (mRulerHelper.getCounts() < 10) {

                    if (mRulerHelper.isAllFull()) {

                        mRulerHelper.addPoint(mRect.left);
                    }
                    text = mRulerHelper.getAllTextByIndex(i);
                } else {

                    if (!mRulerHelper.isFull()) {

                        mRulerHelper.addPoint(mRect.left);
                    }
                    text = mRulerHelper.getTextByIndex(mTextIndex);
                }
                mTextIndex++;
                // The label is centred on the tick, 4dp above the bottom, with the unit appended.
                canvas.drawText(text + mRulerHelper.getLongLineTextUnit(), mRect.centerX(), getMeasuredHeight() - dpFor4, mTextPaint);
            }
            canvas.drawRect(mRect, mLinePaint);
            mRect.setEmpty();
        }
    }

    private int getStartY(boolean longLine) {

        return longLine ? getMeasuredHeight() - mLongLineHeight - dpFor05 : (getMeasuredHeight() - mSmallLineHeight - dpFor05);
    }

    private int getEndY(boolean longLine) {

        int halfHeight = getMeasuredHeight() / 2;
        // Long ticks reach half the height and short ones a quarter.
        return longLine ? halfHeight : (halfHeight - halfHeight / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        velocityTracker.addMovement(event);
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Touching during a fling freezes the target at the current position, so the next
                // drag continues from where the content visibly is.
                if (isFling) mScroller.setFinalX(mScroller.getCurrX());
                mScroller.forceFinished(true);
                mPressUp = false;
                isFling = false;
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                mPressUp = false;
                float distanceX = event.getX() - startX;
                if (mPreDistance != distanceX) {

                    // Dragging right gives a positive delta and a negative scroll, so the content
                    // follows the finger. A zero-duration startScroll from the previous target
                    // jumps straight there on the next computeScroll.
                    doScroll((int) -distanceX, 0, 0);
                    invalidate();
                }
                startX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isMove = true;
                mPressUp = true;
                // Velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                if (Math.abs(xVelocity) >= mMinVelocity) {

                    isFling = true;
                    int startX = mScroller.getCurrX();
                    int centerX = mRulerHelper.getCenterPointX();
                    // The fling runs opposite the finger at 35% of its speed. The bounds extend by
                    // half the view width at each end, so the first or last tick can reach the
                    // centre.
                    mScroller.fling(startX, 0, -(int) (xVelocity * 0.35), 0, -centerX, mCountRange + centerX, 0, 0);
                    invalidate();
                } else {

                    isFling = false;
                    scrollFinish();
                }
                velocityTracker.clear();
                break;
        }
        // Returns true for every event so the whole gesture stays with this view.
        return true;
    }

    /**
     * Snaps to the nearest tick. Example: centre 540 and final offset 1005 give 1545; with ticks
     * at 1540 and 1562 the helper returns 5. A 300ms scroll of -5 then puts 1540 under the centre
     * and the new label is reported. With no snap needed, the saved entity's label is restored
     * instead.
     */
    public void scrollFinish() {

        int currentX = mScroller.getFinalX();
        int wholeX = mRulerHelper.getCenterPointX() + currentX;
        int distance = mRulerHelper.getScrollDistance(wholeX);
        if (distance != 0 && isMove) {

            int finalX = mScroller.getFinalX();
            int finalY = mScroller.getFinalY();
            mScroller.startScroll(finalX, finalY, -distance, 0, 300);
            invalidate();
            if (null != scrollSelected) {

                scrollSelected.selected(getCurrentText());
            }
            if (null != mRulerViewScrollDataCallback) {

                mRulerViewScrollDataCallback.scrollData(new RulerScrollEntity(finalX, finalY, distance, getCurrentText(), getLongLineTextUnit()));
            }
        } else {

            if (null != mRulerScrollEntity) {

                setCurrentItem(mRulerScrollEntity.getSelectText());
            }
        }
    }

    //----------------------------------------------对外的接口

    public void setRulerScrollEntity(RulerScrollEntity rulerScrollEntity) {

        mRulerScrollEntity = rulerScrollEntity;
    }

    //可重写的接口（拿当前滚动完毕后的值）
    public interface RulerViewScrollDataCallback {

        void scrollData(RulerScrollEntity rulerScrollEntity);
    }

    /**
     * Resetting isMove means a later scrollFinish, before any touch release, neither snaps nor
     * notifies.
     */
    public void setRulerScrollCallback(RulerViewScrollDataCallback rulerViewScrollCallback) {

        mRulerViewScrollDataCallback = rulerViewScrollCallback;
        isMove = false;
    }

    //滚动
    private void doScroll(int disX, int disY, int duration) {

        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), disX, disY, duration);
    }

    @Override
    public void computeScroll() {

        if (mScroller.computeScrollOffset()) {

            // A fling ends when the current position reaches its target after a release; snapping
            // then starts a new scroll from that target.
            if (mScroller.getCurrX() == mScroller.getFinalX() && mPressUp && isFling) {

                mPressUp = false;
                isFling = false;
                scrollFinish();
            }
            // Applies the animated offset, then invalidates again so computeScroll runs on the
            // next frame until the Scroller finishes.
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
        super.computeScroll();
    }

    /**
     * Releases the velocity tracker and the helper's lists, so the view must not be touched or
     * drawn afterwards.
     */
    public void destroy() {

        velocityTracker.recycle();
        velocityTracker = null;
        mRulerHelper.destroy();
        scrollSelected = null;
    }

    private int dp2px(float dp) {

        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 0.5dp at density 3 gives 1.5 + 0.5 = 2.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void startScroll(int distance) {

        // Called from the helper during drawing. postInvalidate queues the redraw instead of
        // invalidating inside the current draw pass.
        doScroll(-distance, 0, 300);
        postInvalidate();
    }
}
