// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// a line chart: straight segments through the points in X order, the area below filled when asked
// (with the fill drawable, else the line's colour, faded), and a circle on each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Draws each data set in one pass: straight segments through its points, an optional fill down to
 * the content bottom, then a circle and an optional value label on each point.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = new ArrayList<>(set.getEntries());
            if (entries.isEmpty()) continue;
            // Sorts a copy by X, whereas MPAndroidChart draws entries in list order and expects
            // the caller to keep them sorted.
            entries.sort(Comparator.comparingDouble(Entry::getX));
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = toPixelX(entries.get(i).getX()), py = toPixelY(animatedY(entries.get(i).getY()));
                if (i == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // MPAndroidChart's default fill instead stops at zero or at the axis minimum.
                fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), c.bottom);
                fill.lineTo(toPixelX(entries.get(0).getX()), c.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = toPixelX(e.getX()), py = toPixelY(animatedY(e.getY()));
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px, py, set.getCircleRadius() * mDensity, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(px, py, set.getCircleHoleRadius() * mDensity, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getColor());
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px,
                            py - (set.getCircleRadius() + 4) * mDensity, mPaint);
                }
            }
        }
    }
}
