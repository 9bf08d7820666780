/*
 * Spaces the items of a RecyclerView. The first adapter position gets spacing on its left and
 * every item gets it on its right. With spacing 16 px and three items, all four gaps, including
 * both ends, are 16 px.
 */
package com.elneto.vnoad.vnoaqrwr.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 添加左边距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
        // 处理右边
        outRect.right = spacing;
    }

    final int spacing;
}
