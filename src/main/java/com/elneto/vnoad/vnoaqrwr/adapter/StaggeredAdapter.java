/*
 * Binds DataModel items to item_stag rows. In onBindViewHolder rather than convert, it fixes each
 * image view's height at 160 dp and then loads the item's img through Glide at that size.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import caicai.izyy.gmoc.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elneto.vnoad.vnoaqrwr.entity.DataModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StaggeredAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public StaggeredAdapter() {
        super(R.layout.item_stag);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // super binds the row first, which includes calling convert; convert does nothing here.
        super.onBindViewHolder(holder, position);
        ImageView imageView = holder.findView(R.id.img);
        ViewGroup.LayoutParams attributes = imageView.getLayoutParams();
        // For any non-negative position the remainder is 0 or 1, so every row gets the 160 dp
        // height. On a 2x display that is 320 px.
        int i = position % 2;
        if (i == 0 || i == 1) {
            //修改高度
            attributes.height = QMUIDisplayHelper.dp2px(getContext(), 160);
        }
        imageView.setLayoutParams(attributes);
        // Loading happens here, after the height is set, so the size passed along matches the new
        // params. convert is left empty for that reason.
        Glide.with(getContext()).load(getItem(position).img)
                .placeholder(R.mipmap.ic_empty)
                .override(attributes.width, attributes.height)
                .into(imageView);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {

    }
}
