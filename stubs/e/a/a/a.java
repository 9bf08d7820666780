// Stand-in for an outside image-preview library (written from the app's callers: ImageActivity, JishiActivity,
// HomeFragment, Tab2Fragment, BqbFragment). Shows a picture (or plain text) full screen in a Dialog, with
// an optional download button that saves the picture as a PNG.
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

public class a {
    private Context context;
    private String url;
    private boolean showDownload;

    /** A new preview. */
    public static a m() { return new a(); }

    public a K(Context context) { this.context = context; return this; }

    /** The picture: URL, file path, file:///android_asset/... or android.resource:// uri; anything else is shown as text. */
    public a L(String url) { this.url = url; return this; }

    /** Show the index indicator (not shown by this stand-in). */
    public a O(boolean show) { return this; }

    /** Show a download button. */
    public a P(boolean show) { showDownload = show; return this; }

    /** Builds and shows the full-screen preview. */
    public void Q() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        int match = ViewGroup.LayoutParams.MATCH_PARENT, wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        String s = url == null ? "" : url;
        if (isImage(s)) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setOnClickListener(v -> dialog.dismiss());
            root.addView(iv, new FrameLayout.LayoutParams(match, match));
            Glide.with(context).load(s).into(iv);
        } else {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> dialog.dismiss());
            root.addView(tv, new FrameLayout.LayoutParams(match, match));
        }
        if (showDownload) {
            Button b = new Button(context);
            b.setText("下载");
            b.setOnClickListener(v -> download(s));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
            root.addView(b, lp);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    static boolean isImage(String s) { return s.contains("/") || s.contains(":"); }

    private void download(String s) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String msg;
            try {
                Bitmap bmp = Glide.with(app).asBitmap().load(s).submit().get();
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = app.getFilesDir();
                dir.mkdirs();
                File f = new File(dir, "preview_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream os = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                msg = "已保存到 " + f.getAbsolutePath();
            } catch (Exception e) {
                msg = "保存失败";
            }
            String m = msg;
            main.post(() -> Toast.makeText(app, m, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
