/*
 * Lists stickers from StickerAdapter2; a tap draws the chosen drawable resource onto a copy of the
 * current result, so stickers build up on each other.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.elneto.vnoad.vnoaqrwr.adapter.StickerAdapter2;

/** The stickers in a row; a tap puts that sticker in the middle of the picture. */
public class PsStickerActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsStickerActivity.class);

    @Override
    protected void initTools() {
        StickerAdapter2 adapter = new StickerAdapter2();
        adapter.setOnItemClickListener((a, view, position) -> {
            Bitmap bitmap = copy(result);
            Bitmap sticker = BitmapFactory.decodeResource(getResources(), adapter.getItem(position));
            // The sticker is scaled into a centred square a third of the shorter side. For 900×600
            // the side is 200, filling x 350 to 550 and y 200 to 400.
            float w = bitmap.getWidth(), h = bitmap.getHeight(), side = Math.min(w, h) / 3;
            new Canvas(bitmap).drawBitmap(sticker, null, new RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2), null);
            show(bitmap);
        });
        addList(adapter);
    }
}
