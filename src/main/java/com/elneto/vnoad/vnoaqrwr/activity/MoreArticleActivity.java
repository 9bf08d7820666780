/*
 * Lists every article from ImageRepository in a vertical list. Tapping one runs showAd first and
 * opens ArticleDetailActivity with that item once the ad step calls back. The screen reuses
 * activity_image, so its list and banner slot come from that layout.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.ArticleAdapter;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;

/** Every article; a tap opens it after the ad step. Its layout is the picture list's. */
public class MoreArticleActivity extends AdActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        initTopBar("全部文章");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setList(ImageRepository.getArticles());
        // The tapped item is read from the adapter only when the ad step finishes.
        adapter.setOnItemClickListener((a, view, position) -> showAd(() -> ArticleDetailActivity.start(this, adapter.getItem(position))));
        showBanner((ViewGroup) findViewById(R.id.bannerView));
    }
}
