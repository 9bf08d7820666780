/*
 * Fills ImageActivity's three bound view fields from the inflated layout by id;
 * findRequiredViewAsType throws if a view is missing or has another type, and names the field in
 * its message.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageActivity_ViewBinding implements Unbinder {
    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * The fields are not nulled, so the views stay referenced after unbind.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
