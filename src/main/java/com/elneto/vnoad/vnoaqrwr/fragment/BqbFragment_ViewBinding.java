/*
 * Binds a BqbFragment to its inflated layout. It looks up ten views by id in source and assigns
 * each to the matching target field. No listeners are installed here, since the fragment wires its
 * own clicks in initView, so unbind has nothing to undo.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class BqbFragment_ViewBinding implements Unbinder {
    public BqbFragment_ViewBinding(BqbFragment target, View source) {
        // 绑定控件
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.qib3 = Utils.findRequiredViewAsType(source, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        target.qib4 = Utils.findRequiredViewAsType(source, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
        target.qib5 = Utils.findRequiredViewAsType(source, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);

        // The order of assignment does not matter, as every field is independent. The fragment
        // relies on all ten being set before initView runs.
        target.qibTv1 = Utils.findRequiredViewAsType(source, R.id.qib_tv1, "field 'qibTv1'", TextView.class);
        target.rvHor1 = Utils.findRequiredViewAsType(source, R.id.rv_hor1, "field 'rvHor1'", RecyclerView.class);
        target.qibTv2 = Utils.findRequiredViewAsType(source, R.id.qib_tv2, "field 'qibTv2'", TextView.class);
        target.rvHor2 = Utils.findRequiredViewAsType(source, R.id.rv_hor2, "field 'rvHor2'", RecyclerView.class);
        target.qibTv3 = Utils.findRequiredViewAsType(source, R.id.qib_tv3, "field 'qibTv3'", TextView.class);
    }

    /**
     * Intentionally empty. The target's fields keep their view references after unbinding, and the
     * listeners set by the fragment itself are left in place.
     */
    @Override
    public void unbind() {
        // 没有需要移除的点击监听
    }
}
