/*
 * Binds ArticleDetailActivity's top bar, progress web view and banner container from the inflated
 * layout by id, each as a required view of the stated type. It installs no listeners, so unbind
 * has nothing to undo.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elneto.vnoad.vnoaqrwr.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity detailActivity, View view) {
        detailActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        detailActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        detailActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
