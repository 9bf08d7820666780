/*
 * Lists category names and marks one position as selected: white text on colorPrimary for that
 * position, dark grey on transparent for all the others.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import android.graphics.Color;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The category strip; the chosen category is marked in the app's colour. */
public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first category shows as selected until setSelectedPosition() is called.
     */
    private int selectedPosition;

    public CategoryAdapter(List<String> data) {
        super(R.layout.item_category, data);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Compares layout positions, so the mark follows the position, not the string.
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.tv_category, item)
                .setTextColor(R.id.tv_category, selected ? Color.WHITE : Color.DKGRAY)
                .setBackgroundResource(R.id.tv_category, selected ? R.color.colorPrimary : android.R.color.transparent);
    }
}
