/*
 * Runs the app's startup under Robolectric and prints what each screen shows. A ConfigServer is
 * started from stubs/config.json, and LauncherActivity runs until it starts another activity. That
 * intent is used to build MainActivity, whose tabs are clicked, laid out and printed through print
 * and texts. The decor view is then drawn to a PNG, and the server is stopped in a finally block.
 */
package com.elneto.vnoad.vnoaqrwr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import caicai.izyy.gmoc.R;

import com.elneto.vnoad.vnoaqrwr.activity.LauncherActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the config-server stand-in on loopback, then the app from its launcher
 * activity into the main screen, printing what each screen and tab shows; the main screen is
 * written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    /**
     * Collects text depth-first in view order. A view that is INVISIBLE or GONE is dropped
     * together with its whole subtree, and TextViews with empty text add nothing.
     */
    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void print(String screen, View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        System.out.println("[" + screen + "] " + String.join(" | ", out));
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, and server.port() reports the one bound. The base
        // URL property is set from it before any activity is built.
        ConfigServer server = ConfigServer.start(0, new File("stubs/config.json"));
        System.setProperty("apiBaseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        System.out.println("config server: http://127.0.0.1:" + server.port() + "/m/");
        try {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print("LauncherActivity", launcher.getWindow().getDecorView());
            Idle.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            Intent next = shadowOf(launcher).getNextStartedActivity();
            System.out.println("launcher opens " + next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            ViewGroup tabBar = main.findViewById(R.id.tab_bar);
            View root = main.getWindow().getDecorView();
            // Walks the tabs from last to first, so the final click lands on tab 0, which is the
            // page the bitmap below captures.
            for (int i = tabBar.getChildCount() - 1; i >= 0; i--) {
                tabBar.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // 1080 x 1920 px is the configured 360 x 640 dp at xxhdpi's density of 3.
                // Measuring and laying out explicitly gives the tab content real sizes before its
                // text is read and before it is drawn.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                print("MainActivity tab " + ((TextView) tabBar.getChildAt(i)).getText(), main.findViewById(R.id.fl_container));
            }
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream needs the target directory to already exist under the working
            // directory. PNG is lossless and ignores the quality value of 100.
            try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("main screen written to target/main-screen.png");
        } finally {
            server.stop();
        }
    }
}
