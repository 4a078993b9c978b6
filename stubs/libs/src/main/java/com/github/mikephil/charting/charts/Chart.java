// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// the chart view. It keeps the data, the axes and their formatters, scales the values into the view
// (axis ranges as set, else from the data and limit lines), draws grid, axis lines, labels and limit
// lines, and leaves the data to LineChart and BarChart. A tap selects the entry nearest to it and
// tells the listener; a tap away from every entry selects none. Without data it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    /** setPaint target: the paint of the no-data text. */
    public static final int PAINT_INFO = 7;

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity = getResources().getDisplayMetrics().density;
    /** The ranges the values are scaled from, set by prepare(). */
    protected float mXMin, mXMax, mYMin, mYMax;

    private Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "暂无数据";
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        infoPaint.setColor(0xFF3C3C3C);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12 * mDensity);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    /** Values are read again on every draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Kept as given; the chart is never zoomed. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setPaint(Paint paint, int which) {
        if (which == PAINT_INFO) {
            infoPaint = paint;
        }
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** The Y axis the values are read against: the right one when it is on, else the left one. */
    protected YAxis yAxis() {
        return mAxisRight.isEnabled() ? mAxisRight : mAxisLeft;
    }

    /** How far a point reaches beside its x, in X units (half a bar for bars). */
    protected float halfWidth() {
        return 0f;
    }

    /** A value on the Y axis as drawn at the animation's current phase, growing from the base line. */
    protected float animatedY(float y) {
        return baseY() + (y - baseY()) * mAnimator.getPhaseY();
    }

    /** The line values grow from: 0, or the nearest end of the Y range when 0 is outside it. */
    protected float baseY() {
        return Math.max(mYMin, Math.min(0f, mYMax));
    }

    public float toPixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXMin) / (mXMax - mXMin) * c.width();
    }

    public float toPixelY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    /** Works out the ranges and the content area for the current data and size. */
    protected boolean prepare() {
        if (mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        float[] b = mData.getBounds();
        float half = halfWidth();
        mXMin = mXAxis.hasCustomMinimum() ? mXAxis.getAxisMinimum() : (float) Math.floor(b[0] - half);
        mXMax = mXAxis.hasCustomMaximum() ? mXAxis.getAxisMaximum() : (float) Math.ceil(b[1] + half);
        if (mXMax <= mXMin) mXMax = mXMin + 1;
        YAxis y = yAxis();
        for (LimitLine line : y.getLimitLines()) {
            b[2] = Math.min(b[2], line.getLimit());
            b[3] = Math.max(b[3], line.getLimit());
        }
        float span = b[3] - b[2] > 0 ? b[3] - b[2] : Math.max(Math.abs(b[3]), 1f);
        mYMin = y.hasCustomMinimum() ? y.getAxisMinimum() : b[2] - span * 0.1f;
        mYMax = y.hasCustomMaximum() ? y.getAxisMaximum() : b[3] + span * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1;

        mPaint.setTextSize(y.getTextSize() * mDensity);
        float labelWidth = 0;
        for (float value : yLabels(y)) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(y.getValueFormatter().getFormattedValue(value)));
        }
        float gap = 4 * mDensity;
        labelWidth += 2 * gap;
        mViewPortHandler.getContentRect().set(
                getPaddingLeft() + (mAxisLeft.isEnabled() ? labelWidth : gap),
                getPaddingTop() + mPaint.getTextSize(),
                getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? labelWidth : gap),
                getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? mXAxis.getTextSize() * mDensity + 2 * gap : gap));
        return true;
    }

    private float[] yLabels(YAxis y) {
        int count = Math.max(2, y.getLabelCount());
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = mYMin + i * (mYMax - mYMin) / (count - 1);
        }
        return values;
    }

    private float[] xLabels() {
        int count = mXAxis.getLabelCount();
        float step = (mXMax - mXMin) / count;
        boolean centered = mXAxis.isCenterAxisLabelsEnabled();
        float[] values = new float[centered ? count : count + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = mXMin + (centered ? i + 0.5f : i) * step;
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            if (!TextUtils.isEmpty(noDataText)) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        YAxis y = yAxis();
        float gap = 4 * mDensity;
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float value : xLabels()) {
                float px = toPixelX(value);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    line(canvas, px, c.top, px, c.bottom, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), null);
                }
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(value), px,
                        c.bottom + gap + mPaint.getTextSize(), mPaint);
            }
            line(canvas, c.left, c.bottom, c.right, c.bottom, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(),
                    mXAxis.getAxisLineDash());
        }
        if (y.isEnabled()) {
            boolean right = y == mAxisRight;
            mPaint.setTextSize(y.getTextSize() * mDensity);
            mPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            for (float value : yLabels(y)) {
                float py = toPixelY(value);
                if (y.isDrawGridLinesEnabled()) {
                    line(canvas, c.left, py, c.right, py, y.getGridColor(), y.getGridLineWidth(), null);
                }
                mPaint.setColor(y.getTextColor());
                canvas.drawText(y.getValueFormatter().getFormattedValue(value), right ? c.right + gap : c.left - gap,
                        py + mPaint.getTextSize() / 3, mPaint);
            }
            float ax = right ? c.right : c.left;
            line(canvas, ax, c.top, ax, c.bottom, y.getAxisLineColor(), y.getAxisLineWidth(), y.getAxisLineDash());
        }
        if (y.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, y);
        drawData(canvas);
        if (!y.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, y);
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis) {
        RectF c = mViewPortHandler.getContentRect();
        for (LimitLine limit : axis.getLimitLines()) {
            float py = toPixelY(limit.getLimit());
            line(canvas, c.left, py, c.right, py, limit.getLineColor(), limit.getLineWidth(), limit.getDash());
        }
    }

    /** Draws a line; widths and dash lengths are in dp. */
    protected void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width, float[] dash) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(width * mDensity);
        if (dash != null) {
            p.setPathEffect(new DashPathEffect(new float[]{dash[0] * mDensity, dash[1] * mDensity}, dash[2] * mDensity));
        }
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    protected abstract void drawData(Canvas canvas);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !prepare()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && selectionListener != null) {
            Entry nearest = null;
            float best = Float.MAX_VALUE;
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(toPixelX(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        nearest = e;
                    }
                }
            }
            RectF c = mViewPortHandler.getContentRect();
            float reach = Math.max(c.width() / (2f * mData.getEntryCount()), toPixelX(mXMin + halfWidth()) - c.left);
            if (nearest == null || best > reach || !c.contains(event.getX(), event.getY())) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(),
                        toPixelX(nearest.getX()), toPixelY(animatedY(nearest.getY()))));
            }
        }
        return true;
    }
}
