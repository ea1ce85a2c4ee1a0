/*
 * Runs file work for ShowAllFilesListActivity off the UI thread, with a ProgressDialog shown in
 * onPreExecute and handled in onPostExecute. The delete path walks the activity's selection in
 * doInBackground and runs rm on each path that still exists. Back on the UI thread, it drops the
 * static selectedItems from fileItems and leaves selection mode. The reload path rebuilds
 * fileItems from sdcard, plus cardDir when set. On every third reload with files it shows a full
 * screen ad; otherwise it installs a new FileListAdapter and toggles the empty view.
 * doInBackground returns null in both modes.
 */
package app.actions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FullScreenAds;
import app.filelist.FileListAdapter;
import app.files.FileItem;
import app.state.AppState;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Mode 0 deletes the selected files, any other mode reloads the file list.
 */
public final class FileOperationTask extends AsyncTask {
    /**
     * Set in onPreExecute; the reload mode reuses an existing dialog and only creates one when
     * this is null.
     */
    public ProgressDialog progressDialog;
    public final int mode;
    public final ShowAllFilesListActivity activity;

    public FileOperationTask(ShowAllFilesListActivity showAllFilesListActivity, int mode) {
        this.mode = mode;
        this.activity = showAllFilesListActivity;
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so it can be called whether
     * or not one is showing.
     */
    public void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {
        switch (mode) {
            case 0:
                // The list from selectedFolders() is cast to FileItem entries, and each entry's
                // path is removed recursively.
                for (FileItem item : (ArrayList<FileItem>) this.activity.selectedFolders()) {
                    String path = item.path;
                    // Paths that no longer exist are skipped without starting a process.
                    if (new File(path).exists()) {
                        // rm is waited for, then its process and streams are released. A failed start
                        // is ignored, and the item is removed anyway.
                        Runtime runtime = Runtime.getRuntime();
                        try {
                            // Path passed as its own argument so spaces or dashes in it are not split into options
                            Process process = runtime.exec(new String[]{"rm", "-r", path});
                            // waitFor blocks this background thread until rm exits; the exit
                            // status is not read.
                            process.waitFor();
                            process.destroy();
                        } catch (IOException | InterruptedException e) {
                        }
                    }
                }
                break;
            default:
                ShowAllFilesListActivity showAllFilesListActivity = this.activity;
                // The sdcard listing replaces fileItems outright, and the cardDir listing is then
                // appended, so both roots end up in one list.
                showAllFilesListActivity.fileItems = showAllFilesListActivity.collectFiles(showAllFilesListActivity.sdcard);
                // When cardDir is null, only the sdcard listing is used.
                File secondaryDir = this.activity.cardDir;
                if (secondaryDir != null) {
                    ArrayList list = this.activity.collectFiles(secondaryDir);
                    this.activity.fileItems.addAll(list);
                }
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object object) {
        switch (mode) {
            case 0:
                // doInBackground returned null, so string2 is null here.
                String string2 = (String)object;
                super.onPostExecute(string2);
                // onPreExecute always set progressDialog in mode 0, so it is non-null at this
                // point.
                this.progressDialog.dismiss();
                // The selection leaves the list on the UI thread, right before the adapter is told.
                this.activity.fileItems.removeAll(ShowAllFilesListActivity.selectedItems);
                this.activity.fileListAdapter.notifyDataSetChanged();
                // Both the instance flag and the static selectionActive flag are reset before the
                // menu is invalidated, so the rebuilt menu sees the non-selection state.
                this.activity.selectionMode = false;
                ShowAllFilesListActivity.selectionActive = false;
                this.activity.titleText.setVisibility(View.VISIBLE);
                this.activity.invalidateOptionsMenu();
                break;
            default:
                // adCounter is static, so reloads are counted across all tasks and activities, not
                // per screen.
                AppState.adCounter = AppState.adCounter + 1;
                // For example, counts 3, 6 and 9 take the ad branch, while 4 or 5 rebuild the list
                // directly; an empty list never takes it, even on a multiple of three.
                int count = AppState.adCounter;
                // Every third load shows a full screen ad before the list
                if (count % 3 == 0 && !this.activity.fileItems.isEmpty()) {
                    FullScreenAds.initialize();
                    // In the ad branch, this method neither dismisses the progress dialog nor
                    // rebuilds the list; the callback is given this task instead.
                    com.facebook.ads.MultiPurposeCallback adCallback = new com.facebook.ads.MultiPurposeCallback(this, 10);
                    FullScreenAds.showFullScreenAd(this.activity, this.activity.getString(R.string.ad_interstitial_list), adCallback, this.activity);
                }
                else {
                    this.dismissProgress();
                    RecyclerView recyclerView = this.activity.recyclerView;
                    // A fresh adapter is built on each reload, and items and allItems both
                    // reference fileList.
                    FileListAdapter fileListAdapter = new FileListAdapter(this.activity, this.activity);
                    this.activity.fileListAdapter = fileListAdapter;
                    recyclerView.setAdapter(fileListAdapter);
                    FileListAdapter currentAdapter = this.activity.fileListAdapter;
                    currentAdapter.items = this.activity.fileItems;
                    currentAdapter.allItems = this.activity.fileItems;
                    currentAdapter.notifyDataSetChanged();
                    this.activity.fileListAdapter.notifyDataSetChanged();
                    this.activity.findViewById(R.id.progressView);
                    // The size check reads the new adapter's items, which is fileItems, so the
                    // branch reflects the list just loaded.
                    View hiddenView;
                    // With an empty list, the empty view shows and contentView (the FAB menu)
                    // hides. Otherwise only the empty view is hidden.
                    if (fileListAdapter.items.size() < 1) {
                        this.activity.animationView.setVisibility(View.VISIBLE);
                        hiddenView = ShowAllFilesListActivity.contentView;
                    } else {
                        hiddenView = this.activity.animationView;
                    }
                    hiddenView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                // The delete dialog is created fresh on each run and keeps the default cancellable
                // setting, unlike the reload dialog.
                ProgressDialog progressDialog2 = new ProgressDialog(this.activity);
                progressDialog2.setTitle("Deleting Selected Files");
                progressDialog2.setMessage("Please wait for a while your request is in progress");
                progressDialog2.show();
                this.progressDialog = progressDialog2;
                break;
            default:
                // A dialog is built only once per task, and setCancelable(false) keeps it up until
                // it is dismissed in code.
                if (this.progressDialog == null) {
                    ProgressDialog dialog = new ProgressDialog(this.activity);
                    this.progressDialog = dialog;
                    dialog.setTitle(this.activity.getString(R.string.loading_title));
                    dialog.setMessage(this.activity.getString(R.string.loading_message));
                    this.progressDialog.setCancelable(false);
                }
                this.progressDialog.show();
                break;
        }
    }
    
}
