/*
 * Connects an AlbumFragment to its inflated layout. It looks up the grid and top bar in source,
 * assigns them to the target's fields, and routes clicks on the add button to target.onClick.
 * unbind later detaches that click listener.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AlbumFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can remove the listener it installed.
     */
    private View addButtonView;  // 保存视图的引用

    public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
        // 使用 Utils 绑定各个控件
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);

        // 查找内部视图
        addButtonView = Utils.findRequiredView(source, R.id.qib_add, "method 'onClick'");
        // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
        // doClick.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);  // 点击时触发 onClick 方法
            }
        });
    }

    @Override
    public void unbind() {
        // 移除点击监听
        if (addButtonView != null) {
            // Only the listener is cleared. The target's view fields keep their references.
            addButtonView.setOnClickListener(null);
        }
    }
}
