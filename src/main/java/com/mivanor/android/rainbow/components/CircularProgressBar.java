package com.mivanor.android.rainbow.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.quarolor.CircleProgress;
import com.mivanor.android.rainbow.R;

/**
 * 环形进度条 measured in degrees: a CircleProgress whose maximum is 360, so sweepAngle is the arc
 * drawn from 12 o'clock. Angles of 360 and more draw a full ring. With isShowText the percentage
 * is drawn in the middle, capped at 100%.
 */
public class CircularProgressBar extends CircleProgress {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mIsShowText;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setDefaultSize((int) (80 * density + 0.5f));
        setRingWidth(8 * density);
        setMaxProgress(360);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(16 * density);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        mBgRingPaint.setColor(arr.getColor(R.styleable.CircularProgressBar_backgroundColor,
                ContextCompat.getColor(context, R.color.dusty_gray_alpha_10)));
        int foreground = arr.getColor(R.styleable.CircularProgressBar_foregroundColor,
                ContextCompat.getColor(context, R.color.persian_green));
        setRingProgressColor(foreground);
        mTextPaint.setColor(foreground);
        mIsShowText = arr.getBoolean(R.styleable.CircularProgressBar_isShowText, false);
        // progress is a fraction of the ring; an explicit sweepAngle wins over it.
        float progress = arr.getFloat(R.styleable.CircularProgressBar_progress, 0f);
        setSweepAngle(arr.getInt(R.styleable.CircularProgressBar_sweepAngle, (int) (progress * 360)));
        arr.recycle();
    }

    public int getSweepAngle() {
        return (int) getProgress();
    }

    public void setSweepAngle(int sweepAngle) {
        setProgress(sweepAngle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsShowText) {
            int percent = Math.max(0, Math.min(100, Math.round(getSweepAngle() / 3.6f)));
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float baseline = mRingRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(percent + "%", mRingRect.centerX(), baseline, mTextPaint);
        }
    }
}
