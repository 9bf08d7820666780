/*
 * Edits one diary entry. initView takes the LogModel passed to start, or a new one, fills the text
 * box and shows its picture; tapping the picture picks a replacement. Changes stay on the log
 * object until 保存 trims the text, refuses it if empty, stores the entry through LitePal and closes
 * the screen.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import caicai.izyy.gmoc.R;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.elneto.vnoad.vnoaqrwr.base.BaseActivity;
import com.elneto.vnoad.vnoaqrwr.entity.LogModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** Writes a new diary entry, or edits the one handed to start(): text and an optional picture. */
public class LogActivity extends BaseActivity {
    private EditText content;
    private ImageView img;
    private LogModel log;
    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires; a picked path replaces the entry's picture and is shown at once.
     */
    private final ActivityResultLauncher<MediaPickerParameter> picker = registerForActivityResult(new MediaPickerContract(), result -> {
        if (result.isPicker()) {
            log.setImg(result.getFirstPath());
            showImg();
        }
    });

    public static void start(Context context, LogModel log) {
        context.startActivity(new Intent(context, LogActivity.class).putExtra("log", log));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initView() {
        // start passes the entry as a Serializable under "log"; when opened without one, the
        // screen writes a new entry.
        log = (LogModel) getIntent().getSerializableExtra("log");
        if (log == null) {
            log = new LogModel();
        }
        QMUITopBarLayout topBar = initTopBar("恋爱日记");
        topBar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> save());
        content = findViewById(R.id.et_content);
        content.setText(log.getContent());
        img = findViewById(R.id.img);
        img.setOnClickListener(v -> picker.launch(new MediaPickerParameter().image()));
        showImg();
    }

    private void showImg() {
        // With no picture path set, Glide shows ic_empty in its place.
        Glide.with(this).load(log.getImg()).placeholder(R.mipmap.ic_empty).into(img);
    }

    private void save() {
        // Whitespace-only text counts as empty, so "  " is refused with a message, and leaving
        // without a valid save stores nothing, including a newly picked picture.
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            showMessage("请输入日记内容");
            return;
        }
        log.setContent(text);
        log.save();
        finish();
    }
}
