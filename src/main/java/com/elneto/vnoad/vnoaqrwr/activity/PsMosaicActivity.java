/*
 * Pixelates by shrinking the opened picture by the slider value and stretching it back without
 * filtering.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;

/** Pixelates the picture in blocks of the size on the slider. */
public class PsMosaicActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsMosaicActivity.class);

    @Override
    protected void initTools() {
        addSeekBar(50, block -> {
            // A slider value of 0 is taken as 1, and each side stays at least 1, so a 1000×600
            // picture at 50 becomes 20×12.
            int w = source.getWidth(), h = source.getHeight(), b = Math.max(1, block);
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / b), Math.max(1, h / b), false);
            return Bitmap.createScaledBitmap(small, w, h, false);
        });
    }
}
