/*
 * Shows a three-column staggered grid of images chosen by an int type in the starting Intent, with
 * an optional title. initView sets up the bar and adapter, then scheduleLoad posts loadData onto
 * the top bar's queue. loadData picks the title and data for the type and posts submitData 500 ms
 * later, which hands dataList to the adapter. Tapping a cell passes that item's content on to
 * e.a.a.a.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.StaggeredAdapter;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private StaggeredAdapter adapter;

    private int type;
    private String title;
    private List<DataModel> dataList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }
    /**
     * Leaves the title extra unset, so it reads back as null; type 5 searches by title, so it
     * should be started with startWithTitle.
     */
    public static void startByType(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context,String title, int type ) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onCloseClick);
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");

        // This title is provisional: loadData replaces it for every type from 0 to 5, so only
        // other types keep it.
        topBar.setTitle(title+"搜索结果");
        adapter = new StaggeredAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        scheduleLoad();
    }
    private void onCloseClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        e.a.a.a preview =e.a.a.a.m();
        preview.K(activity);
        // The item is read at click time, so position indexes the list that submitData last handed
        // to the adapter.
        preview.L(adapter.getItem(position).content);
        // Same call order as the share path in JishiActivity, except that P receives true here.
        preview.O(true);
        preview.P(true);
        preview.Q();
    }
    private void submitData() {
        adapter.setList(dataList);
    }
    private void loadData() {
        switch (type) {
            case 0:
                topBar.setTitle("排行");
                // subList keeps indices 10 through 99, which is 90 images, and throws if the
                // category has fewer than 100; the result is a view backed by the list getImages
                // returned.
                dataList = ImageRepository.getImages("美女").subList(10, 100);
                break;
            case 1:
                topBar.setTitle("热门");
                dataList = ImageRepository.getImages("风景").subList(10, 100);
                break;
            case 2:
                topBar.setTitle("精选");
                dataList = ImageRepository.getImages("男").subList(10, 100);
                break;
            case 3:
                topBar.setTitle("炫酷");
                dataList = ImageRepository.getImages("炫酷").subList(10, 100);
                break;
            case 4:
                topBar.setTitle("角色");
                dataList = ImageRepository.getImages("游戏").subList(10, 100);
                break;
            case 5:
                topBar.setTitle(title+"的搜索结果");
                // No slicing here, so every search hit is shown; a title missing from the Intent
                // reaches search as null.
                dataList = ImageRepository.search(title);
                break;
        }
        // The title changes apply at once, while the adapter receives dataList only after the 500
        // ms delay.
        topBar.postDelayed(this::submitData, 500);
    }

    private void scheduleLoad() {
        // Posting defers loading until initView has returned and the bar's queued main-thread work
        // runs.
        topBar.post(this::loadData);
    }



}
