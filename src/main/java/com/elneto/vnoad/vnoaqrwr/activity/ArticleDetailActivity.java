/*
 * Displays one article passed in as a DataModel. start puts the model into the intent, and
 * initView reads it back, sets the title, starts the HTML cleanup and shows a banner through the
 * ad base class. The cleanup runs on a background thread with Jsoup. It then hands the rewritten
 * HTML to the UI thread, where the loading dialog is closed and the web view renders it.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;
import com.elneto.vnoad.vnoaqrwr.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends com.elneto.vnoad.vnoaqrwr.ad.AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private void loadContent(String content) {
        showLoadingDialog("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(content);

                    // Images lose their inline style and get 50% width with auto height. Links
                    // lose their href, so tapping them goes nowhere.
                    Elements images = document.getElementsByTag("img");
                    for (Element element : images) {
                        element.removeAttr("style");
                        element.attr("width", "50%").attr("height", "auto");
                    }

                    Elements links = document.getElementsByTag("a");
                    for (Element element : links) {
                        element.removeAttr("href");
                    }

                    String html = document.toString();

                    // WebView calls must run on the UI thread, so the result is posted through a
                    // view. A null base URL means relative paths in the markup are not resolved
                    // against any site.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // On a parse failure only the stack trace is printed and nothing is posted, so
                    // the dialog and web view stay as they were.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The cast needs the serializable DataModel that start put under "model". Without it,
        // model is null and the next line throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadContent(model.content);

        ViewGroup bannerView2 = findViewById(R.id.bannerView2);
        showBanner(bannerView, bannerView2);
    }
}
