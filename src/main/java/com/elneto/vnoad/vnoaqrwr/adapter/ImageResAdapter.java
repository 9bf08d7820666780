/*
 * Binds a list of drawable resource ids to R.layout.item_ps rows, each id set on the row's
 * qib_item image view; addSpacing puts gaps between the rows of the list the adapter is attached
 * to.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public final class ImageResAdapter extends BaseQuickAdapter {
    public ImageResAdapter(List<Integer> data) {
        super(R.layout.item_ps, data);
    }

    protected void setItemImage(BaseViewHolder helper, int img) {
        helper.setImageResource(R.id.qib_item, img);
    }

    /**
     * Reads getRecyclerView, so call it only after the adapter is attached to a list. Each call
     * adds another SpacingDecoration, so the gaps stack. For example, 8 dp on a 2x screen gives 16
     * px.
     */
    public final void addSpacing(int spacingInDp) {
        int spacingInPixels = QMUIDisplayHelper.dp2px(getContext(), spacingInDp);
        getRecyclerView().addItemDecoration(new SpacingDecoration(spacingInPixels));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        setItemImage(baseViewHolder, ((Number) o).intValue());
    }
}
