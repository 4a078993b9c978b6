/*
 * Draws a fixed-size semicircular gauge whose filled arc and pointer follow a progress fraction
 * from 0 to 1. The constructor fills hard-coded defaults, builds the paints from them, then calls
 * setValue, which starts an animation at once. onSizeChanged puts the circle centre at the bottom
 * middle of the view and fits the radius to the width. Each frame of the animation updates the
 * shared mPercent and mValue and invalidates the view, and onDraw then layers bitmaps, arcs, scale
 * labels and the rotated pointer from that state.
 */
package com.github.quarolor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    private static final String TAG = "CircleProgress";

    /**
     * 抗锯齿
     */
    private boolean antiAlias = true;

    /**
     * 值、最大值、精度
     */
    private int mValue,mMaxValue,mPrecision;

    private String mPrecisionFormat;

    private CharSequence mHint, mUnit;

    /**
     * 值、提示、单位的颜色值
     */
    private int mValueColor, mHintColor, mUnitColor;

    /**
     * 值、提示、单位的文字大小
     */
    private float mValueSize, mHintSize, mUnitSize;

    /**
     * 圆环/背景圆弧的宽度值
     */
    private float mArcWidth,mBgArcWidth;

    /**
     * 圆的半径
     */
    private float mRadius;

    private TextPaint mValuePaint, mHintPaint, mUnitPaint;
    /**
     * Both are round-capped strokes; the progress paint gets its colours from the SweepGradient
     * shader set in updateArcPaint, and the background paint uses a flat colour.
     */
    private Paint   mArcPaint,mBgArcPaint;

    private Paint mDialPaint,mDialTextPaint,mBitmapPaint;
    private float mDialWidth,mDialTextWidth;
    private int mDialColor,mDialTextColor;

    /**
     * Set in onSizeChanged to (w/2, h), so only the upper half of the circle falls inside the
     * view.
     */
    private Point mCenterPoint;

    private RectF mRectF;

    /**
     * The larger of the two stroke widths (25 with the defaults); it shrinks the radius and pads
     * the arc oval so strokes stay inside the view.
     */
    float maxArcWidth;
    /**
     * The gradient sweeps clockwise from 3 o'clock: position 0.5 is 9 o'clock, 0.75 is 12 o'clock
     * and 1.0 is back at 3 o'clock, so the 185° to 355° arc runs from the first colour through the
     * second at the top towards the third.
     */
    private  int[]  mGradientColors={Color.parseColor("#00BF91"),Color.parseColor("#FFBE3C"),Color.parseColor("#FF6363")};

    /**
     * Must have as many entries as mGradientColors, since SweepGradient rejects arrays of unequal
     * length.
     */
    private final float mGradientColorsPosition[]={0.5f,0.75f,1.0f};





    private long mAnimTime;

    private float mValueOffset,mHintOffset,mUnitOffset;

    /**
     * Degrees measured clockwise from 3 o'clock, as Canvas.drawArc expects.
     */
    private float mStartAngle,mSweepAngle;

    private int mBgArcColor;

    private float mTextOffsetPercentInRadius;

    private ValueAnimator mAnimator;

    private Context mContext;

    private int mDefaultSize;

    /**
     * The fraction of the arc drawn, written only by the animator listener.
     */
    private float mPercent=0;

    private int mDialIntervalDegree=3;
    private final Paint mPaintCirclePointer = new Paint();


    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }



    /**
     * mContext must be set before initAttrs, which uses it for dipToPx, and initPaint must follow
     * initAttrs because it reads the fields that method sets.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Default 150dp.
        mDefaultSize = MiscUtil.dipToPx(context, 150);
        // Gives the first startAnimator call an animator to cancel.
        mAnimator = new ValueAnimator();
        mRectF = new RectF();
        mCenterPoint = new Point();
        initAttrs(attrs);
        initPaint();
        setMaxValue(100);
        // With the defaults this animates mPercent from 0 to 50/100 = 0.5 over 1000 ms while the
        // view is still being built.
        setValue(mValue);

    }

    /**
     * Assigns fixed defaults; the attrs argument is not consulted.
     */
    private void initAttrs(AttributeSet attrs) {
        antiAlias = true;
        mValue = 50;
        mMaxValue = 100;
        mPrecision = 0;
        mPrecisionFormat = MiscUtil.getPrecisionFormat(mPrecision);
        mValueColor = Color.BLACK;
        mValueSize = 15;
        mArcWidth = 20;
        //起始角度
        mStartAngle=185;
        //角度范围
        mSweepAngle=170;
        //底部半圆环的颜色
        mBgArcColor=Color.parseColor("#F7F7FA");
        //底部半圆环的宽度
        mBgArcWidth=25;
        mTextOffsetPercentInRadius = 0.33f;
        mAnimTime = 1000;
        //表盘的宽度
        mDialWidth=MiscUtil.dipToPx(mContext,1);
        //表盘线的颜色
        mDialColor=Color.parseColor("#00BF91");
    }



    private void initPaint() {
        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint = new TextPaint();
        mValuePaint.setAntiAlias(antiAlias);
        mValuePaint.setTextSize(mValueSize);
        mValuePaint.setColor(mValueColor);
        mValuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mUnitPaint = new TextPaint();
        mUnitPaint.setAntiAlias(antiAlias);
        mUnitPaint.setTextSize(mUnitSize);
        mUnitPaint.setColor(mUnitColor);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
        mArcPaint=new Paint();
        mArcPaint.setAntiAlias(antiAlias);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgArcPaint=new Paint();
        mBgArcPaint.setAntiAlias(antiAlias);
        mBgArcPaint.setColor(mBgArcColor);
        mBgArcPaint.setStyle(Paint.Style.STROKE);
        mBgArcPaint.setStrokeWidth(mBgArcWidth);
        mBgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mDialPaint=new Paint();
        mDialPaint.setAntiAlias(antiAlias);
        mDialPaint.setColor(mDialColor);
        mDialPaint.setStrokeWidth(mDialWidth);

        mDialTextPaint = new Paint();
        mDialTextPaint.setAntiAlias(true);
        mDialTextPaint.setColor(Color.parseColor("#90939A"));
        mDialTextPaint.setTextSize(MiscUtil.dipToPx(getContext(),10));
        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setStrokeWidth(20f);

    }



    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view always asks for 210 × 108 dp.
        setMeasuredDimension(MiscUtil.dipToPx(getContext(),210),MiscUtil.dipToPx(getContext(),108));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        maxArcWidth = Math.max(mArcWidth, mBgArcWidth);
        // At density 1 with no padding: (210 − 25·2) / 2 = 80 px radius.
        mRadius = (w - getPaddingLeft() - getPaddingRight() - (int) (maxArcWidth) * 2) / 2f;
        mCenterPoint.x = w / 2;
        //Y坐标应盖为半圆的的底部
        mCenterPoint.y = h;
        //圆弧的绘制范围
        mRectF.left = 0+0;
        mRectF.top = 0+0;
        mRectF.right = w;
        mRectF.bottom = h;
        //计算每个文字的基线Y坐标(顶部与底部)
        mValueOffset = mCenterPoint.y + getBaselineOffsetFromY(mValuePaint);
        mHintOffset = mCenterPoint.y - mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mHintPaint);
        mUnitOffset = mCenterPoint.y + mRadius * mTextOffsetPercentInRadius + getBaselineOffsetFromY(mUnitPaint);
        // The shader needs the centre point, so it is rebuilt here once the size is known.
        updateArcPaint();
    }

    /**
     * 根据画笔计算基线偏移值
     */

    private float getBaselineOffsetFromY(Paint paint){
        return MiscUtil.measureTextHeight(paint)/2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
        drawText(canvas);
        drawPoint(canvas);

    }

    /**
     * The arc oval has radius mRadius + maxArcWidth/2; with the example numbers it spans 92.5 px
     * around (105, 108).
     */
    private void drawArc(Canvas canvas){
        canvas.save();
        //画笔当前进度对应的角度
        float sweepAngle=mSweepAngle*mPercent;
        RectF rectCir = new RectF();
        rectCir.left = mCenterPoint.x - mRadius-maxArcWidth/2;
        rectCir.top = mCenterPoint.y - mRadius-maxArcWidth/2;
        rectCir.right = mCenterPoint.x + mRadius+maxArcWidth/2;
        rectCir.bottom = mCenterPoint.y + mRadius+maxArcWidth/2;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.circle_progress_bg);
        // The background image is scaled into the view bounds, inset 9 dp at the left, top and
        // right and 6 dp at the bottom.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),bitmap.getHeight()),
                new RectF(mRectF.left+ MiscUtil.dipToPx(getContext(),9), mRectF.top+MiscUtil.dipToPx(getContext(),9), mRectF.right-MiscUtil.dipToPx(getContext(),9),
                        mRectF.bottom-MiscUtil.dipToPx(getContext(),6)), mBitmapPaint);
        //背景弧
        canvas.drawArc(rectCir, mStartAngle, mSweepAngle, false, mBgArcPaint);
        //圆弧
        canvas.drawArc(rectCir,mStartAngle,sweepAngle,false,mArcPaint);
        Bitmap frontDialBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.cicle_progress_front_dial);

        // The front dial image is drawn after both arcs so it covers them; it is inset 30 dp at
        // the sides and top and 6 dp at the bottom.
        canvas.drawBitmap(frontDialBitmap, new Rect(0, 0, frontDialBitmap.getWidth(),frontDialBitmap.getHeight()),
                new RectF(mRectF.left+ MiscUtil.dipToPx(getContext(),30), mRectF.top+MiscUtil.dipToPx(getContext(),30), mRectF.right-MiscUtil.dipToPx(getContext(),30),
                        mRectF.bottom-MiscUtil.dipToPx(getContext(),6)), mBitmapPaint);

        canvas.restore();
    }

    /**
     * 绘制表盘刻度数值（0、1/4、1/2、3/4、最大值），沿圆弧旋转排列
     */
    private void drawText(Canvas canvas){
        // Integer division truncates, so a max of 100 gives 0/25/50/75/100 and a max of 10 gives
        // 0/2/5/7/10.
        String[] labels={"0",String.valueOf(Integer.valueOf(mMaxValue/4)),String.valueOf(Integer.valueOf(mMaxValue/2)),String.valueOf(Integer.valueOf(mMaxValue*3/4)),String.valueOf(mMaxValue)};
        // Each position uses x = cx + r·sin(a) and y = cy − r·cos(a), so the angle counts
        // clockwise from 12 o'clock.
        for (int i = 0; i < 5; i++) {
            float width = mDialTextPaint.measureText(labels[i]);
            float labelRadius=MiscUtil.dipToPx(mContext,(float)82);

            double angle;
            float x;
            float y;
            canvas.save();
            // The first label uses its own fixed angle and a 4 dp shift right, and that shift is
            // undone when the text is drawn.
            if(i==0){
                angle=4.799655442984406;
                x=(float) (mCenterPoint.x+labelRadius* Math.sin(angle))+MiscUtil.dipToPx(getContext(),4);
                y=(float) (mCenterPoint.y-labelRadius* Math.cos(angle));
            }else if(i==4){
                // The last label uses 80 instead of 90: 170 + 185 + 80 = 435°, which is 75° (right
                // side, low), 10° short of where the shared formula would put it.
                angle=(i*42.5+mStartAngle+80.0)*Math.PI/180.0;
                x=(float) (mCenterPoint.x+labelRadius* Math.sin(angle));
                y=(float) (mCenterPoint.y-labelRadius* Math.cos(angle));
            }else{
                // i = 2 gives 85 + 185 + 90 = 360°, the top centre; i = 1 gives 317.5° (upper
                // left) and i = 3 gives 42.5° (upper right).
                angle=(i*42.5+mStartAngle+90.0)*Math.PI/180.0;
                x=(float) (mCenterPoint.x+labelRadius* Math.sin(angle));
                y=(float) (mCenterPoint.y-labelRadius* Math.cos(angle));
            }
            // The tilts come out as −85°, −45°, 0°, 45° and 80° for i = 0 to 4, pivoting on each
            // anchor so the text leans along the arc.
            canvas.rotate((i == 0 ? 5 : (i == 4 ? 170 : 45*i)) - 90, x, y);
            if (i == 0) {
                canvas.drawText(labels[i], x-MiscUtil.dipToPx(getContext(),4), y-MiscUtil.dipToPx(getContext(),8), mDialTextPaint);
            } else if (i == 4) {
                canvas.drawText(labels[i],x, y, mDialTextPaint);
            } else{
                // The paint's default left alignment is offset by half the width so these labels
                // centre on their anchor.
                canvas.drawText(labels[i],x-width/2, y, mDialTextPaint);
            }

            // Restoring per label keeps the rotations from adding up across the loop.
            canvas.restore();
        }



    }

    /**
     * 画自定义的指针
     *
     * @param canvas
     */
    private void drawPoint(Canvas canvas) {
        canvas.save();

        mPaintCirclePointer.setStyle(Paint.Style.FILL);
        mPaintCirclePointer.setAntiAlias(true);

        Matrix matrix = new Matrix();
        matrix.postRotate((float) Math.toRadians(15));

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_point_cir);
        Bitmap rotatedPointer = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        // The pointer turns 175° per unit of progress, clamped to 170°: mPercent 0.5 gives 87.5°,
        // and 1.0 gives 175°, which becomes 170°.
        float degree = (mSweepAngle+5) * mPercent;
        canvas.rotate(degree>170?170:degree, mCenterPoint.x, mCenterPoint.y);

        // The bitmap's left edge sits 80 dp left of the centre, so at zero rotation the pointer
        // lies towards 9 o'clock, and the clockwise rotation swings it over the top.
        canvas.drawBitmap(rotatedPointer, mCenterPoint.x - MiscUtil.dipToPx(getContext(), 80), mCenterPoint.y - MiscUtil.dipToPx(getContext(), 6), mPaintCirclePointer);

        canvas.restore();
    }


    /**
     * 更新圆弧颜色
     */
    private void updateArcPaint(){
        //扫描颜色
        mArcPaint.setShader(new SweepGradient(mCenterPoint.x, mCenterPoint.y,mGradientColors , mGradientColorsPosition));
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }


    public CharSequence getHint() {
        return mHint;
    }

    public void setHint(CharSequence hint) {
        this.mHint = hint;
    }

    public CharSequence getUnit() {
        return mUnit;
    }

    public void setUnit(CharSequence unit) {
        this.mUnit = unit;
    }



    /**
     * Returns the truncated integer written on each animation frame, not the argument last passed
     * to setValue.
     */
    public float getValue() {
        return mValue;
    }

    public void setValue(float value){
        // Only the upper bound is clamped, for example 150 with a max of 100 becomes 1.0; values
        // below zero pass through unchanged.
        float valueTemp = value > mMaxValue ? mMaxValue : value;
        // Each call animates from 0 rather than from the current progress.
        startAnimator(0, valueTemp / mMaxValue, mAnimTime);
    }

    /**
     * Cancelling first stops an earlier animation from writing mPercent alongside the new one.
     */
    private void startAnimator(float start,float end,long animTime){
        mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(animTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (float) animation.getAnimatedValue();
                // The value is truncated, so 0.337 × 100 gives 33.
                mValue=(int)(mPercent*mMaxValue);
                invalidate();
            }
        });
        mAnimator.start();
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    /**
     * The drawn fraction mPercent is kept, so only the labels change, and mValue is rescaled only
     * on the next animation frame.
     */
    public void setMaxValue(int maxValue) {
        this.mMaxValue = maxValue;
        invalidate();
    }

    public int getPrecision() {
        return mPrecision;
    }

    public void setPrecision(int precision) {
        this.mPrecision = precision;
        mPrecisionFormat = MiscUtil.getPrecisionFormat(precision);
    }

    public int[] getGradientColors() {
        return mGradientColors;
    }

    /**
     * Rebuilds the shader at once around the current centre point.
     */
    public void setGradientColors(int[] gradientColors) {
        this.mGradientColors = gradientColors;
        updateArcPaint();
    }

    public long getAnimTime() {
        return mAnimTime;
    }

    /**
     * Affects only later setValue calls; reset uses its own 1000 ms.
     */
    public void setAnimTime(long animTime) {
        this.mAnimTime = animTime;
    }

    /**
     * 以动画方式将进度归零
     */
    public void reset() {
        // Animates from the current fraction down to 0, so the arc shrinks instead of jumping.
        startAnimator(mPercent, 0, 1000);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
