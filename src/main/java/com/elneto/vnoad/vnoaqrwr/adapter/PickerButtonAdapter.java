/*
 * Shows tool buttons, each BtnModel giving an icon and a title that bind into item_icon_title.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.BtnModel;

import java.util.List;

public class PickerButtonAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    public PickerButtonAdapter(List<BtnModel> data) {
        super(R.layout.item_icon_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        // item.img must be a drawable resource id, because setImageResource takes an id.
        holder.setImageResource(R.id.iv_icon, item.img).setText(R.id.tv_title, item.title);
    }
}
