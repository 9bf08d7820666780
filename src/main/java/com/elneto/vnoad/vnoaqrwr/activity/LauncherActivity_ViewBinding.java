/*
 * Binds LauncherActivity's splash container by looking up splash_container in the source view and
 * storing it as a FrameLayout in the target's field. Butter Knife's required lookup throws rather
 * than leaving the field null when the view is absent.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
