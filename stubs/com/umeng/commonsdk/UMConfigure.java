package com.umeng.commonsdk;

import android.content.Context;

/*
 * Stand-in for the analytics SDK's set-up (the served AAR's classes fail Robolectric's bytecode
 * verification, and an analytics service is not rebuilt here): it records that analytics started.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = appKey != null && !appKey.isEmpty();
    }

    public static boolean isInit() {
        return initialized;
    }
}
