// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here). The popup is a FrameLayout that
// inflates its subclass's layout into itself, runs onCreate once, and shows in an android.app.Dialog
// window that fills the screen. A touch that no child takes closes it when dismissOnTouchOutside is
// set; the back key closes it when dismissOnBackPressed is set.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout inflated into the popup; 0 for a popup that builds its views in onCreate. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getInnerLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> showing = false);
            placeWindow(dialog);
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        showing = true;
        dialog.show();
        return this;
    }

    /** Sets up the window before it first shows: here a full-screen window, dimmed when hasShadowBg. */
    void placeWindow(Dialog dialog) {
        if (popupInfo.hasShadowBg) {
            setBackgroundColor(0x80000000);
        }
    }

    public void dismiss() {
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }
}
