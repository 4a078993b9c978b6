package com.mivanor.android.rainbow.components.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.mivanor.android.rainbow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel of items, the selected one in the middle. Dragging and flinging
 * scroll it; when it settles on an item the listener is told. Items implementing IWheelEntity show
 * their wheel text, others their toString.
 *
 * Replacing the data never calls the listener; it only keeps the selection inside the new list.
 * Setting the position calls it when the position changes.
 */
public class WheelView<T> extends View implements IWheelView<T> {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private List<T> mData = new ArrayList<>();
    private OnItemSelectedListener<T> mOnItemSelectedListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mTextSize;
    private int mNormalItemTextColorRes;
    private int mSelectedItemTextColorRes;
    private int mNormalItemTextColor;
    private int mSelectedItemTextColor;
    private Typeface mTypeface = Typeface.DEFAULT;
    private boolean mIsBoldForSelectedItem = false;
    private float mLineSpacing;
    // 0 means the height follows the text size and line spacing.
    private int mFixedItemHeight = 0;
    private int mVisibleItems = 5;
    private boolean mIsCyclic = false;
    private boolean mIsCurved = false;
    private boolean mIsShowDivider = false;
    private float mDividerHeight;
    private boolean mIsDrawSelectedRect = false;
    private int mSelectedRectColor = Color.TRANSPARENT;
    private boolean mIsShowLabel = false;

