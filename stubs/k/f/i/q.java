// Stand-in for an RxHttp-style form request (k.f.i.q), written from the app's callers: q(key, value) adds a form
// field, b(Class) turns the request into a Call whose JSON answer is parsed into that class.
package k.f.i;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class q {
    final String url;
    private final StringBuilder form = new StringBuilder();

    q(String url) {
        this.url = url;
    }

    /** Adds a form field (the value as text, null as empty); returns this. */
    public q q(String key, Object value) {
        try {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The request whose answer is parsed from JSON into cls. */
    public <T> Call<T> b(Class<T> cls) {
        return new Call<>(url, form.toString(), cls);
    }
}
