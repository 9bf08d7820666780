/*
 * Assigns EditFragment's four view fields from the inflated layout; findRequiredViewAsType fails
 * if an id is absent or the view has a different type.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class EditFragment_ViewBinding implements Unbinder {
    public EditFragment_ViewBinding(EditFragment fragment, View view) {
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.btnRv = Utils.findRequiredViewAsType(view, R.id.btn_rv, "field 'btnRv'", RecyclerView.class);
        fragment.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        fragment.qib2 = Utils.findRequiredViewAsType(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    }

    /**
     * The grid, qib1 and qib2 get their click handlers in EditFragment.initView rather than here,
     * so unbind leaves the bound fields as they are.
     */
    @Override
    public void unbind() {
        // No listeners are registered, so there is nothing to release
    }
}
