/*
 * Draws a circular-segment progress gauge. onMeasure derives a circle radius and the start and
 * sweep angles from the configured segment width and height, then sizes the view and places the
 * arc rectangles. onDraw paints a background arc, an inner arc, a gradient progress arc and five
 * labels from 0 to 100. setProgress starts CircleBarAnim, whose frames scale progressSweepAngle by
 * animation time and progress/maxProgress and request a redraw, optionally updating a linked
 * TextView through the listener. onMeasure must run before drawing or before the coordinate
 * helpers, since both read the angles, offset and rectangles it fills.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mivanor.android.rainbow.R;

/**
 * 圆弧进度条
 */

public class SemiCircleProgressView2 extends View {
    private static final String TAG = "circle_bar";

    /**
     * 画笔：圆弧背景
     */
    private Paint bgPaint;

    /**
     * 画笔：圆弧进度
     */
    private Paint progressPaint;

    /**
     * 画笔：圆弧终端圆点
     */
    private Paint anchorPaint;

    /**
     * 终端圆点颜色
     */
    private int anchorColor;

    /**
     * 终端圆点半径
     */
    private float anchorRadius;

    /**
     * 画笔：圆弧终端圆点（触发圈）
     */
    private Paint anchorBgPaint;

    /**
     * 终端触发圈颜色
     */
    private int anchorBgColor;

    /**
     * 终端触发圈半径
     */
    private float anchorBgRadius;
    /**
     * Four gradient colors read in init and used as the SweepGradient stops in onDraw.
     */
    private int[] progressColors;

    /**
     * 圆弧背景颜色
     */
    private int bgColor;

    /**
     * 圆弧背景宽（bgPaint的stroke width）
     */
    private float barWidth;

    /**
     * 弧形宽度
     */
    private float circleWidth;

    /**
     * 圆环高度
     */
    private float circleHeight;

    /**
     * 圆弧矩形
     */
    private RectF mRectF;

    /**
     * 内侧圆弧矩形
     */
    private RectF mLineRectF;
    /**
     * 圆心与弧心的x轴偏移量
     */
    private float xDiff;

    /**
     * 最大进度、百分制
     */
    private float maxProgress;

    /**
     * 当前进度、百分制
     */
    private float progress;

    /**
     * 圆弧起始角
     */
    private int startAngle;

    /**
     * 圆弧总长
     */
    private float sweepAngle;

    /**
     * Sweep of the progress arc in degrees, set by each animation frame; it stays within
     * 0..sweepAngle while progress stays within 0..maxProgress.
     */
    private float progressSweepAngle;
    /**
     * 圆弧修饰圆环
     */
    private Paint rPaint;

    /**
     * 默认宽高（正方形）
     */
    private int defaultSize;

    /**
     * 百分比文字显示
     */
    private TextView textView;

    /**
     * 动画
     */
    private CircleBarAnim anim;

    private OnAnimationListener onAnimationListener;

    /**
     * Created on the first draw and reused afterwards, so its color stops reflect the progress
     * value at that first draw.
     */
    private SweepGradient sweepGradient;
    private LinearGradient linearGradient;

    private final Paint mLinePaint = new Paint();

    private Paint mRingTextPaint = new Paint();

    /**
     * One label per 25-step mark drawn in onDraw; the loop reads exactly five entries.
     */
    private String progressText[] = {"0", "25", "50", "75", "100"};


