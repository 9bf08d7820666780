/*
 * Base for the app's activities. onCreate builds the screen through hooks that subclasses fill.
 * One tip dialog and one loading dialog are kept in fields for subclasses to show and close.
 * Activity results are split between the permission-page return and onResultReceived. On destroy
 * it leaves EventBus if it is registered and cancels any dialogs that remain.
 */
package com.elneto.vnoad.vnoaqrwr.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Set to this in onCreate; it is null before then.
     */
    protected Context context;
    protected BaseActivity activity;

    /**
     * Receives every activity result except request code 1025, which onActivityResult sends to
     * onSystemPermissionReturned instead.
     */
    protected void onResultReceived(int requestCode, int resultCode, Intent data) {
    }

    protected abstract int getLayoutId();

    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog loadingDialog;
    private com.qmuiteam.qmui.widget.dialog.QMUITipDialog tipDialog;

    protected abstract void initView();

    protected void initData() {

    }

    protected void preInit() {
    }

    /**
     * Return false to keep the status bar. It is read once in onCreate, before the layout is set.
     */
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Shows a tip for one second. The delayed dismiss reads tipDialog when it runs, so it closes
     * whichever tip is current at that moment. The view is used only to post the delay.
     */
    protected void showTip(View view, String tip) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        // icon type of the tip
        builder.setIconType(3);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    protected void showFailTip(View view, String tip) {
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        // icon type of the tip
        builder.setIconType(4);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Replaces the loadingDialog reference without dismissing an earlier dialog, so call
     * dismissLoadingDialog first if one is showing.
     */
    protected void showLoadingDialog(String message) {
        loadingDialog = null;

        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        // loading icon type
        builder.setIconType(1);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showDefaultLoadingDialog() {
        showUncancelableLoadingDialog("");
    }

    /**
     * create(false) builds the dialog as not cancelable, so only dismissLoadingDialog or onDestroy
     * closes it.
     */
    protected void showUncancelableLoadingDialog(String message) {
        loadingDialog = null;
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(this);
        // loading icon type
        builder.setIconType(1);
        builder.setTipWord(message);
        loadingDialog = builder.create(false);
        loadingDialog.show();
    }

    /**
     * Keeps the reference, so calling it again dismisses the same dialog again.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The screen's top bar (R.id.topBar), titled, with a back button that closes the screen. */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topBar;
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when returning from the system permission page
        if (requestCode == 1025) {
            onSystemPermissionReturned();
            return;
        }
        onResultReceived(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            QMUIDisplayHelper.setFullScreen(this);
        } else {
            QMUIDisplayHelper.cancelFullScreen(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // preInit runs before setContentView, so it can prepare the window. ButterKnife.bind needs
        // the content view to be set. initView runs after binding, so the injected views are
        // non-null there.
        preInit();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a finished screen. The
        // isRegistered check lets screens that never registered pass through.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The dialogs are cancelled and their references dropped so they do not outlive the
        // activity's window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
