package com.elneto.vnoad.vnoaqrwr.activity;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;

/**
 * The app's ICP filing number (R.string.icp, shown by the layout).
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void initView() {
        initTopBar("ICP备案");
    }
}
