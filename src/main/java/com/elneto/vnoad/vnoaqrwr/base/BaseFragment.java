package com.elneto.vnoad.vnoaqrwr.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * initData runs only once per fragment instance, on the first onViewCreated call, even if the view
 * is built again.
 */
public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    private boolean isCreate = true;
    protected Context context;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // With a null parent, the layout_* attributes on the root element of the XML are ignored.
        View rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // isCreate is never reset, so later onViewCreated calls on the same instance skip initData.
        if (isCreate) {
            initData();
            isCreate = false;
        }
    }

    protected void initView() {

    }

    /**
     * The ad step before an action, through the host activity's; onLazyLoad runs afterwards.
     */
    protected void requestAction() {
        ((AdActivity) activity).showAd(this::onLazyLoad);
    }

    protected void onLazyLoad() {
    }

    protected void loadFeed(ViewGroup container) {
        ((AdActivity) activity).loadFeed(container);
    }

    protected void initData() {

    }

    protected void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when returning from the system permission page
        if (requestCode == 1025) {
            onSystemPermissionReturned();
            return;
        }
    }

    @Override
    public void onDestroy() {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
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
