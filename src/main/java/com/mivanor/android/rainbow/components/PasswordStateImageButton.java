package com.mivanor.android.rainbow.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Eye switch beside a password field. It only shows the state; callers flip it with setShow and
 * change the field's transformation themselves. Shown is drawn opaque, hidden faded.
 */
public class PasswordStateImageButton extends AppCompatImageView {

    private boolean isShow = false;

    public PasswordStateImageButton(Context context) {
        this(context, null);
    }

    public PasswordStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_menu_view);
        setShow(false);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        this.isShow = show;
        setSelected(show);
        setImageAlpha(show ? 255 : 90);
    }
}
