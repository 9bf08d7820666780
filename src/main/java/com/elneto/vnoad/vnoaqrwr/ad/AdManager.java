/*
 * Starts the ad SDK with the app's id and name, and stores the personalised-ads choice in the
 * private "ad_settings" preferences. init() reads that choice once, while it builds the SDK
 * config. A change made with setPersonalAdEnabled() therefore reaches the SDK only at the next
 * init().
 */
package com.elneto.vnoad.vnoaqrwr.ad;

import android.content.Context;
import android.content.SharedPreferences;

import caicai.izyy.gmoc.R;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elneto.vnoad.vnoaqrwr.App;

/**
 * Starts the ad SDK and keeps the user's personalised-ads choice.
 */
public final class AdManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONAL = "personal_ad";

    private AdManager() {
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalAdEnabled() {
        // With nothing stored, personalised ads count as enabled.
        return prefs().getBoolean(KEY_PERSONAL, true);
    }

    public static void setPersonalAdEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONAL, enabled).apply();
    }

    public static void init(TTAdSdk.Callback callback) {
        Context context = App.getContext();
        // The choice goes in as the personal_ads_type value: "1" when enabled, "0" otherwise.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(context.getString(R.string.ad_app_id))
                .appName(context.getString(R.string.app_name))
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + (isPersonalAdEnabled() ? 1 : 0) + "\"}]")
                .build());
        // start() runs after init() and reports to the given callback.
        TTAdSdk.start(callback);
    }

    public static boolean isInitialized() {
        return TTAdSdk.isInitSuccess();
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
