/*
 * Adds a text box and an 添加 button; each press draws the typed text in red on a fresh copy of the
 * opened picture, so a new press replaces the earlier text.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

/** Writes the text typed by the user across the middle of the picture. */
public class PsTxtActivity extends PsBaseActivity {
    public static final Companion Companion = new Companion(PsTxtActivity.class);

    @Override
    protected void initTools() {
        EditText input = new EditText(this);
        input.setHint("输入文字");
        tools.addView(input);
        addButton("添加", 0, () -> {
            Bitmap bitmap = copy(source);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            // Text size is an eighth of the width, 100 on an 800-wide picture, centred
            // horizontally; the y value is the baseline, so the text sits just above the middle.
            paint.setTextSize(bitmap.getWidth() / 8f);
            paint.setTextAlign(Paint.Align.CENTER);
            new Canvas(bitmap).drawText(input.getText().toString(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
            show(bitmap);
        });
    }
}
