package com.github.quarolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条: a track ring with an arc from 12 o'clock that covers progress / maxProgress of the
 * circle, clockwise. Progress beyond the maximum draws a full ring.
 */
public class CircleProgress extends View {

    private float mMaxProgress = 100;
    private float mProgress = 0;

    protected final Paint mBgRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mRingRect = new RectF();
    private int mDefaultSize;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultSize = MiscUtil.dipToPx(context, 40);
        mBgRingPaint.setStyle(Paint.Style.STROKE);
        mBgRingPaint.setColor(Color.parseColor("#F0F1F5"));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setColor(Color.parseColor("#01AEA8"));
        setRingWidth(MiscUtil.dipToPx(context, 4));
    }

    /**
     * Size in pixels when the layout wraps the view.
     */
    protected void setDefaultSize(int defaultSize) {
        mDefaultSize = defaultSize;
        requestLayout();
    }

    protected void setRingWidth(float ringWidth) {
        mBgRingPaint.setStrokeWidth(ringWidth);
        mRingPaint.setStrokeWidth(ringWidth);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The ring is the largest centred circle, inset by half a stroke so the stroke stays
        // inside the view.
        float half = mRingPaint.getStrokeWidth() / 2f;
        float size = Math.min(w, h);
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        mRingRect.set(left + half, top + half, left + size - half, top + size - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRingRect, 0, 360, false, mBgRingPaint);
        // A maximum of 0 or less draws no arc instead of dividing by it.
        if (mMaxProgress > 0 && mProgress > 0) {
            float sweep = 360f * Math.min(mProgress, mMaxProgress) / mMaxProgress;
            canvas.drawArc(mRingRect, -90, sweep, false, mRingPaint);
        }
    }

    public float getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.mMaxProgress = maxProgress;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        this.mProgress = progress;
        invalidate();
    }

    /**
     * 设置进度圆环颜色
     */
    public void setRingProgressColor(int color) {
        mRingPaint.setColor(color);
        invalidate();
    }
}
