/*
 * Robolectric tests for the picture editors, the tool strip, the camera screen and the jigsaw
 * screen. Most tests write a generated bitmap to a temporary PNG and start an activity with that
 * file's path in the "path" extra. They then drive its controls by their child position, press
 * save and read the saved picture back from the path named in the latest toast. Native graphics
 * mode makes the bitmap operations real, so sizes and pixel colours can be asserted.
 */
package com.elneto.vnoad.vnoaqrwr.activity;

import static android.graphics.Color.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.ad.AppConfig;
import com.elneto.vnoad.vnoaqrwr.util.BitmapHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test depends on the layout order of ll_bar and ll_tools, because buttons, sliders and
 * fields are reached by child index rather than by id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PsEditorsTest {

    @Before
    public void adsClosed() {
        // A static flag that is set before each test, so a value left by an earlier test in the
        // same JVM cannot carry over.
        AppConfig.adClosed = true;
    }

    /** w x h, the left half in one colour, the right half in another. */
    private static Bitmap picture(int w, int h, int left, int right) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Columns with x < w / 2 take the left colour. For w = 40, columns 0–19 are left and 20–39
        // are right.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) b.setPixel(x, y, x < w / 2 ? left : right);
        return b;
    }

    private static File file(Bitmap b) throws IOException {
        File f = File.createTempFile("pic", ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            // PNG is lossless and ignores the quality argument, so the editor reads back exactly
            // the colours written here.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static <T extends Activity> T open(Class<T> c, Bitmap b) throws IOException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("path", file(b).getPath());
        // setup() takes the activity through create, start and resume before the test touches its
        // views.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static Bitmap saved(Activity a) {
        a.findViewById(R.id.ps_save).performClick();
        return toasted();
    }

    /** The picture at the path the latest message names. */
    private static Bitmap toasted() {
        String text = ShadowToast.getTextOfLatestToast().toString();
        // Keeps everything from the first '/' to the end of the toast text. This only works if the
        // message has no slash before the path and nothing after it.
        return BitmapFactory.decodeFile(text.substring(text.indexOf('/')));
    }

    private static View child(Activity a, int parent, int i) {
        return ((ViewGroup) a.findViewById(parent)).getChildAt(i);
    }

    private static void tap(Activity a, int button) {
        child(a, R.id.ll_bar, button).performClick();
    }

    /**
     * Works only if the editor reacts to setProgress itself, with no user drag involved.
     */
    private static Bitmap slide(Activity a, int value) {
        ((SeekBar) child(a, R.id.ll_tools, 0)).setProgress(value);
        return saved(a);
    }

    private static int changed(Bitmap a, Bitmap b) {
        int n = 0;
        // Compares pixel by pixel over a's size, so b must be at least as large as a, or getPixel
        // throws.
        for (int x = 0; x < a.getWidth(); x++) for (int y = 0; y < a.getHeight(); y++) if (a.getPixel(x, y) != b.getPixel(x, y)) n++;
        return n;
    }

    @Test
    public void cropAndRotateChangeTheSides() throws IOException {
        Activity crop = open(PsCropActivity.class, picture(40, 20, RED, BLUE));
        tap(crop, 0);
        Bitmap square = saved(crop);
        // Cropping 40x20 to a square gives 20x20, the shorter side.
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());

        Activity rotate = open(PsRotateActivity.class, picture(40, 20, RED, BLUE));
        tap(rotate, 1);
        tap(rotate, 0);
        Bitmap turned = saved(rotate);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // Flipped, blue is on the left; turned clockwise, on top.
        assertEquals(BLUE, turned.getPixel(0, 0));
        assertEquals(RED, turned.getPixel(19, 39));
    }

    @Test
    public void aFilterChangesTheColoursAndTheOriginalUndoesIt() throws IOException {
        Activity filter = open(PsFilterActivity.class, picture(20, 20, RED, BLUE));
        tap(filter, 1);
        int grey = saved(filter).getPixel(0, 0);
        // Grey means equal red, green and blue channels.
        assertTrue(red(grey) == green(grey) && green(grey) == blue(grey));
        tap(filter, 0);
        // The original filter gives back pure red even after a grey save, so filters are applied
        // to the opened picture and not stacked on the last result.
        assertEquals(RED, saved(filter).getPixel(0, 0));
    }

    @Test
    public void textGraffitiAndStickerDrawOnThePicture() throws IOException {
        // One white source is shared by all three editors. changed() compares each result against
        // it, so any drawn mark counts as changed pixels.
        Bitmap white = picture(60, 60, WHITE, WHITE);

        Activity txt = open(PsTxtActivity.class, white);
        ((EditText) child(txt, R.id.ll_tools, 0)).setText("AB");
        tap(txt, 0);
        // More than 20 changed pixels rules out a stray pixel or two being mistaken for drawn
        // text.
        assertTrue(changed(white, saved(txt)) > 20);

        Activity graffiti = open(PsGraffitiActivity.class, white);
        View image = graffiti.findViewById(R.id.iv_ps);
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A down at the view's top-left and a move to its bottom-right, both with the same
        // timestamp, make one stroke across the picture.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, image.getWidth(), image.getHeight(), 0));
        assertTrue(changed(white, saved(graffiti)) > 20);

        Activity sticker = open(PsStickerActivity.class, white);
        ((ViewGroup) child(sticker, R.id.ll_tools, 0)).getChildAt(0).performClick();
        // The centre pixel (30, 30) of the 60x60 picture must be exactly this opaque colour, so
        // the first sticker has to cover the middle.
        assertEquals(0xFFFF1744, saved(sticker).getPixel(30, 30));
    }

    @Test
    public void blurAndMosaicSmoothAndVignetteDarkensTheCorners() throws IOException {
        Bitmap checks = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // A 16x16 checkerboard: neighbouring pixels always differ, black against white, a red
        // difference of 255.
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) checks.setPixel(x, y, (x + y) % 2 == 0 ? BLACK : WHITE);

        Bitmap blurred = slide(open(PsBlurActivity.class, checks), 2);
        // (8, 8) is black and (9, 8) is white. Blur level 2 must bring their red difference from
        // 255 down below 40.
        assertTrue(Math.abs(red(blurred.getPixel(8, 8)) - red(blurred.getPixel(9, 8))) < 40);

        Bitmap blocks = slide(open(PsMosaicActivity.class, checks), 4);
        // With size 4, the pixels (4, 4), (5, 4) and (7, 7) all fall in the block spanning 4–7, so
        // they must match. This assumes blocks start at column and row 0.
        assertEquals(blocks.getPixel(4, 4), blocks.getPixel(7, 7));
        assertEquals(blocks.getPixel(4, 4), blocks.getPixel(5, 4));

        // 255 is taken as the strongest setting. The centre must stay pure white while the
        // corner's red channel falls below 100.
        Bitmap dark = slide(open(PsVignetteActivity.class, picture(40, 40, WHITE, WHITE)), 255);
        assertEquals(WHITE, dark.getPixel(20, 20));
        assertTrue(red(dark.getPixel(0, 0)) < 100);
    }

    @Test
    public void mattingClearsTheBackgroundTheCornersShare() {
        Bitmap b = picture(30, 30, WHITE, WHITE);
        for (int x = 10; x < 20; x++) for (int y = 10; y < 20; y++) b.setPixel(x, y, RED);
        // This editor takes its picture from the static holder instead of a path extra, so the
        // holder must be set before the activity is built.
        BitmapHolder.bitmap = b;
        Bitmap matte = saved(Robolectric.buildActivity(MattingActivity.class).setup().get());
        // The white background touches every corner. The corner (0, 29) must become fully
        // transparent, while the red square at 10–19 keeps its colour.
        assertEquals(0, alpha(matte.getPixel(0, 29)));
        assertEquals(RED, matte.getPixel(15, 15));
    }

    @Test
    public void theToolStripOpensThatEditorOnThePicture() throws IOException {
        Activity ps = open(PsActivity.class, picture(20, 20, RED, BLUE));
        ((ViewGroup) child(ps, R.id.ll_tools, 0)).getChildAt(1).performClick();
        Intent next = shadowOf(ps).getNextStartedActivity();
        assertEquals(PsRotateActivity.class.getName(), next.getComponent().getClassName());
        // The path is passed on unchanged, so the rotate editor opens the same file.
        assertEquals(ps.getIntent().getStringExtra("path"), next.getStringExtra("path"));
    }

    @Test
    public void theCameraPhotoIsShownAndKept() throws IOException {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(camera).getNextStartedActivityForResult();
        // The capture request is sent during setup, with EXTRA_OUTPUT naming where the photo must
        // be written.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri uri = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = camera.getContentResolver().openOutputStream(uri)) {
            // Writes a 20x10 JPEG to that uri in place of a camera. JPEG is lossy, so only sizes
            // are asserted.
            picture(20, 10, RED, BLUE).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A result with null data, as a camera gives when it writes to EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertEquals(20, toasted().getWidth());
        assertEquals(20, camera.result.getWidth());
    }

    @Test
    public void theJigsawStacksThePickedPicturesAtOneWidth() throws IOException {
        Activity jigsaw = Robolectric.buildActivity(JigsawModelActivity.class).setup().get();
        tap(jigsaw, 0);
        ShadowActivity.IntentForResult asked = shadowOf(jigsaw).getNextStartedActivityForResult();
        // Two picks, 20x10 and 40x60, both delivered through ClipData, as a multiple selection
        // arrives.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(file(picture(20, 10, RED, BLUE))));
        clip.addItem(new ClipData.Item(Uri.fromFile(file(picture(40, 60, RED, BLUE)))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(jigsaw).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        Bitmap joined = saved(jigsaw);
        assertEquals(20, joined.getWidth());
        // Each picture is scaled to the first one's width of 20. The 40x60 picture becomes 20x30,
        // so the stack is 10 + 30 = 40 high.
        assertEquals(10 + 30, joined.getHeight());
    }
}
