package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.a.a.a;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.elneto.vnoad.vnoaqrwr.g.BitmapHolder;

/**
 * The data is the list from BitmapHolder.getStickers(), and each Integer is a drawable resource id
 * shown in iv_item.
 */
public class StickerAdapter2 extends a<Integer, BaseViewHolder> {

    public StickerAdapter2() {
        super(R.layout.item_sticker, BitmapHolder.getStickers());
    }

    @Override
    protected void j(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
