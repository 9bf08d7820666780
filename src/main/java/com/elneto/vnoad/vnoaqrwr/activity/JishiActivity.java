/*
 * Lists saved LogModel diary entries newest first, with today's day, month and week text above
 * them. Add, camera, edit and share taps do not act at once: each records what to do in
 * pendingAction, selectedLog or shareText and calls showAd. handlePendingAction, posted from
 * onLayoutReady, reads that state and opens the matching screen. Deletion asks for confirmation,
 * then removes the row from LitePal and from the adapter, and the list is reloaded on every
 * onResume.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.LogAdapter2;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;
import com.elneto.vnoad.vnoaqrwr.util.BitmapHolder;
import com.elneto.vnoad.vnoaqrwr.util.DateTextUtil;
import com.elneto.vnoad.vnoaqrwr.util.ImageUtils;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import org.litepal.LitePal;

public class JishiActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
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
    private String shareText;
    /**
     * Set by either row button; when it is non-null and no button action is pending,
     * handlePendingAction opens the edit screen for it.
     */
    private LogModel selectedLog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jishi;
    }

    @Override
    protected void initView() {
        topBar.setTitle("恋爱日记");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightImageButton(R.mipmap.ic_txt_add, R.id.top_bar_right_image).setOnClickListener(this::onAddClick);
        // AndroidX requires this registration before the activity reaches STARTED; picker results
        // arrive in onMediaPicked.
        registerForActivityResult(new MediaPickerContract(), this::onMediaPicked);
        day.setText(DateTextUtil.getDayText());
        month.setText(DateTextUtil.getMonthText());
        week.setText(DateTextUtil.getWeekText());
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LogAdapter2();
        rv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.qib_delete, R.id.qib_edit);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnShareListener(this::setShareText);
        adapter.setEmptyView(R.layout.empty_layout);
        loadLogs();
    }
    @OnClick({R.id.qib_camera, R.id.qib_add})
    public void onClick(View view) {
        // Stores the clicked view id, qib_camera or qib_add, which is the value
        // handlePendingAction switches on.
        pendingAction = view.getId();
        showAd();
    }

    private void handlePendingAction() {
        // -1 means no button action is pending; in that case edit wins over share, because
        // selectedLog is checked before shareText.
        if (pendingAction != -1) {
            switch (pendingAction) {
                // 1 comes from the top bar's add button, so it opens the same screen as qib_add.
                case 1:
                case R.id.qib_add:
                    startActivity(new Intent(context, LogActivity.class));
                    break;
                case R.id.qib_camera:
                    startActivity(new Intent(context, CameraActivity.class));
                    break;
            }
        } else {
            if (selectedLog != null) {
                LogActivity.start(context, selectedLog);
            } else if (shareText != null) {
                e.a.a.a preview = e.a.a.a.m();
                preview.K(context);
                preview.L(shareText);
                preview.O(true);
                preview.P(false);
                preview.Q();
            }
        }
        // Only pendingAction is reset; selectedLog and shareText stay set and are acted on again
        // by a later call that has nothing pending.
        pendingAction = -1;
    }

    private void onBackClick(View view) {
        finish();
    }

    private int pendingAction = -1;

    private void onMediaPicked(MediaPickerResult result) {
        // Results that are not picks are ignored; otherwise the request code chooses the editor,
        // and each editor receives the first chosen path.
        if (result.isPicker()) {
            switch (result.getRequestCode()) {
                case 1:
                    PsMosaicActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 2:
                    // The decoded bitmap goes into the static BitmapHolder before MattingActivity
                    // starts, sized at half of the screen width and height.
                    BitmapHolder.bitmap = ImageUtils.decodeSampledBitmap(result.getFirstPath(), QMUIDisplayHelper.getScreenWidth(activity) / 2, QMUIDisplayHelper.getScreenHeight(activity) / 2);
                    startActivity(new Intent(context, MattingActivity.class));
                    break;
                case 3:
                    PsFilterActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 4:
                    PsCropActivity.Companion.start(activity, result.getFirstPath());
                    break;
                case 5:
                    PsActivity.Companion.start(activity, result.getFirstPath());
                    break;
            }
        }
    }

    private void onAddClick(View view) {
        pendingAction = 1;
        showAd();
    }

    private void loadLogs() {
        // Sorting by id descending puts the newest saved entry first; on first display this runs
        // twice, once from initView and once from onResume.
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);
    }

    @Override
    protected void onLayoutReady() {
        // Posted to the top bar, so the pending step runs in a later main-thread message rather
        // than inside this callback.
        topBar.post(this::handlePendingAction);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLogs();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded for both buttons: edit uses it once showAd has run, and delete uses its id in
        // onDeleteConfirmed.
        selectedLog = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.qib_edit:
                showAd();
                break;
            case R.id.qib_delete:
                // The delete action captures position now, so the row removed is the one tapped
                // when the dialog was built.
                new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(activity)
                        .setTitle("提示信息：")
                        .setMessage("确定要删除这该条回忆录吗？")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> onDeleteConfirmed(position, dialog, index))
                        .show();
                break;
        }
    }

    private void onDeleteConfirmed(int position, com.qmuiteam.qmui.widget.dialog.QMUIDialog dialog, int index) {
        // Deletes by selectedLog's id, which onItemChildClick took from the same position, so the
        // database and the adapter drop the same entry.
        LitePal.delete(LogModel.class, selectedLog.getId());
        this.adapter.removeAt(position);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Sharing also waits for showAd; it clears selectedLog, so handlePendingAction opens the preview.
     */
    private void setShareText(String text) {
        shareText = text;
        selectedLog = null;
        showAd();
    }
}
