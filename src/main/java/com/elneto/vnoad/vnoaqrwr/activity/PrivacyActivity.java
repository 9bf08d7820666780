/*
 * Fetches a policy page from the server and shows it as HTML. initView posts the type extra, 0 by
 * default, to getPolicyInfo. RxLife delivers the reply on the main thread and ties it to this
 * activity's lifecycle. A code of 200 with a body sets the title and the WebView content; any
 * other reply shows the server's message instead.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;
import com.elneto.vnoad.vnoaqrwr.entity.ApiConfig;
import com.elneto.vnoad.vnoaqrwr.entity.PolicyModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

/**
 * A policy page from the config server: type 0 the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        WebView webView = findViewById(R.id.web_view);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        showLoadingDialog("加载中");
        RxHttp.postForm(ApiConfig.getPolicyInfo).add("type", getIntent().getIntExtra("type", 0))
                .asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel response) {
                        // Both conditions must hold; a 200 reply with no obj still falls through
                        // to the message.
                        if (response.getCode() == 200 && response.getObj() != null) {
                            topBar.setTitle(response.getObj().getTitle());
                            // With a null base URL the page loads with about:blank as its base.
                            webView.loadDataWithBaseURL(null, response.getObj().getContent(), "text/html", "utf-8", null);
                        } else {
                            showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with exactly one of onError or onComplete, so both
                        // close the loading dialog.
                        dismissLoadingDialog();
                        showMessage("网络连接失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }
}
