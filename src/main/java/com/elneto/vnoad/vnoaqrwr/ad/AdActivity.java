package com.elneto.vnoad.vnoaqrwr.ad;

import android.view.ViewGroup;

import caicai.izyy.gmoc.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;

import java.util.List;

/**
 * The ad step: an action first asks for an interstitial ad (the first one at once, later ones once
 * adInterval has passed since the last) and runs its hook when the ad closes, or at once when ads
 * are closed, the interval has not passed or there is no ad.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastShowTime = 0L;
    public static long lastCloseTime = 0L;
    public static boolean isFirstAd = true;
    /** Milliseconds between two interstitial ads. */
    public static long adInterval = 60 * 1000;

    /** The hook that showAd() runs afterwards. */
    protected void onLayoutReady() {
    }

    public void showAd() {
        showAd(this::onLayoutReady);
    }

    /** The ad step, running the given hook once afterwards. */
    public void showAd(Runnable hook) {
        long now = System.currentTimeMillis();
        if (AppConfig.adClosed || (!isFirstAd && now - lastShowTime < adInterval)) {
            hook.run();
            return;
        }
        isFirstAd = false;
        lastShowTime = now;
        AdSlot slot = new AdSlot.Builder().setCodeId(getString(R.string.interstitial_id)).build();
        AdManager.getTTAdManager().createAdNative(this).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                hook.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTAdNative.FullScreenVideoAd ad) {
                ad.show(AdActivity.this, () -> {
                    lastCloseTime = System.currentTimeMillis();
                    hook.run();
                });
            }
        });
    }

    /** Banner ads into each container; a container stays empty when there is no ad. */
    public void showBanner(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            loadExpressAd(getString(R.string.banner_id), container);
        }
    }

    /** The feed ad of a screen or tab; the container stays empty when there is no ad. */
    public void loadFeed(ViewGroup container) {
        loadExpressAd(getString(R.string.feed_id), container);
    }

    private void loadExpressAd(String codeId, ViewGroup container) {
        if (AppConfig.adClosed || container == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenHelper.getScreenWidthDp(this), 0).build();
        AdManager.getTTAdManager().createAdNative(this).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTAdNative.ExpressAd> ads) {
                container.removeAllViews();
                if (!ads.isEmpty()) {
                    container.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }
}
