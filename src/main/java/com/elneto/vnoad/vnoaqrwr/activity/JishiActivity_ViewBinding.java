/*
 * Binds JishiActivity's five view fields by id and routes clicks on qib_camera and qib_add to its
 * onClick, so that handler receives the clicked view. Every lookup is required, so a layout that
 * lacks any of these ids throws when the binding is built.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JishiActivity_ViewBinding implements Unbinder {
    public JishiActivity_ViewBinding(JishiActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
        target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View cameraView = Utils.findRequiredView(source, R.id.qib_camera, "method 'onClick'");
        cameraButton = cameraView;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        cameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View addView = Utils.findRequiredView(source, R.id.qib_add, "method 'onClick'");
        addButton = addView;
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Listeners stay attached and the fields stay set, so clicks keep reaching the target after
     * unbind.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }

    private View cameraButton;
    private View addButton;
}
