/*
 * Collects a problem description and a phone number and checks them in order. When both pass, it
 * shows a success toast and closes the screen. The submit handler does nothing else with the
 * entered text.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends com.elneto.vnoad.vnoaqrwr.ad.AdActivity {
    @BindView(R.id.et_problem)
    EditText et_problem;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9. 13812345678
     * passes, 12812345678 fails on the second digit, and a 10-digit number fails on length.
     */
    public static boolean isValidPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.matches("^1[3-9]\\d{9}$");
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    @OnClick({R.id.btn_commit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_commit) {
            String content = et_problem.getText().toString();
            String phone = et_tel.getText().toString();
            // The empty checks trim, but the format check uses the raw text, so a number with a
            // leading space gets past the second check and is rejected by the third.
            if (content.trim().isEmpty()) {
                Toast.makeText(activity, "反馈的内容不能为空", Toast.LENGTH_SHORT).show();
            } else if (phone.trim().isEmpty()) {
                Toast.makeText(activity, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            } else if (!isValidPhone(phone)) {
                Toast.makeText(activity, "联系的手机号码不正确", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "问题提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
