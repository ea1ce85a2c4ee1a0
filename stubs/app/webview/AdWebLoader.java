// Stand-in for the ads SDK search-ad WebView loader; target of the dead ArchiveLoadTask default case.
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import app.request.AdRequestParams;

import com.google.android.gms.internal.ads.T4_2;

import java.util.concurrent.Future;

public class AdWebLoader {

    public T4_2 adInfo;
    public Future adFuture;
    public AdRequestParams requestParams;
    public Context context;
    public WebView webView;

    public String getBaseUrl() {
        return null;
    }
}
