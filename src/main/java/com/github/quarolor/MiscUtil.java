package com.github.quarolor;

import android.content.Context;
import android.graphics.Paint;

/**
 * Size and text helpers shared by the views of this package.
 */
public class MiscUtil {

    /**
     * Rounds to the nearest pixel, so 150dp at density 2.75 gives 413.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * 获取数值精度格式化字符串, e.g. 2 gives "%.2f"
     */
    public static String getPrecisionFormat(int precision) {
        return "%." + precision + "f";
    }

    /**
     * 测量文字高度. Half of it is the offset from a y coordinate to the baseline that centres the
     * text on that y.
     */
    public static float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return Math.abs(fontMetrics.ascent) - fontMetrics.descent;
    }
}
