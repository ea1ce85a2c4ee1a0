/*
 * Holds either the view pair of a native-ad slot or a receiver that places a finished folder
 * listing into the storage browser. The first and second fields are typed Object and are cast
 * according to kind. For a listing, accept() copies the result into the activity's list, points
 * the adapter at it and ends the loading UI. The activity's items, adapter and currentPath are
 * shared state that this receiver overwrites.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filelist.InternalStorageAdapter;
import app.files.FileItem;
import app.rx.functions.ResultConsumer;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import support.HttpGetRequest;

/**
 * App code under a Google-looking name, two small classes in one, picked by kind:
 * <ul>
 * <li>0, bind(View): the binding of the native-ad slot. first is the slot's root CardView and
 * second the FrameLayout the ad goes into (also as adCard / adContainer).</li>
 * <li>10, (InternalStorageDirectoryActivity, String path, int, boolean): receives a folder listing
 * (FileTask kind 10) on the main thread and shows it: first is the activity, second the listed
 * path.</li>
 * </ul>
 * getQueryParamsFor, applyHeadersTo and handleResponse belong to a settings-request helper that
 * only unused code reaches (first the url, second the request factory).
 */
public final class AdSlotBindingOrListingReceiver implements ResultConsumer {
    public final int kind;
    public Object first;
    public Object second;
    public boolean flag;
    public CardView adCard;
    public FrameLayout adContainer;

    /**
     * The same two views are stored in both first/second and adCard/adContainer, so callers can
     * use either pair.
     */
    private AdSlotBindingOrListingReceiver(CardView root, FrameLayout container) {
        this.kind = 0;
        this.first = root;
        this.second = container;
        this.adCard = root;
        this.adContainer = container;
    }

    /**
     * path must be the folder that was listed, because accept() makes it the activity's
     * currentPath.
     */
    public AdSlotBindingOrListingReceiver(InternalStorageDirectoryActivity activity, String path, int kind, boolean flag) {
        this.kind = kind;
        this.first = activity;
        this.second = path;
        this.flag = flag;
    }

    /**
     * Binds an ad slot from its root view, which must be a CardView holding a FrameLayout with id
     * adContainer.
     */
    public static AdSlotBindingOrListingReceiver bind(View root) {
        // Inflating a row fails here with a ClassCastException if the layout's adLayout is not a
        // CardView or if its adContainer is not a FrameLayout.
        return new AdSlotBindingOrListingReceiver((CardView) root, (FrameLayout) root.findViewById(R.id.adContainer));
    }

    /**
     * The listing replaces the activity's items in place; the adapter shows that list and filters
     * from it. Then currentPath becomes the listed path, and the refresh spinner and the progress
     * dialog stop.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) first;
        ArrayList<FileItem> listed = (ArrayList<FileItem>) value;
        // currentPath changes before the list does, so it always names the folder whose entries
        // are about to be shown.
        activity.currentPath = (String) second;
        ArrayList<FileItem> items = activity.items;
        // The list is refilled in place so that anyone holding activity.items sees the new
        // entries. value must not be activity.items itself, because clearing it first would leave
        // the list empty.
        items.clear();
        items.addAll(listed);
        InternalStorageAdapter adapter = activity.adapter;
        // items and allItems become the same list, so the filter's base is the whole folder again
        // and any earlier search text no longer applies.
        adapter.items = items;
        adapter.allItems = items;
        adapter.notifyDataSetChanged();
        ((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).setRefreshing(false);
        activity.dismissProgress();
    }

    public static HashMap getQueryParamsFor(com.google.android.gms.internal.ads.SettingsRequest request) {
        // Returns null for every request, so callers must handle a null map.
        return null;
    }

    public static void applyHeadersTo(HttpGetRequest httpRequest, com.google.android.gms.internal.ads.SettingsRequest request) {
    }

    public JSONObject handleResponse(Object response) {
        return null;
    }
}
