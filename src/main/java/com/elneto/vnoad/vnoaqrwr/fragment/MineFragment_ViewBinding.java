/*
 * Fills MineFragment's four view fields and sends clicks from seven views to viewClick, each
 * through a DebouncingOnClickListener that ignores repeat clicks until the current one is handled.
 * The notice icon is both a field and a click source, so it is looked up once and then cast. Each
 * clicked view is kept in a private field so unbind can remove its listener and clear the
 * reference, in the same order the listeners were attached.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import caicai.izyy.gmoc.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MineFragment_ViewBinding implements Unbinder {
    private View noticeView;
    private View adviceButton;
    private View privateButton;
    private View userButton;
    private View icpButton;
    private View closeButton;
    private View submitButton;

    public MineFragment_ViewBinding(MineFragment target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // This local hides the field of the same name; it is copied into this.noticeView below so
        // that unbind can reach it.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        // castView checks that the view already found is an ImageView, which avoids a second
        // lookup of the same id.
        target.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        this.noticeView = noticeView;
        // Clicks on the icon toggle personalized ads through MineFragment.viewClick.
        this.noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // clAdvice and etDes are bound only as fields and get no click handling here.
        target.clAdvice = Utils.findRequiredViewAsType(view, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        target.etDes = Utils.findRequiredViewAsType(view, R.id.et_des, "field 'etDes'", EditText.class);
        // The remaining six ids are click-only: they reach viewClick but are not stored on the
        // fragment.
        adviceButton = Utils.findRequiredView(view, R.id.qib_advice, "method 'viewClick'");
        adviceButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        privateButton = Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'");
        privateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        userButton = Utils.findRequiredView(view, R.id.qib_user, "method 'viewClick'");
        userButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        icpButton = Utils.findRequiredView(view, R.id.tv_icp, "method 'viewClick'");
        icpButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // close and submit both drive the feedback panel in viewClick: close clears and hides it,
        // and submit checks the text first.
        closeButton = Utils.findRequiredView(view, R.id.qib_close, "method 'viewClick'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        submitButton = Utils.findRequiredView(view, R.id.qib_submit, "method 'viewClick'");
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    /**
     * Each listener is removed and its field set to null, so a second unbind would hit null
     * fields; it must run only once.
     */
    @Override
    public void unbind() {
        // Detach the click listeners registered in the constructor
        noticeView.setOnClickListener(null);
        noticeView = null;
        adviceButton.setOnClickListener(null);
        adviceButton = null;
        privateButton.setOnClickListener(null);
        privateButton = null;
        userButton.setOnClickListener(null);
        userButton = null;
        icpButton.setOnClickListener(null);
        icpButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
