/*
 * Runs the profile screen: a top bar, a toggle for personalized ads, buttons that open
 * PrivacyActivity or IcpActivity, and a feedback panel that slides in and out. Every click bound
 * in the view binding arrives at viewClick, which switches on the view id. The ad toggle reads and
 * writes the flag through AdManager and keeps the icon in step with it; initView sets the first
 * icon from the same flag. Feedback text is only checked for being non-blank, and confirming or
 * closing clears the text and slides the panel down.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elneto.vnoad.vnoaqrwr.activity.IcpActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PrivacyActivity;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.ad.AdManager;

import com.qmuiteam.qmui.util.QMUIViewHelper;

/**
 * 用户信息fragment
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        qib_user_notice.setImageResource(AdManager.isPersonalAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    @OnClick({R.id.tv_icp, R.id.qib_user, R.id.qib_private, R.id.qib_user_notice, R.id.qib_advice, R.id.qib_close, R.id.qib_submit})
    public void viewClick(View view) {

        switch (view.getId()) {
            case R.id.qib_close:
                // The text is cleared before sliding out, so a reopened panel starts empty.
                etDes.setText("");
                hideAdvicePanel(clAdvice);
                break;

            case R.id.qib_advice:
                showAdvicePanel(clAdvice);
                break;

            case R.id.qib_user_notice:
                // Reads the current flag, then sets the icon and the flag to the opposite state.
                // For example, when the flag is enabled it shows the close icon, stores false and
                // shows a toast.
                if (AdManager.isPersonalAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.qib_private:
                // PrivacyActivity takes a mode number: 0 from the privacy button, 1 from the user
                // button.
                PrivacyActivity.start(activity, 0);
                break;

            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;

            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;

            case R.id.qib_submit:
                QMUIDialog.MessageDialogBuilder builder;
                // Input made only of whitespace counts as empty and only shows a prompt, leaving
                // the panel and its text as they are.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    builder.addAction("确定", (dialog, index) -> dialog.dismiss());
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    // Only the non-empty case clears and hides the panel, through
                    // onAdviceConfirmed once the user confirms.
                    builder.addAction("确定", (dialog, index) -> onAdviceConfirmed(dialog, index));
                }
                builder.show();
                break;
        }
    }

    private void onAdviceConfirmed(QMUIDialog dialog, int index) {
        hideAdvicePanel(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    private void showAdvicePanel(View view) {
        // Slides the panel in from the bottom over 500 ms and sets it VISIBLE when the animation
        // ends.
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, com.qmuiteam.qmui.util.QMUIDirection.BOTTOM_TO_TOP);
    }

    private void hideAdvicePanel(View view) {
        // Slides the panel toward the bottom over 200 ms; the listener adds no work of its own.
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, com.qmuiteam.qmui.util.QMUIDirection.TOP_TO_BOTTOM);
    }
}
