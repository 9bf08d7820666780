/*
 * Shows the photos of one album folder in a three-column grid and moves newly picked pictures into
 * it. The folder is album_<folderName> under getFilesDir() and is created on start. The Add button
 * runs the ad step from AdActivity, whose onLayoutReady() hook launches the image picker.
 * onPicked() then moves the chosen file into the folder and reloads the grid from disk.
 */
package com.elneto.vnoad.vnoaqrwr.activity.album;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caicai.izyy.gmoc.R;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.elneto.vnoad.vnoaqrwr.ad.AdActivity;
import com.elneto.vnoad.vnoaqrwr.adapter.PicAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.h.a.e.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** An album's photos: files in its own folder under the app's files dir, opened at photo index; a picked one moves in. */
public class AlbumPhotoActivity extends AdActivity {
    public static final Companion Companion = new Companion();
    private final PicAdapter adapter = new PicAdapter(new ArrayList<>());
    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<MediaPickerParameter> picker = registerForActivityResult(new MediaPickerContract(), this::onPicked);
    private File dir;

    public static class Companion {
        public void start(Context context, String folderName, int index) {
            context.startActivity(new Intent(context, AlbumPhotoActivity.class).putExtra("folderName", folderName).putExtra("index", index));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        String folderName = getIntent().getStringExtra("folderName");
        // A missing extra gives the folder album_null, since string concatenation prints null.
        dir = new File(getFilesDir(), "album_" + folderName);
        dir.mkdirs();
        QMUITopBarLayout topBar = initTopBar(folderName);
        // The picker opens only after showAd() runs the onLayoutReady() hook, which happens at
        // once when ads are closed or not yet due.
        topBar.addRightTextButton("添加", R.id.qib_add).setOnClickListener(v -> showAd());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> e.a.a.a.m().K(this).L(adapter.getItem(position).getPath()).Q());
        load();
        // Scrolls to the "index" extra, or to 0 when it is absent, after load() has set the list.
        rv.scrollToPosition(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void onLayoutReady() {
        picker.launch(new MediaPickerParameter().image());
    }

    private void onPicked(MediaPickerResult result) {
        if (result.isPicker()) {
            File picked = new File(result.getFirstPath());
            // The file is moved rather than copied and keeps its name; the grid then shows
            // whatever the folder holds after the move.
            picked.renameTo(new File(dir, picked.getName()));
            load();
        }
    }

    /** Oldest first: the copies are named by the time they were picked. */
    private void load() {
        File[] files = dir.listFiles();
        // Files sort by their path, which within one folder means by their name.
        Arrays.sort(files);
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new ImageItem(file.getPath()));
        }
        adapter.setList(items);
    }
}
