// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, not served here): a row of
// numStars drawn stars, each with starPadding on both sides. A touch sets the rating to the touched
// point rounded up to stepSize and reports it to the listener with fromUser = true; setRating
// from code reports nothing.
package com.willy.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library, which draws its star drawables and animates a scale effect when touched,
 * this stub paints each star as its own path, grey with an amber part clipped to the rating, and
 * has no animation.
 */
public class ScaleRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private int starPadding;
    private float stepSize = 1f;
    private float rating;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        rating = Math.min(rating, this.numStars);
        requestLayout();
        invalidate();
    }

    public int getStarPadding() {
        return starPadding;
    }

    public void setStarPadding(int starPadding) {
        this.starPadding = Math.max(0, starPadding);
        requestLayout();
        invalidate();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize > 0 ? stepSize : 1f;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(rating, numStars));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** The stars fill the height, as far as numStars of them fit the width. */
    private int starSize() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int fit = (getWidth() - getPaddingLeft() - getPaddingRight()) / numStars - 2 * starPadding;
        int size = Math.min(height, fit);
        return size > 0 ? size : (int) (24 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int width = numStars * (size + 2 * starPadding) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        float x = getPaddingLeft();
        for (int i = 0; i < numStars; i++) {
            x += starPadding;
            starPath(x, getPaddingTop(), size);
            paint.setColor(0xFFE0E0E0);
            canvas.drawPath(star, paint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(x, getPaddingTop(), x + size * filled, getPaddingTop() + size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
            x += size + starPadding;
        }
    }

    private void starPath(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle)), py = cy + (float) (r * Math.sin(angle));
            if (p == 0) star.moveTo(px, py);
            else star.lineTo(px, py);
        }
        star.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            float x = event.getX() - getPaddingLeft();
            int index = (int) (x / (size + 2 * starPadding));
            float inStar = (x - index * (size + 2 * starPadding) - starPadding) / size;
            float raw = index + Math.max(0f, Math.min(1f, inStar));
            float stepped = (float) Math.ceil(raw / stepSize) * stepSize;
            float next = Math.max(stepSize, Math.min(stepped, numStars));
            if (next != rating) {
                rating = next;
                invalidate();
                if (listener != null) listener.onRatingChange(this, rating, true);
            }
        }
        return true;
    }
}
