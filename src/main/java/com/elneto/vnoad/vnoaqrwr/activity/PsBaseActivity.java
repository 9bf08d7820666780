package com.elneto.vnoad.vnoaqrwr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.util.ImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The photo editors' screen: the picture of the "path" extra under a top bar with 保存, the editor's
 * controls below it. Each editor shows its edit with show(); 保存 writes the shown picture to a new PNG.
 */
public abstract class PsBaseActivity extends AdActivity {

    /** Kotlin-style starter: X.Companion.start(context, path) opens editor X on the picture. */
    public static class Companion {
        private final Class<? extends PsBaseActivity> target;

        public Companion(Class<? extends PsBaseActivity> target) {
            this.target = target;
        }

        public void start(Context context, String path) {
            context.startActivity(new Intent(context, target).putExtra("path", path));
        }
    }

    /** One edit of the picture for a control's value. */
    protected interface Edit {
        Bitmap apply(int value);
    }

    protected QMUITopBarLayout topBar;
    protected ImageView image;
    protected LinearLayout tools;
    protected LinearLayout bar;
    /** The picture as opened, and the picture as edited (shown and saved). */
    protected Bitmap source;
    protected Bitmap result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initView() {
        image = findViewById(R.id.iv_ps);
        tools = findViewById(R.id.ll_tools);
        bar = findViewById(R.id.ll_bar);
        topBar = initTopBar(getTitle().toString());
        topBar.addRightTextButton("保存", R.id.ps_save).setOnClickListener(v -> showAd());
        source = open();
        show(source);
        initTools();
    }

    protected Bitmap open() {
        return ImageUtils.decodeSampledBitmap(getIntent().getStringExtra("path"), QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this));
    }

    protected abstract void initTools();

    protected void show(Bitmap bitmap) {
        result = bitmap;
        image.setImageBitmap(bitmap);
    }

    protected static Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    protected static int[] pixels(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] p = new int[w * h];
        bitmap.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    protected static Bitmap bitmap(int[] p, int w, int h) {
        return Bitmap.createBitmap(p, w, h, Bitmap.Config.ARGB_8888);
    }

    /** A button in the row under the picture, with an optional icon above its word. */
    protected void addButton(String text, int icon, Runnable onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        button.setOnClickListener(v -> onClick.run());
        bar.addView(button);
    }

    /** A slider whose value edits the opened picture anew. */
    protected void addSeekBar(int max, Edit edit) {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                show(edit.apply(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tools.addView(seekBar);
    }

    /** A horizontal list under the picture. */
    protected void addList(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        tools.addView(list);
    }

    /** 保存, after the ad step: the shown picture as a new PNG file. */
    @Override
    protected void onLayoutReady() {
        if (result == null) {
            showMessage("还没有图片");
            return;
        }
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ps_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            showMessage("已保存到：" + file.getAbsolutePath());
        } catch (IOException e) {
            showMessage("保存失败");
        }
    }
}
