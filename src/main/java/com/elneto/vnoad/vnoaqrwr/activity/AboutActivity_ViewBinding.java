/*
 * Wires AboutActivity to its inflated layout. The constructor looks up the top bar and version
 * label and stores them in the activity's package-visible fields. It then finds the four clickable
 * views and sends each click to the activity's single onClick, which tells them apart by view id.
 * The four click views are kept in fields here, but unbind leaves them and their listeners in
 * place.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
    private View viewQibUser;
    private View viewQibPrivate;
    private View viewTvIcp;
    private View viewTv;

    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {
        // Required lookups throw if the id is missing or the view has the wrong type, so the
        // layout must contain every id used here.
        aboutActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        aboutActivity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
        viewQibUser = Utils.findRequiredView(view, R.id.qib_user, "method 'onClick'");

        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double
        // tap doesn't open two screens.
        viewQibUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });

        viewQibPrivate = Utils.findRequiredView(view, R.id.qib_private, "method 'onClick'");

        viewQibPrivate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });

        viewTvIcp = Utils.findRequiredView(view, R.id.tv_icp, "method 'onClick'");

        viewTvIcp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });

        viewTv = Utils.findRequiredView(view, R.id.tv, "method 'onClick'");

        viewTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
