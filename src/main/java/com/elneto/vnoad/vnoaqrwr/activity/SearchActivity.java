/*
 * Shows one picture category in a three-column grid and narrows it by title keyword. start() puts
 * the category index in the "type" extra, and initView() maps it to a category name and loads that
 * category from ImageRepository. Each search tap intersects the repository's title matches with
 * the loaded category list.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.adapter.StaggeredAdapter;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;
import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import java.util.List;

public class SearchActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Index 0, 1 or 2 picks the name, and a missing extra gives 0; any other "type" value
        // throws ArrayIndexOutOfBoundsException.
        String category = new String[]{"星空", "可爱", "炫酷"}[getIntent().getIntExtra("type", 0)];
        initTopBar(category);
        StaggeredAdapter adapter = new StaggeredAdapter();
        adapter.setOnItemClickListener((a, v, i) -> e.a.a.a.m().K(this).L(adapter.getItem(i).content).O(true).P(true).Q());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        List<DataModel> all = ImageRepository.getImages(category);
        adapter.setList(all);
        EditText search = findViewById(R.id.search);
        findViewById(R.id.qib_search).setOnClickListener(v -> {
            // The titles holding the keyword, in this category.
            List<DataModel> found = ImageRepository.search(search.getText().toString());
            // retainAll keeps only those entries of the fresh list from search() that also appear
            // in all. An empty keyword matches every title, so the whole category comes back.
            found.retainAll(all);
            adapter.setList(found);
        });
    }
}
