/*
 * Offers three aspect buttons; each crops the largest centred rectangle of that ratio out of the
 * opened picture and shows it.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;

/** Crops the centre of the picture to the aspect picked: 1:1, 4:3 or 16:9. */
public class PsCropActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsCropActivity.class);

    @Override
    protected void initTools() {
        addButton("1:1", 0, () -> crop(1, 1));
        addButton("4:3", 0, () -> crop(4, 3));
        addButton("16:9", 0, () -> crop(16, 9));
    }

    private void crop(int rw, int rh) {
        int w = source.getWidth(), h = source.getHeight();
        // For 1000×800 at 16:9, cw = min(1000, 1422) = 1000 and ch = min(800, 562) = 562, cut from
        // offset (0, 119).
        int cw = Math.min(w, h * rw / rh), ch = Math.min(h, w * rh / rw);
        show(Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch));
    }
}
