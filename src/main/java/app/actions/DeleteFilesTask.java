/*
 * Runs one of three jobs as an AsyncTask, chosen by mode: 0 deletes the media screen's selected
 * files, 1 rescans the media files from the storage root, and any other mode deletes the
 * internal-storage screen's selected entries. onPreExecute opens a progress dialog on the UI
 * thread and stores it in progressDialog. doInBackground does the file work off the UI thread, and
 * onPostExecute closes that dialog and updates the screen's list, adapter and selection state.
 * target must be the activity type that each mode casts to, or the cast throws ClassCastException.
 */
package app.actions;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.files.FileItem;
import app.filelist.MediaGridAdapter;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public final class DeleteFilesTask extends AsyncTask {
    /**
     * 0 selects the media-screen delete, 1 the media rescan and anything else the internal-storage
     * delete; the same value steers all three callbacks.
     */
    public final int mode;
    public final AppCompatActivity target;
    /**
     * Set in onPreExecute and read in onPostExecute, both on the UI thread, so the dialog shown
     * before the work is the one dismissed after it.
     */
    public ProgressDialog progressDialog;

    public DeleteFilesTask(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (mode) {
            case 0:
            // selected files
            MediaFilesActivity mediaActivity = ((MediaFilesActivity)target);
            Iterator selected = mediaActivity.getSelectedItems().iterator();

            FileItem item;
            while(selected.hasNext()) {
                item = (FileItem)selected.next();

                // Paths that no longer exist skip rm but still leave the list.
                if ((new File(item.path)).exists()) {
                    // Passed as separate arguments so paths with spaces stay one argument.
                    String[] command = {"rm", "-r", item.path};
                    Runtime runtime = Runtime.getRuntime();

                    try {
                        // rm is waited for, then its process and streams are released. The item
                        // leaves fileItems whether or not the delete succeeds, and an IOException
                        // is ignored.
                        Process process = runtime.exec(command);
                        // waitFor blocks this worker thread until rm exits, so deletions run one
                        // after another in selection order; the exit code is not read.
                        process.waitFor();
                        process.destroy();
                    } catch (IOException | InterruptedException exception) {
                        // pass
                    }
                }
            }
            return null;

            case 1:

                MediaFilesActivity activity = ((MediaFilesActivity)target);
                // The rescan runs off the UI thread and assigns a new list; the adapter is pointed
                // at it only in onPostExecute.
                activity.fileItems = activity.collectMediaFiles(activity.storageRoot);

                return null;

            default:
            // Same rm -r loop as mode 0, over the internal-storage screen's selection.
            InternalStorageDirectoryActivity storageActivity = ((InternalStorageDirectoryActivity)target);

            FileItem storageItem;
            String[] command;
            Runtime runtime;
            // Items leave the list in onPostExecute, even when rm was skipped or failed.
            for(Iterator iterator = storageActivity.selectedItems().iterator(); iterator.hasNext(); ) {
                storageItem = (FileItem)iterator.next();
                if ((new File(storageItem.path)).exists()) {
                    command = new String[]{"rm", "-r", storageItem.path};
                    runtime = Runtime.getRuntime();

                    try {
                        Process process = runtime.exec(command);
                        process.waitFor();
                        process.destroy();
                    } catch (IOException | InterruptedException exception) {
                    }
                }
            }

            return null;
        }
    }


    @Override
    public final void onPostExecute(Object object) {
        switch (mode) {
            case 0:
                // doInBackground returns null in every mode, so this cast of null succeeds.
                super.onPostExecute((String)object);
                // progressDialog is non-null here because onPreExecute always creates it for mode
                // 0 before the work starts.
                progressDialog.dismiss();
                MediaFilesActivity activity = ((MediaFilesActivity)target);
                // The selected items leave the grid here, on the UI thread, right before the adapter
                // is told; a layout pass in between would find the list changed under it.
                activity.fileItems.removeAll(MediaFilesActivity.selectedItems);
                activity.adapter.notifyDataSetChanged();
                activity.selectionMode = false;
                // The grid's long press turns on the documents screen's static flag; it ends here too.
                ShowAllFilesListActivity.selectionActive = false;
                // The title is shown again and the menu is rebuilt so the toolbar leaves its
                // selection look.
                activity.titleView.setVisibility(View.VISIBLE);
                activity.invalidateOptionsMenu();
                break;
            case 1:

            Log.e("Ads", "NotShowing: ");

            // Because of the null and showing checks, this branch still works if the dialog was
            // never created or is already closed.
            if(progressDialog != null){
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }






                MediaFilesActivity mediaActivity = ((MediaFilesActivity)target);
                // prepareList runs before a new MediaGridAdapter replaces the old one on the
                // recycler view.
                mediaActivity.prepareList();
                mediaActivity.adapter = new MediaGridAdapter(mediaActivity, mediaActivity);
                mediaActivity.recyclerView.setAdapter(mediaActivity.adapter);
                // Both adapter lists are set to the same fileItems object, so the full list and
                // the filtered list start from the rescanned files; the size check below reads
                // that list.
                mediaActivity.adapter.filteredItems = mediaActivity.adapter.allItems = mediaActivity.fileItems;
                mediaActivity.adapter.notifyDataSetChanged();
                mediaActivity.adapter.notifyDataSetChanged();

                // Show the empty view when there are no files.
                View emptyView = mediaActivity.findViewById(R.id.empty_view);
                // With no items, the empty view and animation are shown and the static fabMenu is
                // hidden; otherwise fabMenu shows again.
                if(mediaActivity.adapter.filteredItems.size() < 1){
                    emptyView.setVisibility(View.VISIBLE);
                    MediaFilesActivity.fabMenu.setVisibility(View.GONE);
                    mediaActivity.animationView.setVisibility(View.VISIBLE);

                }else{
                    emptyView.setVisibility(View.GONE);
                    MediaFilesActivity.fabMenu.setVisibility(View.VISIBLE);
                    mediaActivity.animationView.setVisibility(View.GONE);
                }


            break;
            default:
                super.onPostExecute((String)object);
                progressDialog.dismiss();
                InternalStorageDirectoryActivity storageActivity = ((InternalStorageDirectoryActivity)target);
                // Items leave the list and selection mode ends on the UI thread, and the options
                // menu is then rebuilt to match the non-selection state.
                storageActivity.items.removeAll(storageActivity.selectedItems());
                storageActivity.adapter.notifyDataSetChanged();
                storageActivity.inSelectionMode = false;
                storageActivity.titleView.setVisibility(View.VISIBLE);
                InternalStorageDirectoryActivity.selectionActive = false;
                storageActivity.invalidateOptionsMenu();
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                MediaFilesActivity mediaActivity = ((MediaFilesActivity)target);
                progressDialog = new ProgressDialog(mediaActivity);
                progressDialog.setTitle("Deleting Selected Files");
                progressDialog.setMessage("Please wait for a while your request is in progress");
                progressDialog.show();
                break;

            // The user can't dismiss the rescan dialog, and its texts come from string resources
            // rather than literals.
            case 1:
                MediaFilesActivity activity = ((MediaFilesActivity)target);
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getString(R.string.loading_title));
                progressDialog.setMessage(activity.getString(R.string.loading_message));
                progressDialog.setCancelable(false);
                progressDialog.show();



                break;
            default:
                super.onPreExecute();
                InternalStorageDirectoryActivity storageActivity = ((InternalStorageDirectoryActivity)target);
                progressDialog = new ProgressDialog(storageActivity);
                progressDialog.setTitle("Deleting Selected Files");
                progressDialog.setMessage("Please wait for a while your request is in progress");
                progressDialog.show();
        }
    }
}
