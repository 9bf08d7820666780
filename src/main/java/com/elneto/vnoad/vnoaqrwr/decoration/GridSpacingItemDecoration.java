/*
 * Spaces the items of a grid RecyclerView evenly: each item gets a share of the horizontal gap
 * based on its column, and every row after the first gets a fixed top gap.
 */
package com.elneto.vnoad.vnoaqrwr.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int topSpacing;
    private int spacing;

    // 构造函数：传入每行几列，顶部间距，水平间距
    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  // 当前 item 的位置
        int column = position % spanCount;  // item 所在的列

        // 左右间距平均分配
        outRect.left = column * spacing / spanCount;
        // Example with spanCount 3 and spacing 9: column 0 gets left 0 and right 6, column 1 gets
        // 3 and 3, and column 2 gets 6 and 0. Each gap between neighbours adds up to 9, and the
        // outer edges get 0.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 仅对非第一行的 item 设置顶部间距
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
