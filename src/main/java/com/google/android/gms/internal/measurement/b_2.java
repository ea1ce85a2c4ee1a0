package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.filelist.FileListAdapter2;
import app.files.FileItem;
import app.rx.functions.ResultConsumer;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import support.HttpGetRequest;

/**
 * App code under a Google-looking name, two small classes in one, picked by v:
 * <ul>
 * <li>0, l(View): the binding of the native-ad slot. w is the slot's root CardView and x the
 * FrameLayout the ad goes into (also as adCard / adContainer).</li>
 * <li>10, (InternalStorageDirectoryActivity, String path, int, boolean): receives a folder listing
 * (FileTask kind 10) on the main thread and shows it: w is the activity, x the listed path.</li>
 * </ul>
 * E, j and F belong to a settings-request helper that only unused code reaches.
 */
public final class b_2 implements ResultConsumer {
    public final int v;
    public Object w;
    public Object x;
    public boolean y;
    public CardView adCard;
    public FrameLayout adContainer;

    private b_2(CardView root, FrameLayout container) {
        this.v = 0;
        this.w = root;
        this.x = container;
        this.adCard = root;
        this.adContainer = container;
    }

    public b_2(InternalStorageDirectoryActivity activity, String path, int kind, boolean flag) {
        this.v = kind;
        this.w = activity;
        this.x = path;
        this.y = flag;
    }

    /**
     * Binds an ad slot from its root view, which must be a CardView holding a FrameLayout with id
     * adContainer.
     */
    public static b_2 l(View root) {
        return new b_2((CardView) root, (FrameLayout) root.findViewById(R.id.adContainer));
    }

    /**
     * The listing replaces the activity's items in place; the adapter shows that list and filters
     * from it. Then currentPath becomes the listed path, and the refresh spinner and the progress
     * dialog stop.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) w;
        ArrayList<FileItem> listed = (ArrayList<FileItem>) value;
        activity.currentPath = (String) x;
        ArrayList<FileItem> items = activity.items;
        items.clear();
        items.addAll(listed);
        FileListAdapter2 adapter = activity.adapter;
        adapter.items = items;
        adapter.selectionItems = items;
        adapter.notifyDataSetChanged();
        ((SwipeRefreshLayout) activity.findViewById(R.id.refresh)).setRefreshing(false);
        activity.dismissProgress();
    }

    public static HashMap E(com.google.android.gms.internal.ads.h_2 request) {
        return null;
    }

    public static void j(HttpGetRequest httpRequest, com.google.android.gms.internal.ads.h_2 request) {
    }

    public JSONObject F(Object response) {
        return null;
    }
}
