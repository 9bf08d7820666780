/*
 * Keeps the running Application in a static field so any code can reach an application Context,
 * and starts LitePal at launch; getContext and copyText only work after onCreate has set instance,
 * since before that it is null.
 */
package com.elneto.vnoad.vnoaqrwr;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Puts the text on the system clipboard.
     */
    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }
}
