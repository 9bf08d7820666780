/*
 * Shows a tab of three tool buttons. Each click stores a code in pendingTool and calls
 * requestAction: 1 for the camera, 2 for the note screen and 3 for JishiActivity. openPendingTool,
 * posted from onLazyLoad, starts the matching activity and then resets the code.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.activity.CameraActivity;
import com.elneto.vnoad.vnoaqrwr.activity.JishiActivity;
import com.elneto.vnoad.vnoaqrwr.activity.NoteActivity;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;

public class Zd2Fragment extends BaseFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.qib3)
    ImageView qib3;

    /**
     * -1 means no tool is waiting to open.
     */
    private int pendingTool = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zd2;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);

        qib1.setOnClickListener(this::onCameraClick);
        qib2.setOnClickListener(this::onNoteClick);
        qib3.setOnClickListener(this::onClockClick);
    }


    @Override
    protected void onLazyLoad() {
        flFeed.post(this::openPendingTool);

    }

    private void openPendingTool() {
        if (pendingTool != -1) {
            Intent intent = null;
            if (pendingTool == 1) {
                intent = new Intent(context, CameraActivity.class);
            } else if (pendingTool == 2) {
                intent = new Intent(context, NoteActivity.class);
                // Only the note screen gets an extra, keyed noteEventStr.
                intent.putExtra("noteEventStr", "记事本");
            } else if (pendingTool == 3) {
                intent = new Intent(context, JishiActivity.class);
            }
            // A code outside 1 to 3 leaves intent null, so nothing starts, yet the code is still
            // reset below.
            if (intent != null) {
                startActivity(intent);
            }
        }
        pendingTool = -1;
    }

    private void onCameraClick(View v) {
        pendingTool = 1;
        requestAction();
    }

    private void onNoteClick(View v) {
        pendingTool = 2;
        requestAction();
    }

    private void onClockClick(View v) {
        pendingTool = 3;
        requestAction();
    }
}