    /**
     * Starts at progress 100 so the first gradient build has a value; the progress arc itself
     * stays empty until an animation frame sets its sweep.
     */
    public SemiCircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = 100;
        init(context, attrs);
    }

    /**
     * Rounds to the nearest pixel for non-negative input: 5dp at density 2.75 is 13.75, plus 0.5,
     * truncated to 14.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从px(像素)单位 转成为dp
     */
    public static int px2dip(Context context, float pxValue) {
        // Same rounding in the other direction: 14px at density 2.75 is about 5.09, which gives 5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColors = new int[]{typedArray.getColor(R.styleable.CircleBarView_color1, Color.parseColor("#00BF91")), typedArray.getColor(R.styleable.CircleBarView_color2, Color.parseColor("#FFBE3C")), typedArray.getColor(R.styleable.CircleBarView_color3, Color.parseColor("#FF6363")), typedArray.getColor(R.styleable.CircleBarView_color4, Color.parseColor("#FF6363"))};
        bgColor = typedArray.getColor(R.styleable.CircleBarView_barColor, Color.parseColor("#F7F7FA"));
        // Dimension defaults are converted from dp, so a layout without these attributes gets a
        // 200dp by 80dp segment with an 8dp bar.
        circleWidth = typedArray.getDimension(R.styleable.CircleBarView_circle_width, dip2px(context, 200));
        circleHeight = typedArray.getDimension(R.styleable.CircleBarView_circle_height, dip2px(context, 80));
        barWidth = typedArray.getDimension(R.styleable.CircleBarView_circle_bar_width, dip2px(context,8));
        anchorRadius = typedArray.getDimension(R.styleable.CircleBarView_anchor_radius, dip2px(context,5));
        anchorBgRadius = typedArray.getDimension(R.styleable.CircleBarView_anchor_bg_radius, dip2px(context,8.5f));
        anchorColor = typedArray.getColor(R.styleable.CircleBarView_anchor_color, Color.RED);
        anchorBgColor = typedArray.getColor(R.styleable.CircleBarView_anchor_bg_color, Color.GREEN);
        // Read as an int but kept as a float, so the progress ratios below use float division.
        maxProgress = typedArray.getInt(R.styleable.CircleBarView_ring_max_progress, 100);
        typedArray.recycle();

        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.STROKE);
        rPaint.setColor(Color.RED);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        anchorPaint = new Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setColor(anchorColor);

        anchorBgPaint = new Paint();
        anchorBgPaint.setAntiAlias(true);
        // Splitting the color and reapplying its alpha yields the same ARGB value as the
        // attribute.
        int alpha = Color.alpha(anchorBgColor);
        int red = Color.red(anchorBgColor);
        int green = Color.green(anchorBgColor);
        int blue = Color.blue(anchorBgColor);
        anchorBgPaint.setColor(Color.rgb(red, green, blue));
        anchorBgPaint.setAlpha(alpha);

        mRingTextPaint.setColor(Color.RED);
        mRingTextPaint.setStyle(Paint.Style.FILL);
        mRingTextPaint.setAntiAlias(true);

        // Created once and restarted by every setProgress call.
        anim = new CircleBarAnim();

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(barWidth);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        mRectF = new RectF();

        mLineRectF = new RectF();

        mLinePaint.setColor(Color.RED);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(10);


        defaultSize = dip2px(context, 200);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景条
        canvas.drawArc(mRectF, startAngle, sweepAngle, false, bgPaint);

        // Uses the same angles on mLineRectF, which onMeasure insets on three sides only, so this
        // arc follows an oval rather than a concentric circle.
        canvas.drawArc(mLineRectF, startAngle, sweepAngle, false, mLinePaint);

        mRectF.width();

        int progressStartAngle = startAngle;
        // The gradient is rotated to begin 30° before the arc start, so the first color stop lies
        // before the visible arc and the second lands exactly at the start.
        int progressColorOffsetAngle = startAngle - 30;
        if (sweepGradient == null) {
            float cx = (mRectF.left + mRectF.right) / 2;
            float cy = (mRectF.top + mRectF.bottom) / 2;
            // With the default 154° sweep, progress 100 and max 100, endColorPos is (154 + 30) /
            // 360 ≈ 0.511. The third color therefore sits at the end of the progress arc, and the
            // fourth closes the rest of the circle.
            int offsetAngle = 30;
            //当前progressValue 所在扇形的结束点位置
            float endColorPos = (sweepAngle * progress / maxProgress + offsetAngle) / 360;
            LogUtils.i(TAG, "startAngle=" + startAngle + ",sweepEndPosition=" + endColorPos);

            // SweepGradient expects non-decreasing stops, which holds while progress/maxProgress
            // is not below 0.
            float[] pos = new float[]{0, offsetAngle * 1.0f / 360, endColorPos, 1};
            //从progressStartAngle之前30度开始的渐变
            sweepGradient = new SweepGradient(cx, cy, progressColors, pos);
            Matrix gradientMatrix = new Matrix();
            gradientMatrix.setRotate(progressColorOffsetAngle, cx, cy);
            sweepGradient.setLocalMatrix(gradientMatrix);
            progressPaint.setShader(sweepGradient);
        }

        // 进度条
        canvas.drawArc(mRectF, progressStartAngle, progressSweepAngle, false, progressPaint);

        // 每 25 个刻度画一个进度文字
        int j = 0;
        // Only steps 0, 25, 50, 75 and 100 draw, so j runs from 0 to 4 across the five labels.
        for (int scaleCount = 0; scaleCount < 100 + 1; scaleCount++) {
            if (scaleCount % 25 == 0) {

                Rect bounds = new Rect();
                String text = progressText[j];
                j++;
                //获取display frame so that it is easier to put the text as the center
                mRingTextPaint.getTextBounds(text, 0, text.length(), bounds);


                {
                    float startY, endX, st, angle;
                    st = 1.8f;
                    // 1.8° per step maps 0..100 onto 0..180°; step 25, for example, gives 45°.
                    angle = scaleCount * st;
                    double startLineRadians = Math.PI * (90.f + angle) / 180f;
                    // The radius used is the horizontal center of mRectF minus 10dp.
                    float middleRadius = (mRectF.left + mRectF.right) / 2 - SizeUtils.dp2px(10);
                    // Labels sit on a half circle around the canvas origin: x = −radius·cos(angle)
                    // and y = −radius·sin(angle), so step 50 lands at (0, −radius).
                    float textX = (float) (middleRadius * Math.sin(startLineRadians));
                    // Steps 0 and 100 would give y = 0, so they get small fixed upward offsets
                    // instead.
                    if(scaleCount == 0){ // left vertical
                        int offset = SizeUtils.dp2px(5);
                        startY = -offset;
                    } else if(scaleCount == 100){ // right vertical
                        int offset = SizeUtils.dp2px(8);
                        startY = -offset;
                    }
                    else{
                        startY = (float) (middleRadius * Math.cos(startLineRadians));
                    }
                    endX = -textX;

                    // Turns each label by angle − 90°, so 0 reads sideways one way, 50 upright and
                    // 100 sideways the other way. Rotating back about the same point restores the
                    // canvas for the next label.
                    canvas.rotate(-90 + angle, endX, startY);
                    canvas.drawText(text, endX, startY, mRingTextPaint);
                    canvas.rotate(90 - angle, endX, startY);
                }


            }
        }



        //anchor
        double anchorAngle = progressSweepAngle + (startAngle - 180);
        double anchorX = Math.cos(Math.toRadians(anchorAngle));
        double anchorY = Math.sin(Math.toRadians(anchorAngle));

    }

    /**
     * Ignores the measure spec and the result of super, sizing the view only from the configured
     * segment dimensions.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float w = circleWidth;
        float h = circleHeight;
        // Radius of the circle through a chord of width w with arc height h. The defaults at
        // density 1, w = 200 and h = 80, give (40000 − 25600) / 640 + 80 = 102.5; a zero height
        // makes r infinite in float math and the sweep 0.
        float r = (w * w - 4 * h * h) / (8 * h) + h;
        // Half the arc's central angle, truncated: asin(100 / 102.5) ≈ 77.3 gives 77. startAngle
        // is then 193 and sweepAngle 154, centered on 270, which is the top of the circle in
        // Android's clockwise angles.
        int angle = (int) Math.toDegrees(Math.asin(w / 2 / r));
        startAngle = (90 - angle) + 180;
        sweepAngle = (angle * 2);

        // Width is the chord plus one anchor-ring radius on each side, and height is the arc
        // height plus two ring radii, both rounded. At density 1 the ring radius rounds to 9px,
        // giving 218 by 98.
        int result = (int) (((circleWidth / 2 + anchorBgRadius)) * 2 + 0.5f);
        int desired = (int) (circleHeight + anchorBgRadius + 0.5f + anchorBgRadius);

        // align circle with anchor point
        xDiff = r - circleWidth / 2;

        setMeasuredDimension(result, desired);

        // A view smaller than twice the bar width keeps its previous rectangles, which are empty
        // before the first pass.
        if (Math.min(result, desired) < barWidth * 2) {
            return;
        }

        float left = (anchorBgRadius - barWidth / 2);
        float top = (anchorBgRadius - barWidth / 2);

        // xDiff = r − w/2 (2.5 with the defaults) makes the left edge anchorBgRadius − xDiff. That
        // puts the circle center at anchorBgRadius + w/2, the view's horizontal middle, and the
        // circle top at anchorBgRadius, leaving room for the anchor ring.
        mRectF.set(left + barWidth / 2 - xDiff, top + barWidth / 2, left + barWidth / 2 + 2 * r - xDiff, top + barWidth / 2 + 2 * r);


        // Inset by 20dp on the left, top and right but not the bottom, giving an oval 2r − 40dp
        // wide and 2r − 20dp tall.
        mLineRectF.set(left + barWidth / 2 - xDiff + ConvertUtils.dp2px(20), top + barWidth / 2 + ConvertUtils.dp2px(20), left + barWidth / 2 + 2 * r - xDiff - ConvertUtils.dp2px(20), top + barWidth / 2 + 2 * r);
    }


    /**
     * EXACTLY takes the spec size, AT_MOST the smaller of default and spec, and UNSPECIFIED the
     * default; a default of 200 under AT_MOST 150, for example, gives 150.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * 关联百分比文字的TextView
     *
     * @param view
     */
    public void setTextView(TextView view) {
        this.textView = view;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.onAnimationListener = listener;
    }

    /**
     * 设置当前进度
     *
     * @param progress
     * @param time
     */
    public void setProgress(float progress, int time) {
        // startAnimation only schedules the animation, and its frames run on later draws, so
        // progress already holds the new value when applyTransformation reads it. time is the
        // duration in milliseconds.
        this.anim.setDuration(time);
        this.startAnimation(anim);
        this.progress = progress;
    }
    public interface OnAnimationListener {
        /**
         * 动画过渡
         *
         * @param interpolatedTime 动画进度
         * @param progress         当前进度
         * @param maxProgress      最大进度
         * @return 需要展示的文字
         */
        String howToChangeText(float interpolatedTime, float progress, float maxProgress);
    }


    /**
     * 进度动画
     */
    public class CircleBarAnim extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Example: a 154° sweep, progress 50, max 100 and interpolatedTime 0.5 give 38.5°.
            SemiCircleProgressView2.this.progressSweepAngle = SemiCircleProgressView2.this.sweepAngle * interpolatedTime * progress / maxProgress;

            // Requests the redraw that shows the new sweep; the text changes only when both a
            // TextView and a listener are set.
            postInvalidate();
            if (textView != null) {
                if (onAnimationListener != null) {
                    textView.setText(onAnimationListener.howToChangeText(interpolatedTime, progress, maxProgress));
                }
            }
        }
    }


    /**
     * 获取圆弧上指定比例位置的 X 坐标
     *
     * @return
     */
    public float getAngleX(float progress, int add) {
        // 划过去的那一部分
        float lastLength = mRectF.width() / 2 + barWidth / 2;
        // lastLength is r + barWidth/2, the bar's outer edge, and the leading terms reduce to the
        // circle's center x. The result is therefore centerX − cos(θ)·(lastLength + add dp), with
        // θ = startAngle − 180 + progress·sweepAngle. Here progress is a 0..1 fraction: 0 gives
        // the arc's left end and 0.5 its top.
        return (float) (anchorBgRadius - barWidth / 2 + lastLength - Math.cos(Math.toRadians((startAngle - 180 + progress * sweepAngle))) * (lastLength + dip2px(getContext(), add)) - xDiff);
    }

    /**
     * 获取圆弧上指定比例位置的 Y 坐标
     *
     * @return
     */
    public float getAngleY(float progress, int add) {
        // 划过去的那一部分
        float lastLength = mRectF.width() / 2 + barWidth / 2;
        // The leading terms reduce to the circle's center y, anchorBgRadius + r, so the result is
        // centerY − sin(θ)·(lastLength + add dp). A fraction of 0.5 gives θ = 90° and the top of
        // the ring.
        return lastLength + (anchorBgRadius - barWidth / 2) - (float) Math.sin(Math.toRadians((startAngle - 180 + progress * sweepAngle))) * (dip2px(getContext(), add) + lastLength);
    }

}
