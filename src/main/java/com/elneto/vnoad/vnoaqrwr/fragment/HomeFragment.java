/*
 * Builds the home screen: today's day, month and week labels above a list of LogModel records
 * loaded from LitePal, highest id first. Edit, image and button clicks each record a target in
 * selectedLog, selectedUrl or pendingAction and then call requestAction. handlePendingAction,
 * posted from onLazyLoad, opens the log screen, the image handling branch, a new log or the
 * camera, then resets pendingAction. Deleting a record asks for confirmation and removes it from
 * both the database and the adapter. The list is queried in initView and again on every onResume.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elneto.vnoad.vnoaqrwr.activity.CameraActivity;
import com.elneto.vnoad.vnoaqrwr.activity.LogActivity;
import com.elneto.vnoad.vnoaqrwr.activity.MattingActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsCropActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsFilterActivity;
import com.elneto.vnoad.vnoaqrwr.activity.PsMosaicActivity;
import com.elneto.vnoad.vnoaqrwr.base.BaseFragment;
import com.elneto.vnoad.vnoaqrwr.adapter.LogAdapter2;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;
import com.elneto.vnoad.vnoaqrwr.util.DateTextUtil;
import com.elneto.vnoad.vnoaqrwr.util.BitmapHolder;
import com.elneto.vnoad.vnoaqrwr.util.ImageUtils;

import e.a.a.a;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

/**
 * 首页日历fragment
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.week)
    TextView week;

    private LogAdapter2 adapter;
    private List<LogModel> logs;
    /**
     * Holds the id of the clicked button (qib_camera or qib_add), or -1 when nothing but a list
     * selection is pending.
     */
    private int pendingAction = -1;
    /**
     * The log from the last edit or delete click; handlePendingAction opens it when pendingAction
     * is -1.
     */
    private LogModel selectedLog;
    /**
     * Image url from the last image click; it is used only while selectedLog is null, which
     * onUrlSelected ensures by clearing that field.
     */
    private String selectedUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        loadFeed(flFeed);
        day.setText(DateTextUtil.getDayText());
        month.setText(DateTextUtil.getMonthText());
        week.setText(DateTextUtil.getWeekText());
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LogAdapter2();
        rv.setAdapter(adapter);
        // Child clicks are reported only for these two ids, and onLogItemAction tells them apart
        // by view id.
        adapter.addChildClickViewIds(R.id.qib_delete,R.id.qib_edit);
        adapter.setOnItemChildClickListener((adapter, view, position) -> this.onLogItemAction(adapter,view,position));
        adapter.setOnImageClickListener(url -> onUrlSelected(url));
        // Shown when loadLogs supplies an empty list.
        adapter.setEmptyView(R.layout.empty_layout);
        loadLogs();
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> handlePendingAction());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        registerForActivityResult(new MediaPickerContract(), result -> handleHomePickResult(result));
    }

    @OnClick({R.id.qib_camera, R.id.qib_add})
    public void onClick(View view) {
        // The view id itself becomes the action code, which handlePendingAction compares with
        // R.id.qib_add and R.id.qib_camera.
        pendingAction = view.getId();
        requestAction();
    }

    private void handlePendingAction() {
        // -1 means no button was pressed, so a selected log takes precedence over a selected url
        // when both are set.
        if (pendingAction == -1) {
            if (selectedLog != null) {
                LogActivity.start(context,selectedLog);
            }
            else if (selectedUrl != null) {
                a previewPicture = a.m();
                previewPicture.K(context);
                previewPicture.L(selectedUrl);
                previewPicture.O(true);
                previewPicture.P(false);
                previewPicture.Q();
            }
        }
        else if (pendingAction == R.id.qib_add) {
            startActivity(new Intent(context,LogActivity.class));
        }
        else if (pendingAction == R.id.qib_camera){
            startActivity(new Intent(context,CameraActivity.class));
        }
        // Reset so that a button action runs only once.
        pendingAction = -1;
    }

    private void onLogItemAction(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch so that edit and deleteLog act on the same record; for edit,
        // handlePendingAction opens it in LogActivity.
        selectedLog = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.qib_edit:
                requestAction();
                break;

            case R.id.qib_delete:
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这该条回忆录吗？");
                builder.addAction("取消", (dialog, index) -> dialog.dismiss());
                // The delete action uses QMUI's negative style; cancel only dismisses the dialog.
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> deleteLog(position,dialog,index));
                builder.show();
                break;

            default:
                break;
        }
    }

    private void deleteLog(int position, QMUIDialog dialog, int index) {
        // Deletes by database id first, then removes the row at the clicked position so the list
        // matches without a full reload.
        LitePal.delete(LogModel.class,selectedLog.getId());
        adapter.removeAt(position);
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void onUrlSelected(String s) {
        selectedUrl = s;
        // Cleared so that handlePendingAction takes the url branch instead of reopening an earlier
        // log.
        selectedLog = null;
        requestAction();
    }

    private void handleHomePickResult(MediaPickerResult result) {
        // Only request codes 1–5 open a screen; a cancelled pick or any other code does nothing.
        if (result.isPicker()) {
            int reqCode = result.getRequestCode();
            String path = result.getFirstPath();
            switch (reqCode) {
                case 1:
                    PsMosaicActivity.Companion.start(activity, path);
                    break;
                case 2:
                    // The matting screen gets the image through the shared BitmapHolder field
                    // rather than a path, decoded with half the screen size as its target, e.g.
                    // 540×1170 on a 1080×2340 screen.
                    BitmapHolder.bitmap = ImageUtils.decodeSampledBitmap(path, QMUIDisplayHelper.getScreenWidth(activity) / 2, QMUIDisplayHelper.getScreenHeight(activity) / 2);
                    startActivity(new Intent(context, MattingActivity.class));
                    break;
                case 3:
                    PsFilterActivity.Companion.start(activity, path);
                    break;
                case 4:
                    PsCropActivity.Companion.start(activity, path);
                    break;
                case 5:
                    PsActivity.Companion.start(activity, path);
                    break;
            }
        }
    }

    private void loadLogs() {
        // Orders by id descending, so records with higher ids appear first.
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries again on each resume, so records changed while another screen was in front are
        // shown.
        loadLogs();
    }
}
