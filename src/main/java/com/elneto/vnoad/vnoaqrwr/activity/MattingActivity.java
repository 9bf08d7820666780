package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.elneto.vnoad.vnoaqrwr.util.BitmapHolder;

/**
 * Stand-in matting (no served package separates a subject from its background): the colour the
 * four corners share is taken as the background and made transparent.
 */
public class MattingActivity extends PsBaseActivity {
    private static final int TOLERANCE = 60;

    @Override
    protected Bitmap open() {
        return BitmapHolder.bitmap;
    }

    @Override
    protected void initTools() {
        int w = source.getWidth(), h = source.getHeight();
        int[] p = pixels(source);
        int background = p[0];
        if (!near(p[w - 1], background) || !near(p[w * (h - 1)], background) || !near(p[w * h - 1], background)) {
            showMessage("四角没有相同的背景色");
            return;
        }
        for (int i = 0; i < p.length; i++) {
            if (near(p[i], background)) {
                p[i] = Color.TRANSPARENT;
            }
        }
        show(bitmap(p, w, h));
    }

    private static boolean near(int c, int background) {
        return Math.abs(Color.red(c) - Color.red(background)) + Math.abs(Color.green(c) - Color.green(background))
                + Math.abs(Color.blue(c) - Color.blue(background)) <= TOLERANCE;
    }
}
