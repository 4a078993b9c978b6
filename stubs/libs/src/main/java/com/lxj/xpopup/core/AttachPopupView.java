// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served here): a popup that shows its
// layout in a small window placed under the view given to XPopup.Builder.atView, moved by offsetX/offsetY.
// A touch outside that window closes it when dismissOnTouchOutside is set.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    @Override
    void placeWindow(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0] + popupInfo.offsetX;
            params.y = location[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        } else {
            params.gravity = Gravity.CENTER;
        }
        window.setAttributes(params);
    }

    /** The whole window is the popup's own area, so a touch inside it does not close it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
