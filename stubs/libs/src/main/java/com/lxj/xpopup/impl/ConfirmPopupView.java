// Stand-in for XPopup's confirm popup (com.lxj.xpopup, not served here): a title, a content text and a
// cancel and a confirm button in the middle of the screen. With a bound layout, its views with the ids
// tv_title, tv_content, tv_cancel and tv_confirm take those roles; without one, the box is built in code.
// Each button closes the popup, then calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId, CharSequence title, CharSequence content,
            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getInnerLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.CENTER;
            getChildAt(0).setClickable(true);
            tvTitle = findViewById(idOf("tv_title"));
            tvContent = findViewById(idOf("tv_content"));
            tvCancel = findViewById(idOf("tv_cancel"));
            tvConfirm = findViewById(idOf("tv_confirm"));
        } else {
            float density = getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(padding, padding, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * density);
            box.setBackground(background);
            box.setClickable(true);
            tvTitle = text(box, 18, Color.BLACK);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvContent = text(box, 15, 0xFF555555);
            tvContent.setPadding(0, padding / 2, 0, padding / 2);
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            box.addView(buttons);
            tvCancel = text(buttons, 16, 0xFF666666);
            tvConfirm = text(buttons, 16, 0xFF01AEA8);
            tvCancel.setPadding(padding, padding / 2, padding, padding / 2);
            tvConfirm.setPadding(padding, padding / 2, 0, padding / 2);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvCancel.setText(cancelText);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tvConfirm.setText(confirmText);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        parent.addView(view);
        return view;
    }
}
