// Stand-in for XPopup (com.lxj.xpopup, not served here): the options XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    /** Kept as given; the window here always takes the touches on its own area. */
    public boolean isViewMode;
    public boolean hasShadowBg = true;
    /** Kept as given; the popup window does not change the navigation bar. */
    public boolean isLightNavigationBar;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public View atView;
}
