package com.mivanor.android.rainbow.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

/**
 * CircularProgressBar whose arc is painted with a sweep gradient, light at 12 o'clock and full
 * colour at the end of the ring. Its attributes (backgroundColor, sweepAngle) are among those the
 * superclass reads.
 */
public class SweepCircularProgressBar extends CircularProgressBar {

    public SweepCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = mRingPaint.getColor();
        int light = Color.argb(80, Color.red(color), Color.green(color), Color.blue(color));
        SweepGradient gradient = new SweepGradient(mRingRect.centerX(), mRingRect.centerY(),
                new int[]{light, color}, new float[]{0f, 1f});
        // SweepGradient starts at 3 o'clock; turning it back 90 degrees starts it where the arc does.
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, mRingRect.centerX(), mRingRect.centerY());
        gradient.setLocalMatrix(matrix);
        mRingPaint.setShader(gradient);
    }
}
