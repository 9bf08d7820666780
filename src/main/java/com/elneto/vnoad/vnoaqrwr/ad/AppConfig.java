/*
 * Holds the ad switches and the per-store version values. Fixed ids are read from string resources
 * on each call. adClosed, adMode, showSplash and the store values are plain static fields that
 * other code sets. isRestricted() compares the value for this build's channel with the installed
 * version name.
 */
package com.elneto.vnoad.vnoaqrwr.ad;

import android.content.pm.PackageManager;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.App;

/**
 * The ad settings: fixed ones from the settings resources, the rest set from the config server at
 * launch.
 */
public final class AppConfig {
    /**
     * Read by AdActivity: while true, showAd() runs its hook at once and no banner or feed ad is
     * requested.
     */
    public static boolean adClosed;
    public static int adMode;
    public static boolean showSplash;
    /**
     * Read from resources when the class first loads, so App.getContext() must already return a
     * context before any use of AppConfig.
     */
    public static String umengAppKey = App.getContext().getString(R.string.umeng_app_key);

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    private AppConfig() {
    }

    public static String getConfigKey() {
        return App.getContext().getString(R.string.config_key);
    }

    public static String getSplashId() {
        return App.getContext().getString(R.string.splash_id);
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }

    /**
     * True while the store of this build's channel lists this version as under review: the
     * store's value from the config server equals the app's version name.
     */
    public static boolean isRestricted() {
        String store;
        // The channel resource selects which stored value to compare. An unknown channel leaves
        // store null, so the result is false.
        switch (App.getContext().getString(R.string.channel)) {
            case "huawei":
                store = huawei;
                break;
            case "vivo":
                store = vivo;
                break;
            case "xiaomi":
                store = xiaomi;
                break;
            case "oppo":
                store = oppo;
                break;
            case "three":
                store = three;
                break;
            default:
                store = null;
        }
        try {
            String version = App.getContext().getPackageManager()
                    .getPackageInfo(App.getContext().getPackageName(), 0).versionName;
            // Example: channel "three", setThree("1.2.0") and versionName "1.2.0" give true, and
            // so would "1.2.0" typed in another case. A value of "1.2.1", an unset value or a null
            // versionName gives false.
            return store != null && store.equalsIgnoreCase(version);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
