package com.umeng.analytics;

import android.content.Context;

/*
 * Stand-in for the analytics SDK's page counter (the served AAR's classes fail Robolectric's
 * bytecode verification, and an analytics service is not rebuilt here): it counts resumed pages.
 */
public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private static PageMode pageMode = PageMode.AUTO;
    private static int resumed;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
    }
}
