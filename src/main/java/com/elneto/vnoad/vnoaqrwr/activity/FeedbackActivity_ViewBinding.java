/*
 * Binds FeedbackActivity's two input fields and top bar by id. It then attaches a debounced
 * listener to the commit button that calls onViewClick, where the id check selects the submit
 * logic.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private View viewBtnCommit;

    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View view) {
        feedbackActivity.et_problem = Utils.findRequiredViewAsType(view, R.id.et_problem, "field 'et_problem'", EditText.class);
        feedbackActivity.et_tel = Utils.findRequiredViewAsType(view, R.id.et_tel, "field 'et_tel'", EditText.class);
        feedbackActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The commit button is held only in this field, because the activity keeps no reference to
        // it.
        viewBtnCommit = Utils.findRequiredView(view, R.id.btn_commit, "method 'onViewClick'");

        viewBtnCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                feedbackActivity.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
