/*
 * Overlays a 3 dp horizontal ProgressBar at the WebView's top-left corner and drives it from the
 * view's own WebChromeClient.
 */
package com.elneto.vnoad.vnoaqrwr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A WebView with a thin progress bar along its top while a page loads. */
public class ProgressWebView extends WebView {
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams take an x and a y, here 0 and 0, which pins the bar to the top.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 3), 0, 0));
        // A later setWebChromeClient() call replaces this client, and the bar then stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                bar.setProgress(progress);
                bar.setVisibility(progress < 100 ? VISIBLE : GONE);
            }
        });
    }
}
