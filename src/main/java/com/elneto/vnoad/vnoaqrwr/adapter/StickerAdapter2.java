/*
 * Shows the sticker drawable ids from BitmapHolder.getStickers in item_sticker rows, setting each
 * id on the iv_item view. The list is taken once, at construction.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.elneto.vnoad.vnoaqrwr.util.BitmapHolder;

public class StickerAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter2() {
        super(R.layout.item_sticker, BitmapHolder.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
