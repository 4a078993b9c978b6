/*
 * Reuses XPopup's image viewer behaviour and only swaps in the app's own layout for the viewer.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView
import com.mivanor.android.rainbow.R

class CustomImageViewerPopup(context: Context) : ImageViewerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_image_viewer_popup
    }
}
