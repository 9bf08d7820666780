/*
 * Lets the user pick up to nine images and joins them into one tall picture. join decodes each
 * image at half the screen size and scales each to the first image's width, keeping its aspect
 * ratio. It stacks them in pick order on one ARGB canvas and shows the result, while the adapter
 * lists the picked paths.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.activity.result.ActivityResultLauncher;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.elneto.vnoad.vnoaqrwr.adapter.PicAdapter;
import com.elneto.vnoad.vnoaqrwr.util.ImageUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import f.h.a.e.ImageItem;

import java.util.ArrayList;
import java.util.List;

/** Up to nine pictures from the picker, stacked top to bottom at the first one's width. */
public class JigsawModelActivity extends PsBaseActivity {
    private final PicAdapter adapter = new PicAdapter(new ArrayList<>());
    private ActivityResultLauncher<MediaPickerParameter> picker;

    @Override
    protected Bitmap open() {
        return null;
    }

    @Override
    protected void initTools() {
        picker = registerForActivityResult(new MediaPickerContract(), this::join);
        addList(adapter);
        addButton("选择图片", 0, () -> picker.launch(new MediaPickerParameter().image().max(9)));
    }

    private void join(MediaPickerResult pick) {
        // A cancelled pick leaves the current picture and list untouched.
        if (!pick.isPicker()) {
            return;
        }
        List<ImageItem> items = new ArrayList<>();
        List<Bitmap> pictures = new ArrayList<>();
        List<Rect> places = new ArrayList<>();
        int width = 0, height = 0;
        for (String path : pick.getPathList()) {
            Bitmap picture = ImageUtils.decodeSampledBitmap(path, QMUIDisplayHelper.getScreenWidth(this) / 2, QMUIDisplayHelper.getScreenHeight(this) / 2);
            // The first picture fixes the width, and every later one is scaled to it.
            width = width == 0 ? picture.getWidth() : width;
            // Arguments are evaluated left to right, so the top is the old height and the bottom
            // the new one. For example, 800×600 then 400×300 gives width 800, a first box from 0
            // to 600, and a second from 600 to 1200 (300·800/400 = 600).
            places.add(new Rect(0, height, width, height += picture.getHeight() * width / picture.getWidth()));
            pictures.add(picture);
            items.add(new ImageItem(path));
        }
        Bitmap joined = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        for (int i = 0; i < pictures.size(); i++) {
            // A null source rectangle draws the whole picture, stretched into its box.
            canvas.drawBitmap(pictures.get(i), null, places.get(i), null);
        }
        adapter.setList(items);
        show(joined);
    }
}
