/*
 * Reads the screen size from the context's display metrics and converts pixels to
 * density-independent pixels.
 */
package com.elneto.vnoad.vnoaqrwr.ad;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenHelper {
    private ScreenHelper() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * AdActivity uses this as the accepted width of express ads.
     */
    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static float px2dp(Context context, int px) {
        // Divides by density: 1080 px at density 3.0 gives 360.0 dp.
        return px / metrics(context).density;
    }
}
