/*
 * Shows a four-column grid of editing tools plus album and camera buttons, and sends the chosen
 * tool to an editor screen for a picked image. Each click only records a code in pendingAction (a
 * grid position, 8 for album, 9 for camera) and then calls requestAction. openPendingTarget is
 * posted to the feed container from onLazyLoad. It reads that code and either opens a screen
 * directly or launches the media picker with the code as its request code. handlePickResult maps
 * the returned request code 0–7 to one of eight editor activities and resets pendingAction to -1.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.elneto.vnoad.vnoaqrwr.activity.CameraActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsBlurActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsCropActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsFilterActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsGraffitiActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsRotateActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsStickerActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsTxtActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsVignetteActivity;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.adapter.PickerButtonAdapter;
import com.elneto.vnoad.vnoaqrwr.decoration.GridSpacingItemDecoration;
import com.elneto.vnoad.vnoaqrwr.entity.BtnModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 图片编辑fragment
 */
public class EditFragment extends BaseFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btn_rv)
    RecyclerView btnRv;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    /**
     * Code of the action waiting to run: -1 means none, 8 album, 9 camera, and any other value is
     * a grid position that is passed to the picker as its request code.
     */
    private int pendingAction = -1;
    private PickerButtonAdapter adapter;
    /**
     * Assigned in onAttach, so it exists before initView wires the buttons; only openPendingTarget
     * launches it.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);
        btnRv.setLayoutManager(new GridLayoutManager(activity,4));
        // The decoration uses the same span count of 4 as the layout manager, and dp2px converts
        // 17dp and 33dp into pixels for the screen density.
        btnRv.addItemDecoration(new GridSpacingItemDecoration(4, QMUIDisplayHelper.dp2px(context, 17),QMUIDisplayHelper.dp2px(context, 33)));
        adapter = new PickerButtonAdapter(BtnModel.getData1());
        btnRv.setAdapter(adapter);
        // The item position is passed straight through as the action code, so position 0 ends in
        // crop, 1 in rotate, and so on, as mapped in handlePickResult.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter,view,position));
        qib1.setOnClickListener(view -> onAlbumClick(view));
        qib2.setOnClickListener(view -> onCameraClick(view));
    }

    @Override
    protected void onLazyLoad() {
        // Runs openPendingTarget later on the UI thread through the view's message queue, rather
        // than inside this callback.
        flFeed.post(() -> openPendingTarget());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult has to be called before the fragment reaches the created
        // state, and onAttach meets that rule.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> handlePickResult(result));
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        pendingAction = position;
        requestAction();
    }

    private void onAlbumClick(View view) {
        // 8 and 9 sit just past the picker codes 0–7, which lets openPendingTarget tell them apart
        // from picker requests.
        pendingAction = 8;
        requestAction();
    }

    private void onCameraClick(View view) {
        pendingAction = 9;
        requestAction();
    }

    private void handlePickResult(MediaPickerResult result) {
        // A cancelled pick skips the switch, but pendingAction is still reset below.
        if (result.isPicker()) {
            int reqCode = result.getRequestCode();
            String path = result.getFirstPath();
            // Request codes match grid positions. For example, tapping position 4 launches the
            // picker with requestCode 4, and a successful pick here opens PsBlurActivity with the
            // first path. Codes outside 0–7 do nothing.
            switch (reqCode) {
                case 0:
                    PsCropActivity.Companion.start(activity, path);
                    break;
                case 1:
                    PsRotateActivity.Companion.start(activity, path);
                    break;
                case 2:
                    PsFilterActivity.Companion.start(activity, path);
                    break;
                case 3:
                    PsTxtActivity.Companion.start(activity, path);
                    break;
                case 4:
                    PsBlurActivity.Companion.start(activity, path);
                    break;
                case 5:
                    PsVignetteActivity.Companion.start(activity, path);
                    break;
                case 6:
                    PsGraffitiActivity.Companion.start(activity, path);
                    break;
                case 7:
                    PsStickerActivity.Companion.start(activity, path);
                    break;
            }
        }
        // Clearing after every result keeps a later lazy load from relaunching the picker.
        pendingAction = -1;
    }

    private void openPendingTarget() {
        // Nothing was requested, for example when the fragment becomes visible without a click.
        if (pendingAction == -1) {
            return;
        }
        if (pendingAction == 9) {
            startActivity(new Intent(context,CameraActivity.class));
        }
        else if (pendingAction == 8) {
            startActivity(new Intent(context,AlbumFragment.class));
        }
        else {
            // Any code other than 8 and 9 asks for an image pick and carries the code, so
            // handlePickResult knows which editor to open.
            pickerLauncher.launch(new MediaPickerParameter().image().requestCode(pendingAction));
        }
    }

}
