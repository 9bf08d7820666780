package com.elneto.vnoad.vnoaqrwr.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import caicai.izyy.gmoc.R;

import com.bumptech.glide.b;
import com.chad.library.a.a.a;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import f.i.a.p.ScreenUtils;

public class StaggeredAdapter extends a<DataModel, BaseViewHolder> {
    public StaggeredAdapter() {
        super(R.layout.item_stag);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView imageView = (ImageView) holder.findView(R.id.img);
        ViewGroup.LayoutParams attributes = imageView.getLayoutParams();
        // Positions are never negative, so i is always 0 or 1 and every image gets the 160 dp
        // height.
        int i = position % 2;
        if (i == 0 || i == 1) {
            //修改高度
            attributes.height = ScreenUtils.dpToPx(q(), 160);
        }
        imageView.setLayoutParams(attributes);
        // Loading happens here, after the height is set, so the size passed along matches the new
        // params. j is left empty for that reason.
        b.u(q()).s(z(position).img)
                .V(R.mipmap.ic_empty)
                .U(attributes.width, attributes.height)
                .v0(imageView);
    }

    @Override
    protected void j(BaseViewHolder helper, DataModel item) {

    }
}
