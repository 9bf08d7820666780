// Stand-in for an RxHttp-style HTTP client's entry point (k.f.i.o), written from the app's callers
// (LauncherActivity): o.n(path) starts a form POST to the API base URL + path.
package k.f.i;

import com.elneto.vnoad.vnoaqrwr.entity.ApiConfig;

public final class o {
    private o() {
    }

    /** A form POST to baseUrl + path; the base URL is the system property "apiBaseUrl" when set, else ApiConfig.baseUrl. */
    public static q n(String path) {
        return new q(System.getProperty("apiBaseUrl", ApiConfig.baseUrl) + path);
    }
}
