// Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, a class its annotation processor writes; not served),
// written from the app's callers: RxHttp.postForm(path) starts a form POST to the API base URL + path.
package rxhttp.wrapper.param;

import com.elneto.vnoad.vnoaqrwr.entity.ApiConfig;

public final class RxHttp {
    private RxHttp() {
    }

    /** A form POST to baseUrl + path; the base URL is the system property "apiBaseUrl" when set, else ApiConfig.baseUrl. */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(System.getProperty("apiBaseUrl", ApiConfig.baseUrl) + path);
    }
}
