/*
 * Runs the startup splash: it fetches an ad configuration from the server, stores the results in
 * AppConfig and AdActivity statics, and then decides whether to start the ad SDK and show a splash
 * ad before opening MainActivity. initView picks one of two config requests, and each calls
 * showMain when it gets a reply or after three failed attempts. showMain waits 500 ms and calls
 * initAdSdk, which either goes straight to gotoMain or starts analytics and the ad SDK and loads
 * the splash when showSplash is set. Splash close, load failure and render failure each end in
 * gotoMain, which opens MainActivity and finishes this screen.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.elneto.vnoad.vnoaqrwr.MainActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AdManager;
import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.ad.ScreenHelper;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;
import com.elneto.vnoad.vnoaqrwr.entity.AdConfigModel;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    /**
     * Holds the splash view; it is made visible only once a splash has rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by the retry logic in both config loaders.
     */
    private int retryCount = 1;

    @Override
    public void finish() {
        super.finish();
        // 去掉界面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must stay after the window calls, because requestWindowFeature has to run before any
        // content view is set.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {


        //重新启动时 直接退出
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // An Intent flagged as brought to front means the task was already running, so the
            // splash closes without loading anything.
            finish();
            return;
        }
        // Resets the static ad timing fields and isFirstAd on each fresh launch, before any config
        // is read.
        AdActivity.lastShowTime = 0L;
        AdActivity.lastCloseTime = 0L;
        AdActivity.isFirstAd = true;
        // A config key of "1" or an empty splash id selects the default request, which sends a
        // fixed key and also stores the app name and five further values; otherwise the configured
        // key is sent.
        if ("1".equals(AppConfig.getConfigKey()) || TextUtils.isEmpty(AppConfig.getSplashId())) {
            loadDefaultAdConfig();
        } else {
            Log.i("广告TAG", "开始InitAdConfig");
            loadAdConfig();
        }
    }

    private void gotoMain() {
        // Clearing the container drops the splash view before this screen finishes.
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null)
            mSplashContainer.removeAllViews();
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume for the analytics page session.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 初始化配置信息
     */
    private void loadAdConfig() {
        // Posts the stored config key as a form field; RxLife.toMain delivers the reply on the
        // main thread and ends the subscription with this activity's lifecycle.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel response) {
                        Log.i("广告TAG", "http--" + response.toString());
                        if (response.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = response.getObj();
                            if (obj != null) {
                                // Both conditions must hold: status is "0", and the value stored
                                // under this build's channel name equals "1.3", ignoring case.
                                if ("0".equals(obj.get("status"))
                                        && "1.3".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    // Within this branch adClosed is only raised to true, never
                                    // cleared, so an earlier true survives.
                                    AppConfig.adClosed = true;
                                }
                                if (response.getCloseAd() == 1) {
                                    AppConfig.adClosed = true;
                                }
                                // The server's vacation value is the default; a recognised adMode
                                // string from "1" to "5" overrides it, and any other string leaves
                                // it as is.
                                AppConfig.adMode = response.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AppConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AppConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AppConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AppConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AppConfig.adMode = 5;
                                }

                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // Example: "5" sets adInterval to 5 * 60 * 1000 = 300000;
                                        // a non-numeric value is logged and the previous interval
                                        // is kept.
                                        AdActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The splash is shown when zol is empty and adMode is not 3, or
                                // whenever isRestricted is false; for example, zol present, adMode
                                // 1 and isRestricted true give false.
                                if ((TextUtils.isEmpty(obj.get("zol")) && AppConfig.adMode != 3) || !AppConfig.isRestricted()) {
                                    AppConfig.showSplash = true;
                                } else {
                                    AppConfig.showSplash = false;
                                }
                            } else {
                                // Unlike the branch above, these fallbacks assign adClosed
                                // outright, so closeAd 0 clears an earlier true.
                                AppConfig.adClosed = response.getCloseAd() == 1;
                            }
                        } else {
                            AppConfig.adClosed = response.getCloseAd() == 1;
                        }

                        // Runs for every reply delivered to onNext, whatever its code.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //初始化失败
                        if (retryCount > 2) {
                            // Trace: the first error moves retryCount from 1 to 2 and retries, the
                            // second moves it from 2 to 3 and retries, and the third sees 3 > 2
                            // and continues with whatever AppConfig already held.
                            showMain();
                        } else {
                            retryCount++;
                            loadAdConfig();
                        }
                    }
                });
    }

    /**
     * 初始化友盟统计
     */
    private void initUmengSdk() {
        // The empty last argument is the push secret; this is called only from initAdSdk when ads
        // are not closed, so analytics starts only in that case.
        UMConfigure.init(LauncherActivity.this, AppConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE,
                "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化穿山甲广告
     */
    private void initAdSdk() {
        if (!AppConfig.adClosed) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // Both callbacks lead onward: success loads the splash only when showSplash is set,
            // and failure sets adClosed before leaving for MainActivity.
            AdManager.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AppConfig.showSplash) {
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gotoMain();
                            }
                        });
                    }

                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AppConfig.adClosed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gotoMain();
                        }
                    });
                }
            });
        } else {
            gotoMain();
        }
    }

    private void loadSplashAd2() {
        if (!AdManager.isInitialized()) return;

        // The image size is given in pixels and the express size in dp; the width in dp comes from
        // the helper directly, and the height comes from converting the pixel height.
        int width = ScreenHelper.getScreenWidth(this);
        int height = ScreenHelper.getScreenHeight(this);
        //拿到需要的参数
        float expressViewWidth = ScreenHelper.getScreenWidthDp(this);
        float expressViewHeight = ScreenHelper.px2dp(this, height);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConfig.getSplashId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative mTTAdNative = AdManager.getTTAdManager().createAdNative(this);
        // The trailing 5000 is the SDK's load timeout in milliseconds.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container becomes visible only now, so nothing shows while the ad is
                // loading.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Closing, whatever closeType is, is the normal way out after a splash has
                        // been shown.
                        gotoMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                //开屏广告渲染失败后的回调
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                gotoMain();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                //开屏广告加载失败后的回调
                gotoMain();
            }

            // Load success needs no action here; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                //开屏广告加载成功后的回调
            }
        }, 5000);
    }

    /**
     * 初始化默认配置
     */
    private void loadDefaultAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        // A fixed key equal to the app's R package name, used in place of
        // AppConfig.getConfigKey().
        request.add("key", "caicai.izyy.gmoc");
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel response) {
                        if (response.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = response.getObj();
                            if (obj != null) {
                                // Only this loader stores the app name and the five further
                                // values, and it skips the status and channel check that
                                // loadAdConfig does.
                                AppConfig.setAppName(obj.get("appName"));
                                AppConfig.setHuawei(obj.get("huawei"));
                                AppConfig.setVivo(obj.get("vivo"));
                                AppConfig.setXiaomi(obj.get("xiaomi"));
                                AppConfig.setOppo(obj.get("oppo"));
                                AppConfig.setThree(obj.get("three"));

                                if (response.getCloseAd() == 1) {
                                    AppConfig.adClosed = true;
                                }
                                // From here through the showSplash choice, the steps match
                                // loadAdConfig one for one.
                                AppConfig.adMode = response.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AppConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AppConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AppConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AppConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AppConfig.adMode = 5;
                                }

                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.adInterval = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if ((TextUtils.isEmpty(obj.get("zol")) && AppConfig.adMode != 3) || !AppConfig.isRestricted()) {
                                    AppConfig.showSplash = true;
                                } else {
                                    AppConfig.showSplash = false;
                                }
                            } else {
                                AppConfig.adClosed = response.getCloseAd() == 1;
                            }
                        } else {
                            AppConfig.adClosed = response.getCloseAd() == 1;
                        }

                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        //初始化失败
                        if (retryCount > 2) {
                            showMain();
                        } else {
                            retryCount++;
                            // Retries the default request itself; this loader never switches over
                            // to loadAdConfig.
                            loadDefaultAdConfig();
                        }
                    }
                });
    }

    private void showMain() {
        Log.i("广告TAG", "showMain--" + AppConfig.adClosed);
        // An empty splash id forces adClosed and overrides whatever the server reply set, so
        // initAdSdk goes straight to gotoMain.
        if (TextUtils.isEmpty(AppConfig.getSplashId())) AppConfig.adClosed = true;
        // The SDK start is delayed 500 ms and runs on the main thread's Handler, since Handler()
        // binds to this thread's looper; it is skipped if the user left the splash meanwhile.
        new Handler().postDelayed(() -> {
            if (!isFinishing()) initAdSdk();
        }, 500);

    }
}
