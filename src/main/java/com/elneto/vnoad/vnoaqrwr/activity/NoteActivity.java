/*
 * Shows the saved diary entries newest first, reloading them from LitePal in every onResume so
 * that entries added or edited in LogActivity appear on return. The add button and each row's edit
 * button both go through showAd before opening LogActivity, either empty or on that entry.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.LogAdapter2;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

/** The notepad, titled by the "noteEventStr" extra: the saved entries; add and edit through LogActivity. */
public class NoteActivity extends AdActivity {
    private final LogAdapter2 adapter = new LogAdapter2();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = initTopBar(getIntent().getStringExtra("noteEventStr"));
        topBar.addRightImageButton(R.mipmap.ic_txt_add, R.id.top_bar_right_image)
                .setOnClickListener(v -> showAd(() -> startActivity(new Intent(this, LogActivity.class))));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // empty_layout takes the list's place whenever no entries are stored.
        adapter.setEmptyView(R.layout.empty_layout);
        // Only the qib_edit child reports clicks, so tapping elsewhere on a row does nothing.
        adapter.addChildClickViewIds(R.id.qib_edit);
        adapter.setOnItemChildClickListener((a, view, position) -> showAd(() -> LogActivity.start(this, adapter.getItem(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ordering by id descending puts the most recently inserted entry first.
        adapter.setList(LitePal.order("id desc").find(LogModel.class));
    }
}
