/*
 * Darkens the edges by drawing a radial gradient over a fresh copy of the opened picture on each
 * slider change.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/** Darkens the picture towards its corners, as strongly as the slider says. */
public class PsVignetteActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsVignetteActivity.class);

    @Override
    protected void initTools() {
        addSeekBar(255, strength -> {
            Bitmap bitmap = copy(source);
            float cx = bitmap.getWidth() / 2f, cy = bitmap.getHeight() / 2f;
            Paint paint = new Paint();
            // The radius reaches the corners, and the gradient is clear out to half that radius,
            // then ramps to black at an alpha equal to the slider value, so 255 makes the corners
            // fully black.
            paint.setShader(new RadialGradient(cx, cy, (float) Math.hypot(cx, cy),
                    new int[]{0, 0, Color.argb(strength, 0, 0, 0)}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
            new Canvas(bitmap).drawPaint(paint);
            return bitmap;
        });
    }
}
