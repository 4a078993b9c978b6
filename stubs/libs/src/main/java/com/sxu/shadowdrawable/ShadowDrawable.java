// Stand-in for ShadowDrawable (com.sxu.shadowdrawable, not served here): gives the view a background of
// the colour with rounded corners. The shadow is left out: its colour, radius and offsets are not drawn.
package com.sxu.shadowdrawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShadowDrawable {

    private ShadowDrawable() {
    }

    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
            int offsetX, int offsetY) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        background.setCornerRadius(shapeRadius);
        view.setBackground(background);
    }
}
