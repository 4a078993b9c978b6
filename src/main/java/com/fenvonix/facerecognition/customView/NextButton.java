/*
 * Rounded material button that starts disabled and switches between a grey look and a green look
 * through disable() and enable(). Its CountDownTimer counts down from duration in interval steps,
 * showing the remaining seconds as the text. When the timer ends it restores the "下一步" label, sets
 * isFinish and notifies the ItemStatusListener. setDuration and setInterval only affect the next
 * timer built.
 */
package com.fenvonix.facerecognition.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.button.MaterialButton;
import com.fenvonix.facerecognition.R;

public class NextButton extends MaterialButton {
    /**
     * The defaults give a 3-second countdown that ticks once per second.
     */
    private long duration = 3000L;
    private long interval = 1000L;
    private CountDownTimer countDownTimer;
    private ItemStatusListener listener;
    private boolean isFinish = true;

    public NextButton(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public NextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 30dp is converted to pixels for the current screen density.
        setCornerRadius(ConvertUtils.dp2px(30f));
        // Every constructor ends here, so a new button stays disabled until enable() is called.
        disable();
    }

    /**
     * 启动计时器
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 2999 ms left shows "2 秒", and 999 ms shows "0
                // 秒".
                setText(millisUntilFinished / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                setText("下一步");
                isFinish = true;
                // setListener must have been called before the countdown ends, because the
                // listener is invoked with no null check.
                listener.isFinish();
            }
        }.start();
    }

    /**
     * 停止计时器
     */
    private void stopCountdown() {
        if (countDownTimer != null) {
            // Cancelling stops further ticks and onFinish, so the text keeps the last tick value
            // and isFinish is left as it was.
            countDownTimer.cancel();
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void disable() {
        setEnabled(false);
        // A silver tint, no elevation and white text mark the disabled state. setEnabled(false)
        // also blocks clicks.
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.silver)));
        setElevation(0f);
        setTextColor(getResources().getColor(R.color.white));
    }

    public void enable() {
        setEnabled(true);
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(com.mivanor.android.base.R.color.persian_green)));
        // The elevation comes from a dimension resource already resolved to pixels.
        setElevation(getResources().getDimension(R.dimen.button_elevation_active));
        setTextColor(getResources().getColor(R.color.white));
    }

    public void setListener(ItemStatusListener listener) {
        this.listener = listener;
    }

    public interface ItemStatusListener{
        void isFinish();
    }
}