    // Scroll distance in pixels: item i sits in the middle when it equals i * item height.
    private int mScrollOffsetY = 0;
    private int mSelectedItemPosition = 0;
    private boolean mIsScrolling = false;
    private float mLastTouchY;

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.styleable.WheelView);
    }

    /**
     * styleable is WheelView or Wheel2View. Both list the same attributes under another prefix,
     * so the WheelView indices read either.
     */
    protected WheelView(Context context, AttributeSet attrs, int[] styleable) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        TypedArray arr = context.obtainStyledAttributes(attrs, styleable);
        mTextSize = arr.getDimension(R.styleable.WheelView_wv_textSize, sp(15));
        mNormalItemTextColor = arr.getColor(R.styleable.WheelView_wv_normalItemTextColor, Color.parseColor("#90939A"));
        mSelectedItemTextColor = arr.getColor(R.styleable.WheelView_wv_selectedItemTextColor, Color.parseColor("#343C49"));
        mLineSpacing = arr.getDimension(R.styleable.WheelView_wv_lineSpacing, dp(4));
        mVisibleItems = adjustVisibleItems(arr.getInt(R.styleable.WheelView_wv_visibleItems, mVisibleItems));
        mIsCyclic = arr.getBoolean(R.styleable.WheelView_wv_cyclic, false);
        mIsCurved = arr.getBoolean(R.styleable.WheelView_wv_curved, false);
        mIsShowDivider = arr.getBoolean(R.styleable.WheelView_wv_showDivider, false);
        mDividerPaint.setColor(arr.getColor(R.styleable.WheelView_wv_dividerColor, Color.parseColor("#EAEAEA")));
        mDividerHeight = arr.getDimension(R.styleable.WheelView_wv_dividerHeight, dp(1));
        mIsDrawSelectedRect = arr.getBoolean(R.styleable.WheelView_wv_drawSelectedRect, false);
        mSelectedRectColor = arr.getColor(R.styleable.WheelView_wv_selectedRectColor, Color.TRANSPARENT);
        mSelectedItemPosition = Math.max(0, arr.getInt(R.styleable.WheelView_wv_selectedItemPosition, 0));
        arr.recycle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * An even count is raised by one so the selected item has as many rows above as below.
     */
    private static int adjustVisibleItems(int count) {
        int visible = Math.max(1, count);
        return visible % 2 == 0 ? visible + 1 : visible;
    }

    // region 数据与选中

    public List<T> getData() {
        return mData;
    }

    /**
     * Keeps the selected position when it still fits, otherwise moves to the last item. The list is
     * copied, so later changes to the caller's list do not reach the wheel.
     */
    @Override
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mScroller.forceFinished(true);
        mIsScrolling = false;
        mSelectedItemPosition = clampPosition(mSelectedItemPosition);
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    private int clampPosition(int position) {
        if (mData.isEmpty()) return 0;
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    /**
     * Positions outside the data are clamped to it. A smooth move reports the item when it settles.
     */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        int target = clampPosition(position);
        mScroller.forceFinished(true);
        if (isSmoothScroll) {
            mIsScrolling = true;
            mScroller.startScroll(0, mScrollOffsetY, 0, target * getItemHeight() - mScrollOffsetY, 250);
            invalidate();
        } else {
            mIsScrolling = false;
            mScrollOffsetY = target * getItemHeight();
            invalidate();
            onItemSettled(target);
        }
    }

    /**
     * The selected item, or null while there is no data.
     */
    public T getSelectedItemData() {
        return mData.isEmpty() ? null : mData.get(clampPosition(mSelectedItemPosition));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mOnItemSelectedListener = listener;
    }

    private void onItemSettled(int position) {
        if (mData.isEmpty()) return;
        boolean changed = position != mSelectedItemPosition;
        mSelectedItemPosition = position;
        if (changed && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
    }

    // endregion

    // region 样式

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * @param textSize in pixels
     */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColorRes(int colorRes) {
        mSelectedItemTextColorRes = colorRes;
        mSelectedItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public int getSelectedItemTextColorRes() {
        return mSelectedItemTextColorRes;
    }

    public void setNormalItemTextColorRes(int colorRes) {
        mNormalItemTextColorRes = colorRes;
        mNormalItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public int getNormalItemTextColorRes() {
        return mNormalItemTextColorRes;
    }

    public boolean isShowDivider() {
        return mIsShowDivider;
    }

    public boolean getShowDivider() {
        return mIsShowDivider;
    }

    /**
     * 是否显示选中项上下的分割线
     */
    public void setShowDivider(boolean showDivider) {
        mIsShowDivider = showDivider;
        invalidate();
    }

    public void setDividerColorRes(int colorRes) {
        mDividerPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    public void setDividerHeight(float dividerHeight, boolean isDp) {
        mDividerHeight = isDp ? dp(dividerHeight) : dividerHeight;
        invalidate();
    }

    /**
     * 行间距, the gap between two rows' text
     */
    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? dp(lineSpacing) : lineSpacing;
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * A fixed row height in pixels, used instead of text size plus line spacing.
     */
    public void setItemHeight(int itemHeight) {
        mFixedItemHeight = itemHeight;
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * @param isBoldForSelectedItem draws the selected item bold and the others in the plain face
     */
    public void setTypeface(Typeface typeface, boolean isBoldForSelectedItem) {
        mTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        mIsBoldForSelectedItem = isBoldForSelectedItem;
        invalidate();
    }

    /**
     * 是否显示后缀. The wheel draws only the item texts, so a unit belongs in the item's wheel text;
     * the flag is kept for callers that turn the suffix off.
     */
    public void isShowLabel(boolean showLabel) {
        mIsShowLabel = showLabel;
    }

    public boolean isCyclic() {
        return mIsCyclic;
    }

    public boolean getCyclic() {
        return mIsCyclic;
    }

    /**
     * 循环滚动: past the last item the first follows again.
     */
    public void setCyclic(boolean cyclic) {
        mIsCyclic = cyclic;
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        invalidate();
    }

    public int getVisibleItems() {
        return mVisibleItems;
    }

    public void setVisibleItems(int visibleItems) {
        mVisibleItems = adjustVisibleItems(visibleItems);
        requestLayout();
        invalidate();
    }

    public boolean isCurved() {
        return mIsCurved;
    }

    /**
     * 弯曲效果: rows flatten and fade towards the top and bottom, as on a drum.
     */
    public void setCurved(boolean curved) {
        mIsCurved = curved;
        invalidate();
    }

    public boolean isDrawSelectedRect() {
        return mIsDrawSelectedRect;
    }

    public void setDrawSelectedRect(boolean drawSelectedRect) {
        mIsDrawSelectedRect = drawSelectedRect;
        invalidate();
    }

    public int getSelectedRectColor() {
        return mSelectedRectColor;
    }

    public void setSelectedRectColor(int color) {
        mSelectedRectColor = color;
        invalidate();
    }

    // endregion

    // region 测量与绘制

    private int getItemHeight() {
        if (mFixedItemHeight > 0) return mFixedItemHeight;
        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent + mLineSpacing));
    }

    private String getItemText(T item) {
        if (item instanceof IWheelEntity) return ((IWheelEntity) item).getWheelText();
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(Typeface.create(mTypeface, Typeface.BOLD));
        float maxTextWidth = 0;
        for (T item : mData) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(getItemText(item)));
        }
        int width = (int) Math.ceil(maxTextWidth + dp(32)) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float halfVisibleHeight = itemHeight * mVisibleItems / 2f;

        if (mIsDrawSelectedRect) {
            mRectPaint.setColor(mSelectedRectColor);
            canvas.drawRect(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                    centerY + itemHeight / 2f, mRectPaint);
        }
        if (mIsShowDivider) {
            mDividerPaint.setStrokeWidth(mDividerHeight);
            canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                    centerY - itemHeight / 2f, mDividerPaint);
            canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                    centerY + itemHeight / 2f, mDividerPaint);
        }
        if (mData.isEmpty()) return;

        mTextPaint.setTextSize(mTextSize);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        int size = mData.size();
        int first = Math.floorDiv(mScrollOffsetY, itemHeight) - mVisibleItems / 2 - 1;
        int last = first + mVisibleItems + 2;
        for (int i = first; i <= last; i++) {
            if (!mIsCyclic && (i < 0 || i >= size)) continue;
            float distance = i * itemHeight - mScrollOffsetY;
            if (Math.abs(distance) > halfVisibleHeight + itemHeight) continue;
            T item = mData.get(Math.floorMod(i, size));
            boolean selected = Math.abs(distance) < itemHeight / 2f;
            mTextPaint.setColor(selected ? mSelectedItemTextColor : mNormalItemTextColor);
            mTextPaint.setTypeface(selected && mIsBoldForSelectedItem
                    ? Typeface.create(mTypeface, Typeface.BOLD) : Typeface.create(mTypeface, Typeface.NORMAL));
            float y = centerY + distance;
            canvas.save();
            if (mIsCurved) {
                // A drum of the visible height: a row at angle a shows cos(a) of its height and
                // sits at sin(a) of the radius from the middle.
                double angle = Math.max(-Math.PI / 2, Math.min(Math.PI / 2, distance / halfVisibleHeight * Math.PI / 2));
                float scale = (float) Math.cos(angle);
                y = centerY + (float) (Math.sin(angle) * halfVisibleHeight);
                canvas.scale(1f, Math.max(scale, 0.01f), centerX, y);
                mTextPaint.setAlpha((int) (255 * Math.max(0.3f, scale)));
            }
            canvas.drawText(getItemText(item), centerX, y + baselineOffset, mTextPaint);
            canvas.restore();
        }
    }

    // endregion

    // region 滚动

    private int minScrollOffset() {
        return mIsCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScrollOffset() {
        return mIsCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (mData.size() - 1) * getItemHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) return super.onTouchEvent(event);
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mIsScrolling = false;
                mLastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves later items into the middle.
                int dy = (int) (mLastTouchY - event.getY());
                mScrollOffsetY += dy;
                mScrollOffsetY = Math.max(minScrollOffset(), Math.min(maxScrollOffset(), mScrollOffsetY));
                mLastTouchY -= dy;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocityY = mVelocityTracker.getYVelocity();
                mIsScrolling = true;
                if (Math.abs(velocityY) >= mMinFlingVelocity) {
                    mScroller.fling(0, mScrollOffsetY, 0, (int) -velocityY, 0, 0, minScrollOffset(), maxScrollOffset());
                    invalidate();
                } else {
                    settle();
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffsetY = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mIsScrolling) {
            settle();
        }
    }

    /**
     * Snaps to the nearest item, or reports it once the wheel rests on it.
     */
    private void settle() {
        if (mData.isEmpty()) {
            mIsScrolling = false;
            return;
        }
        int itemHeight = getItemHeight();
        int index = Math.round((float) mScrollOffsetY / itemHeight);
        int target = index * itemHeight;
        if (target != mScrollOffsetY) {
            mIsScrolling = true;
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, 200);
            postInvalidateOnAnimation();
            return;
        }
        mIsScrolling = false;
        int position = Math.floorMod(index, mData.size());
        // A cyclic wheel is brought back to the first lap so the offset does not grow without end.
        mScrollOffsetY = position * itemHeight;
        onItemSettled(position);
    }

    // endregion
}
