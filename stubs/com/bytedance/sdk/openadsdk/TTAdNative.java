// Stand-in for the ad SDK (an ad service, not rebuilt here): it starts and has no ad, so every load ends in its no-ad callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public final class TTAdNative {
    public static final int NO_AD = 20001;

    private static void noAd(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        noAd(() -> listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad")));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        noAd(() -> listener.onError(NO_AD, "no ad"));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        noAd(() -> listener.onError(NO_AD, "no ad"));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(FullScreenVideoAd ad);
    }

    public interface FullScreenVideoAd {
        /** Shows the ad; onClose runs when the user closes it. */
        void show(Activity activity, Runnable onClose);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<ExpressAd> ads);
    }

    public interface ExpressAd {
        View getExpressAdView();
    }
}
