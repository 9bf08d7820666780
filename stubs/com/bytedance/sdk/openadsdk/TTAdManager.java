package com.bytedance.sdk.openadsdk;

import android.content.Context;

/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it starts, and it has no ad to show,
 * so every load ends in its no-ad callback and the app goes on.
 */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
