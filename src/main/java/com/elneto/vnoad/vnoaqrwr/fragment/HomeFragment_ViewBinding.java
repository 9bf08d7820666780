/*
 * Fills HomeFragment's five view fields from the inflated layout and routes clicks on the camera
 * and add buttons to HomeFragment.onClick. Both button views are kept in fields so that unbind can
 * detach their listeners and drop the references.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private View cameraButton;
    private View addButton;

    public HomeFragment_ViewBinding(HomeFragment target, View view) {
        target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.day = Utils.findRequiredViewAsType(view, R.id.day, "field 'day'", TextView.class);
        target.month = Utils.findRequiredViewAsType(view, R.id.month, "field 'month'", TextView.class);
        target.week = Utils.findRequiredViewAsType(view, R.id.week, "field 'week'", TextView.class);
        cameraButton = Utils.findRequiredView(view, R.id.qib_camera, "method 'onClick'");
        // DebouncingOnClickListener forwards to doClick and ignores further clicks until the main
        // thread has handled the current one, so rapid taps do not produce two requestAction
        // calls.
        cameraButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Both buttons share one handler, which tells them apart by the clicked view's id.
        addButton = Utils.findRequiredView(view, R.id.qib_add, "method 'onClick'");
        addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Detach the click listeners registered in the constructor
        cameraButton.setOnClickListener(null);
        // Once nulled, these fields cannot be unbound again, so unbind must run only once.
        cameraButton = null;
        addButton.setOnClickListener(null);
        addButton = null;
    }
}
