/*
 * Draws one short rounded line on an implied half-circle whose pivot is the bottom-centre of the
 * view, turned according to a progress value. The constructor reads the line's radial length,
 * thickness, colour, inner radius and starting progress from XML attributes. onSizeChanged fixes
 * the pivot, and onMeasure keeps the view no taller than half its width. onDraw turns progress
 * into an angle and strokes the segment between the inner and outer radius, and setShowProgress
 * changes the progress and asks for a redraw.
 */
package com.mivanor.android.rainbow.components.CalibrationView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.mivanor.android.rainbow.R;

public class CalibrationView extends View {

    /**
     * 控件默认尺寸
     */
    private final int DEF_VIEW_SIZE = 200;
    /**
     * 实际进度
     */
    private float progress = 0;
    /**
     * 刻度线的长度
     */
    private final float lineWidth;
    /**
     * 刻度线的颜色
     */
    private int lineColor = Color.parseColor("#ECEFF4");
    /**
     * view的中心坐标
     */
    int centerX, centerY;
    /**
     * Distance from the pivot to the inner end of the line; the outer end lies lineWidth further
     * out.
     */
    private final float outerRadius;

    private final int[] gradientColors = {Color.parseColor("#3fe0d0"), Color.parseColor("#3b3b43"), Color.parseColor("#505a78"), Color.parseColor("#ff676b"), Color.RED};
    /**
     * 刻度线画笔
     */
    private final Paint paintLine;

    /**
     * The other constructors delegate here. Each attribute falls back to a default (20dp length,
     * 4dp thickness, 40dp radius). The lineHeight attribute only becomes the paint's stroke width
     * and is not kept as a field. The TypedArray is recycled once read, so it must not be used
     * after that.
     */
    public CalibrationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalibrationView);
        lineWidth = typedArray.getDimension(R.styleable.CalibrationView_LineWidth, ConvertUtils.dp2px(20));
        float lineHeight = typedArray.getDimension(R.styleable.CalibrationView_lineHeight, ConvertUtils.dp2px(4));
        progress = typedArray.getFloat(R.styleable.CalibrationView_Point_progress, 0);
        lineColor = typedArray.getColor(R.styleable.CalibrationView_LineColor, Color.parseColor("#ECEFF4"));
        outerRadius = typedArray.getDimension(R.styleable.CalibrationView_outRadius, ConvertUtils.dp2px(40));
        typedArray.recycle();

        paintLine = new Paint();
        paintLine.setColor(lineColor);
        paintLine.setStyle(Paint.Style.FILL);
        paintLine.setStrokeWidth(lineHeight);
        paintLine.setAntiAlias(true);

        // Round caps extend each end by half the stroke width, so the visible line is slightly
        // longer than lineWidth.
        paintLine.setStrokeCap(Paint.Cap.ROUND);
    }


    public CalibrationView(Context context) {

        this(context, null);
    }

    public CalibrationView(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    /**
     * Stores the whole-number progress and schedules onDraw; with the 1.8 factor applied there, 0
     * to 100 sweeps a half turn.
     */
    public void setShowProgress(int showProgress) {

        progress = showProgress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // The pivot sits on the bottom edge rather than at the view centre, so the line swings
        // through the upper half of the view.
        centerX = w / 2;
        centerY = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize;
        //判断view的宽
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {

            // A wrap_content or unbounded width becomes a fixed 200dp, converted to pixels for the
            // screen density, and the spec is rewritten as exact for super.onMeasure.
            widthSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, (float) DEF_VIEW_SIZE, getResources().getDisplayMetrics());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        } else {

            // The parent gives an exact width, so it is taken from the spec.
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }

        int heightSize;
        //判断view的高
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {

            heightSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, (float) DEF_VIEW_SIZE, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        } else {

            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        // A height above half the width is forced to exactly half, e.g. 400px wide by 300px high
        // becomes 400 by 200, matching the half-circle drawn above the bottom edge.
        if (widthSize != 0 && heightSize != 0 && widthSize / 2 < heightSize) {

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize / 2, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        //把度数转换为弧度
        double radians = (progress * 1.8f + 2) * Math.PI / 180;
        // Worked example: progress 50 gives 50 × 1.8 + 2 = 92 degrees, and the start and end
        // points lie at the inner and outer radius along that angle.
        float endY = (float) ((outerRadius + lineWidth) * Math.sin(radians));
        float endX = (float) ((outerRadius + lineWidth) * Math.cos(radians));
        float startY = (float) (outerRadius * Math.sin(radians));
        float startX = (float) (outerRadius * Math.cos(radians));
        // Adds a blurred shadow offset 4px right and down beneath the line.
        paintLine.setShadowLayer(15, 4, 4, ContextCompat.getColor(getContext(), R.color.black_alpha_10));
        // Subtracting the offsets from the pivot mirrors the angle. Progress 0 (2 degrees) points
        // left and slightly up, 50 points almost straight up, and 100 (182 degrees) points right
        // and slightly below the pivot.
        canvas.drawLine(centerX - endX, centerY - endY, centerX - startX, centerY - startY, paintLine);
    }
}
