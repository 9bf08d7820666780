/*
 * Shows the about screen with a white title, a back button that closes the activity and a fixed
 * version label. Four tappable views route elsewhere: two open PrivacyActivity with different mode
 * numbers, and two open IcpActivity.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们").setTextColor(Color.WHITE);
        // The back button is registered under R.id.top_bar_right_image, and its listener just
        // finishes this activity.
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener(view -> onBackClick(view));
        version.setText("1.3");
    }

    @OnClick({R.id.qib_user, R.id.qib_private, R.id.tv_icp, R.id.tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user:
                // The user item passes 1 and the private item passes 0, so one activity serves
                // both pages.
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv_icp:
            case R.id.tv:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }
}
