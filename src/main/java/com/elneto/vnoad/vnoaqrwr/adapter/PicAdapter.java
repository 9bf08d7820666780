/*
 * Displays picked images by loading each ImageItem's path into the item_pic row's image view
 * through Glide. No placeholder is set, so a row stays blank until the load finishes.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import android.widget.ImageView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import f.h.a.e.ImageItem;

import java.util.ArrayList;

public class PicAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public PicAdapter(ArrayList<ImageItem> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        com.bumptech.glide.Glide.with(getContext()).load(item.getPath())
                .into((ImageView) helper.getView(R.id.img));
    }
}
