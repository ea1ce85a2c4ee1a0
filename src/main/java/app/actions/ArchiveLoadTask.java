/*
 * Runs one of three background jobs chosen by mode, with target holding the object the job acts
 * on. Mode 0 reloads the current directory of an InternalStorageDirectoryActivity. Mode 1 collects
 * files from two roots of a MyCompressFilesActivity. Any other mode builds a URL for an
 * AdWebLoader and loads it into that loader's WebView. onPreExecute, doInBackground and
 * onPostExecute each switch on the same mode, so each cast must agree with the type passed to the
 * constructor. Modes 0 and 1 share the static PageCounter.count, which decides when a full-screen
 * ad is shown before the list appears.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.FullScreenAds;
import app.filelist.FileDetailAdapter;
import app.network.CompositeHandler;

import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.U4_2;
import com.google.android.gms.internal.ads.Y7;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

import app.logging.Logger;
import app.counter.PageCounter;
import app.text.UrlBuilder;
import app.request.AdRequestParams;
import app.webview.AdWebLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ArchiveLoadTask extends AsyncTask
{


    /**
     * Chooses the branch in every callback: 0 and 1 pick an activity type, and any other value
     * picks the ad loader.
     */
    public final int mode;


    public final Object target;

    /**
     * Holds the same object as target; none of the shown callbacks read it.
     */
    public final Object activity;



    public ArchiveLoadTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = target;
    }

    @Override
    public void onPreExecute() {
        Object object = this.target;
        // Modes 0 and 1 start the activity's progress UI on the main thread before the background
        // load begins; other modes only run the base implementation.
        switch (this.mode) {
            case 0:
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) object;
                activity.showProgress();
                return;
            case 1:
                MyCompressFilesActivity compressActivity = (MyCompressFilesActivity) object;
                compressActivity.beginLoad();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }


    @Override
    public final Object doInBackground(Object[] objs) {
        switch (this.mode) {
            case 0:
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) this.target;
                // Runs on the worker thread and stores the listing inside the activity, where
                // onPostExecute later reads it, so nothing is returned.
                activity.loadDirectory(activity.currentPath);
                return null;
            case 1:
                MyCompressFilesActivity compressActivity = (MyCompressFilesActivity) this.target;
                // files is replaced with the rootDir listing, and the cardRoot entries are
                // appended after it, so root entries come first; when cardRoot is null only the
                // root listing remains.
                compressActivity.files = compressActivity.loadFiles(compressActivity.rootDir);
                File file = compressActivity.cardRoot;
                if (file != null) {
                    ArrayList folderFiles = compressActivity.loadFiles(file);
                    compressActivity.getClass();
                    compressActivity.files.addAll(folderFiles);
                }
                return null;
            default:
                AdWebLoader adWebLoader = (AdWebLoader) this.target;
                try {
                    // Waits at most one second for the future. On interruption, failure or timeout
                    // the error is logged, adInfo keeps its previous value, and the URL is built
                    // the same way.
                    adWebLoader.adInfo = (T4_2) adWebLoader.adFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    Logger.error("", e);
                }
                adWebLoader.getClass();
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme("https://").appendEncodedPath((String) Y7.d.t());
                AdRequestParams adRequestParams = adWebLoader.requestParams;
                // The three fixed parameters come first, then every extra. A TreeMap iterates its
                // keys in ascending order, so extras added as b then a are appended as a then b.
                uriBuilder.appendQueryParameter("query", (String) adRequestParams.query);
                uriBuilder.appendQueryParameter("pubId", (String) adRequestParams.pubId);
                uriBuilder.appendQueryParameter("mappver", (String) adRequestParams.mapVersion);
                TreeMap extras = (TreeMap) adRequestParams.extras;
                for (String key : (Set<String>) extras.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = uriBuilder.build();
                T4_2 adInfo = adWebLoader.adInfo;
                // When adInfo is set, uri is replaced by the result of T4_2.d, given data derived
                // from the context; if U4_2 is thrown, the error is logged and the unmodified uri
                // is kept.
                if (adInfo != null) {
                    try {
                        Context context = adWebLoader.context;
                        uri = T4_2.d(uri, adInfo.b.e(context));
                    } catch (U4_2 e2) {
                        Logger.error("Unable to process ad data", e2);
                    }
                }
                // Joins the base URL, a "#" and the encoded query, so the parameters travel in the
                // fragment; onPostExecute receives this string.
                return UrlBuilder.join(adWebLoader.getBaseUrl(), "#", uri.getEncodedQuery());
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                // On counts 0, 3, 6 and so on, a full-screen ad is requested, with a
                // CompositeHandler of code 28 as its callback, and the adapter is not attached
                // here; on other counts the progress is dismissed and the adapter attached
                // directly.
                int i2 = PageCounter.count % 3;
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) this.target;
                if (i2 == 0) {
                    activity.ads.getClass();
                    FullScreenAds.getInstance();
                    CompositeHandler handler = new CompositeHandler(this, 28);
                    FullScreenAds.showFullScreenAd(activity, activity.getString(R.string.ad_interstitial_list), handler, activity);
                } else {
                    // dismissProgress is skipped once the activity is finishing.
                    if (!activity.isFinishing()) {
                        activity.dismissProgress();
                    }
                    activity.recyclerView.setAdapter(activity.adapter);
                }
                // Incremented after either branch, so the shared counter advances once per
                // completed load; it also shifts the rhythm of mode 1.
                PageCounter.count++;
                return;
            case 1:
                // Mode 1 requests the ad only on even counts, and only when the list is non-empty;
                // an empty list always takes the direct path, so the empty view gets shown.
                int i3 = PageCounter.count % 2;
                MyCompressFilesActivity compressActivity = (MyCompressFilesActivity) this.target;
                if (i3 == 0 && !compressActivity.files.isEmpty()) {
                    compressActivity.adsHolder.getClass();
                    FullScreenAds.getInstance();
                    MultiDispatcher listRefresher = new MultiDispatcher(this, 1);
                    FullScreenAds.showFullScreenAd(compressActivity, compressActivity.getString(R.string.ad_interstitial_storage), listRefresher, compressActivity);
                } else {
                    // Each load creates and attaches a new FileDetailAdapter, laid out as a
                    // single-column grid.
                    compressActivity.recyclerView.setLayoutManager(new GridLayoutManager(compressActivity, 1));
                    compressActivity.recyclerView.setAdapter(compressActivity.adapter = new FileDetailAdapter(compressActivity));
                    FileDetailAdapter adapter = compressActivity.adapter;
                    ArrayList files = compressActivity.files;
                    // items and allItems reference the same list, so changing one changes the
                    // other.
                    adapter.items = files;
                    adapter.allItems = files;
                    adapter.notifyDataSetChanged();
                    // With no items, both the empty view and the native banner view become
                    // visible; otherwise the empty view is hidden and the banner's visibility is
                    // left unchanged.
                    if (compressActivity.adapter.items.size() < 1) {
                        compressActivity.emptyView.setVisibility(View.VISIBLE);
                        compressActivity.findViewById(R.id.ad_unit_id_native_banner).setVisibility(View.VISIBLE);
                    } else {
                        compressActivity.emptyView.setVisibility(View.GONE);
                    }
                    if (!compressActivity.isFinishing()) {
                        compressActivity.dismissProgress();
                    }
                }
                PageCounter.count++;
                return;
            default:
                String str = (String) obj;
                WebView webView = ((AdWebLoader) this.target).webView;
                // Skips loading when the loader has no WebView or the URL is null.
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                }

        }
    }


}
