/*
 * Shows a three-column grid of private albums stored with LitePal, protected by one password kept
 * in preferences. Taps only record state: the add button sets pendingViewId and calls showAd, and
 * an album tap sets currentAlbum and may open the password check. handlePendingClick, posted from
 * onLayoutReady, acts on that state and then clears it. Album lists are read on a short-lived
 * worker thread and handed back to the UI thread through the albums field. Dialogs for setting,
 * checking and changing the password all store or compare the trimmed text under passwordKey.
 */
package com.elneto.vnoad.vnoaqrwr.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elneto.vnoad.vnoaqrwr.activity.album.AlbumPhotoActivity;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.decoration.GridSpacingItemDecoration;
import com.elneto.vnoad.vnoaqrwr.view.album.DialogAlbumAdd;

import electronic.photo.album.model.AlbumModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import photo.album.lib.adapter.AlbumAdapter;
import photo.album.lib.util.PreferencesHelper;
import photo.album.lib.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;

@SuppressLint("all")
public class AlbumFragment extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Replaced wholesale by loadAlbums on a worker thread and read by refreshAdapter on the UI
     * thread.
     */
    private List<AlbumModel> albums = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    private List<String> stringList = new ArrayList<>();

    private PreferencesHelper preferences;
    /**
     * -1 means no button click is waiting. onClick sets it and handlePendingClick consumes it and
     * resets it.
     */
    private int pendingViewId = -1;
    /**
     * Set by onItemClick. handlePendingClick opens it only when no button click is pending, then
     * clears it.
     */
    private AlbumModel currentAlbum;
    private String preferenceName = "AlbumPrivate";
    /**
     * Resolves to "AlbumPrivate_Password". An empty stored value means no password has been set
     * yet.
     */
    private String passwordKey = preferenceName + "_" + "Password";

    @Override
    protected void initView() {
        topBar.setTitle("私密相册");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        preferences = new PreferencesHelper(context, preferenceName);
        rv.setLayoutManager(new GridLayoutManager(context, 3)); // 三列布局
        // A top gap of 10dp applies to every row but the first, and 9dp is split across the
        // columns. The span count 3 must match the GridLayoutManager above, or the column maths in
        // the decoration goes wrong.
        rv.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 9)));
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);

        albumAdapter.setOnItemLongClickListener(this::onItemLongClick);
        albumAdapter.setOnItemClickListener(this::onItemClick);
        //加载空布局
        albumAdapter.setEmptyView(R.layout.album_empty_layout);
        reloadAlbums();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void onLayoutReady() {
        // Posting to rv defers the pending action until rv's message queue runs, after the current
        // layout pass.
        rv.post(this::handlePendingClick);
    }

    @OnClick({R.id.qib_add})
    public void onClick(View v) {
        // Only the clicked id is recorded here. The add flow itself runs later in
        // handlePendingClick.
        pendingViewId = v.getId();
        showAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the database each time the screen resumes, so the grid matches what is stored.
        reloadAlbums();
    }


    /**
     * A pending button click takes priority over a pending album. Both pieces of state are cleared
     * at the end on every path, so each recorded action is handled at most once.
     */
    private void handlePendingClick() {
        if (pendingViewId != -1) {
            if (pendingViewId == R.id.qib_add) {
                // With no password stored, the user must set one before any album can be added.
                if (preferences.getString(passwordKey, "").isEmpty()) {
                    showSetPasswordDialog();
                } else {
                    new DialogAlbumAdd(context).setImgListener(new DialogAlbumAdd.ImgListener() {
                        @Override
                        public void onClick(String title) {
                            // Counts albums with exactly this folder name. Any match blocks the
                            // insert, so folder names stay unique through this path.
                            int size = LitePal.where("folderName=?", title).find(AlbumModel.class).size();
                            if (size <= 0) {
                                AlbumModel albumModel = new AlbumModel();
                                albumModel.setFolderName(title);
                                albumModel.setTime(TimeUtils.getCurrentTime());
                                albumModel.save();
                            } else {
                                showMessage("相册已存在");
                            }
                            // Runs on both branches, so the grid is refreshed even when the name
                            // was rejected.
                            reloadAlbums();
                        }
                    }).show();
                }
            }
        } else if (currentAlbum != null) {
            AlbumPhotoActivity.Companion.start(context, currentAlbum.getFolderName(), 0);
        }

        pendingViewId = -1;
        currentAlbum = null;
    }

    /**
     * The position is captured now and used only if the user confirms. Returning true consumes the
     * long press so no normal click follows.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示信息：")
                .setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        AlbumModel item = albumAdapter.getItem(position);
                        // Removes the row by id, drops the item from the adapter for immediate
                        // feedback, and then reloads from the database.
                        LitePal.delete(AlbumModel.class, item.getId());
                        albumAdapter.remove(item);
                        reloadAlbums();
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
        return true;
    }

    /**
     * The album is recorded on every tap. Only when a password exists does the tap go on to the
     * check dialog.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentAlbum = albumAdapter.getItem(position);
        String password = preferences.getString(passwordKey, "");
        if (!password.isEmpty()) {
            showCheckPasswordDialog(password);
        }
    }

    private void reloadAlbums() {
        // A new pool is made on each call. Calling shutdown right after submit lets the single
        // queued task finish, then releases the threads.
        ExecutorService pool = Executors.newFixedThreadPool(3);
        pool.submit(this::loadAlbums);
        pool.shutdown();
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only its three buttons close it.
     * These are change password, cancel and confirm.
     */
    private void showCheckPasswordDialog(final String password) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.album_dialog_private_check_password);

        dialog.findViewById(R.id.qtv_check_password_update).setOnClickListener(v -> onCheckPasswordUpdate(dialog, password, v));
        dialog.findViewById(R.id.qtv_check_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText etCheckPassword = dialog.findViewById(R.id.et_check_password);
        dialog.findViewById(R.id.qtv_check_password_sure).setOnClickListener(v -> onCheckPasswordConfirm(etCheckPassword, password, dialog, v));

        dialog.show();
    }

    /**
     * Closes the check dialog first so only the update dialog is on screen, and hands it the
     * stored password.
     */
    private void onCheckPasswordUpdate(Dialog dialog, String oldPassword, View v) {
        dialog.dismiss();
        showUpdatePasswordDialog(oldPassword);
    }

    private void showUpdatePasswordDialog(final String oldPassword) {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.album_dialog_private_update_password);

        dialog.findViewById(R.id.qtv_update_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText etOldPassword = dialog.findViewById(R.id.et_update_password);
        EditText etNewPassword1 = dialog.findViewById(R.id.et_update_password1);
        EditText etNewPassword2 = dialog.findViewById(R.id.et_update_password2);

        dialog.findViewById(R.id.qtv_update_password_sure).setOnClickListener(v ->
                onUpdatePasswordConfirm(etOldPassword, etNewPassword1, oldPassword, etNewPassword2, dialog, v));

        dialog.show();
    }

    /**
     * Checks run in order: old input empty, old input (trimmed) not equal to the stored password,
     * new input empty, then the trimmed first entry against the raw second entry. Example: new
     * "abc " with confirm "abc" passes and stores "abc", but new "abc" with confirm "abc " fails.
     */
    private void onUpdatePasswordConfirm(EditText etOldPassword, EditText etNewPassword1, String oldPassword,
                                         EditText etNewPassword2, Dialog dialog, View v) {
        String oldInput = etOldPassword.getText().toString();
        String newPassword = etNewPassword1.getText().toString();

        String message;
        if (oldInput.isEmpty()) {
            message = "请输入老密码！";
        } else if (!oldInput.trim().equals(oldPassword)) {
            message = "密码不正确！";
        } else if (newPassword.isEmpty()) {
            message = "请输入新密码！";
        } else if (newPassword.trim().equals(etNewPassword2.getText().toString())) {
            // Stored trimmed, as the checks compare trimmed input with it.
            preferences.putString(passwordKey, newPassword.trim());
            showMessage("密码重置成功~");
            dialog.dismiss();
            return;
        } else {
            message = "两次输入的密码不一致！";
        }
        // On any error the dialog stays open so the user can correct the input.
        showMessage(message);
    }

    private void showSetPasswordDialog() {
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.album_dialog_private_set_password);

        dialog.findViewById(R.id.qtv_set_password_cancel).setOnClickListener(v -> dialog.dismiss());
        EditText etSetPassword1 = dialog.findViewById(R.id.et_set_password1);
        EditText etSetPassword2 = dialog.findViewById(R.id.et_set_password2);

        dialog.findViewById(R.id.qtv_set_password_sure).setOnClickListener(v ->
                onSetPasswordConfirm(etSetPassword1, etSetPassword2, dialog, v));

        dialog.show();
    }

    private void onSetPasswordConfirm(EditText etSetPassword1, EditText etSetPassword2, Dialog dialog, View v) {
        String pwd1 = etSetPassword1.getText().toString();
        String message;

        // The two entries must match exactly, and any non-empty value is accepted; it is stored
        // trimmed, as the checks compare trimmed input with it.
        if (pwd1.isEmpty()) {
            message = "请输入密码！";
        } else if (pwd1.equals(etSetPassword2.getText().toString())) {
            preferences.putString(passwordKey, pwd1.trim());
            showMessage("密码设置成功~");
            dialog.dismiss();
            return;
        } else {
            message = "两次输入的密码不一致！";
        }
        showMessage(message);
    }

    /**
     * Compares the trimmed input with the password read when the dialog was opened. On success it
     * calls showAd, and the album saved in currentAlbum is opened later by handlePendingClick.
     */
    private void onCheckPasswordConfirm(EditText etCheckPassword, String password, Dialog dialog, View v) {
        String input = etCheckPassword.getText().toString();

        String message;
        if (input.isEmpty()) {
            message = "请输入密码！";
        } else if (input.trim().equals(password)) {
            dialog.dismiss();
            showAd();
            return;
        } else {
            message = "密码不正确！";
        }
        showMessage(message);
    }

    /**
     * Runs on the pool thread and lists albums newest first by id. The adapter is touched only
     * after hopping back to the UI thread.
     */
    private void loadAlbums() {
        albums = LitePal.order("id desc").find(AlbumModel.class);
        activity.runOnUiThread(this::refreshAdapter); // 更新到主线程
    }

    private void refreshAdapter() {
        // Replaces the adapter contents. An empty list shows the empty layout set in initView.
        albumAdapter.setList(albums);
    }

    private void onBackClick(View v) {
        finish();
    }
}
