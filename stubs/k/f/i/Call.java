// Stand-in for an RxHttp-style pending call (part of the k.f.i client), written from the app's callers:
// .g(h_2.c(owner)) binds it to a lifecycle, .a(observer) sends it. The form POST runs on a worker thread with
// HttpURLConnection; the parsed answer (gson) or the error goes to the observer on the main thread.
package k.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rxjava.rxlife.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Call<T> {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "http-worker");
        t.setDaemon(true);
        return t;
    });
    private static final int TIMEOUT_MS = 5000;

    private final String url, form;
    private final Class<T> cls;
    private h_2 life;

    Call(String url, String form, Class<T> cls) {
        this.url = url;
        this.form = form;
        this.cls = cls;
    }

    /** Binds the delivery to a lifecycle: nothing is delivered once its owner is destroyed. Returns this. */
    public Call<T> g(h_2 life) {
        this.life = life;
        return this;
    }

    /** Sends the request; on the main thread calls observer.g(answer) or observer.f(error), then observer.a(). */
    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            T value = null;
            Throwable error = null;
            try {
                value = new Gson().fromJson(post(), cls);
                if (value == null) throw new JsonParseException("empty answer from " + url);
            } catch (Exception e) {
                error = e;
            }
            T v = value;
            Throwable err = error;
            main.post(() -> {
                if (life != null && life.isDestroyed()) return;
                if (err == null) observer.g(v);
                else observer.f(err);
                observer.a();
            });
        });
    }

    private String post() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] body = form.getBytes(StandardCharsets.UTF_8);
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int status = c.getResponseCode();
            if (status < 200 || status > 299) throw new IOException("HTTP " + status + " from " + url);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                return buf.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            c.disconnect();
        }
    }
}
