/*
 * Draws freehand red strokes onto a mutable copy of the opened picture. Each touch point is mapped
 * from view coordinates to bitmap coordinates, and every event after a press draws a line from the
 * previous point to the new one.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

/** Draws red lines on the picture where the finger moves. */
public class PsGraffitiActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsGraffitiActivity.class);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] last;

    @Override
    protected void initTools() {
        // show makes the copy the result, so strokes land on the copy and the opened picture stays
        // as it was.
        show(copy(source));
        paint.setColor(Color.RED);
        // Stroke width scales with the picture, so a picture 1200 pixels wide gets 20, and it
        // never drops below 3.
        paint.setStrokeWidth(Math.max(3, source.getWidth() / 60f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        image.setOnTouchListener((v, event) -> {
            // From the view's coordinates to the picture's.
            Matrix toBitmap = new Matrix();
            image.getImageMatrix().invert(toBitmap);
            float[] point = {event.getX(), event.getY()};
            toBitmap.mapPoints(point);
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                new Canvas(result).drawLine(last[0], last[1], point[0], point[1], paint);
                image.invalidate();
            }
            last = point;
            return true;
        });
    }
}
