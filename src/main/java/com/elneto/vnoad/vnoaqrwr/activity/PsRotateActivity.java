/*
 * Offers a quarter-turn button and a mirror button; each applies its matrix to the current result,
 * so edits build on each other.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns the picture by 90° steps and flips it left to right. */
public class PsRotateActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsRotateActivity.class);

    @Override
    protected void initTools() {
        Matrix rotate = new Matrix();
        rotate.postRotate(90);
        Matrix flip = new Matrix();
        flip.postScale(-1, 1);
        addButton("旋转", 0, () -> transform(rotate));
        addButton("翻转", 0, () -> transform(flip));
    }

    private void transform(Matrix matrix) {
        // Working from result rather than source makes two taps on 旋转 give 180°, and the true flag
        // smooths the transformed pixels.
        show(Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true));
    }
}
