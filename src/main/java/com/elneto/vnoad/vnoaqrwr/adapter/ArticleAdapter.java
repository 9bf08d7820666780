/*
 * Binds each DataModel's title into tv_title of item_article; other fields, such as the HTML
 * content, are not shown.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

/** Article titles. */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    /**
     * No list is passed here; the data arrives later through the adapter's setters.
     */
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
