package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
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
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("全部文章");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setList(ImageRepository.getArticles());
        adapter.setOnItemClickListener((a, view, position) -> showAd(() -> ArticleDetailActivity.start(this, adapter.getItem(position))));
        showBanner((ViewGroup) findViewById(R.id.bannerView));
    }
}
