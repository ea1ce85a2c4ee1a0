/*
 * Builds a ZIP archive from the files selected in one of three activities and reports progress and
 * the result through dialogs. Mode 0 reads the selection and output folder from an
 * InternalStorageDirectoryActivity, mode 1 from MediaFilesActivity statics, and any other mode
 * from ShowAllFilesListActivity statics; zipName always comes from the instance. onPreExecute
 * sizes a horizontal progress dialog to the selection count. doInBackground then adds the files
 * one by one and publishes a running count, which onProgressUpdate shows on the bar. Finally,
 * onPostExecute shows either the error text or a summary dialog. processedCount and
 * currentFileName are written on the worker thread and read by the UI-thread callbacks.
 */
package app.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import app.files.FileItem;
import androidx.appcompat.app.AppCompatActivity;
import app.compat.ZipStream;
import model.ZipParameters;
import app.archive.ZipArchiver;

import java.io.File;
import java.util.ArrayList;

public final class ZipCreationTask extends AsyncTask
{


    /**
     * The same value picks the activity cast in all four callbacks and the listener codes in
     * onPostExecute.
     */
    public final int mode;


    public final AppCompatActivity activity;
    /**
     * Created in onPreExecute only if it is still null, and dismissed in onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Number of files taken from the selection so far; this is the value published to the progress
     * bar.
     */
    public int processedCount = 0;
    /**
     * Collects each file name followed by a newline; for a.txt then b.jpg it holds "a.txt",
     * newline, "b.jpg", newline. It becomes the progress message and the end of the summary
     * message.
     */
    public String currentFileName = "";

    public ZipCreationTask(AppCompatActivity context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: // InternalStorageDirectoryActivity
                if (progressDialog == null) {
                    InternalStorageDirectoryActivity storageActivity = (InternalStorageDirectoryActivity) this.activity;
                    progressDialog = new ProgressDialog(storageActivity);

                    progressDialog.setMessage(storageActivity.getString(R.string.zip_progress_message));

                    // A determinate bar whose maximum is the selection size, so after the last
                    // file it reads, for example, 3 of 3.
                    progressDialog.setIndeterminate(false);
                    progressDialog.setMax(storageActivity.selectedItems().size());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // Not cancelable, so Back cannot close the dialog while the archive is being
                    // written.
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                return;
            case 1: // MediaFilesActivity
                if (progressDialog == null) {
                    MediaFilesActivity mediaActivity = (MediaFilesActivity) this.activity;
                    progressDialog = new ProgressDialog(mediaActivity);

                    progressDialog.setMessage(mediaActivity.getString(R.string.zip_progress_message));

                    progressDialog.setIndeterminate(false);
                    // Here the maximum comes from the static MediaFilesActivity.selectedItems, not
                    // from an instance method as in mode 0.
                    progressDialog.setMax(MediaFilesActivity.selectedItems.size());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
                return;
            default: // ShowAllFilesListActivity
                if (progressDialog == null) {
                    ShowAllFilesListActivity fileListActivity = (ShowAllFilesListActivity) this.activity;
                    progressDialog = new ProgressDialog(fileListActivity);

                    progressDialog.setMessage(fileListActivity.getString(R.string.zip_progress_message));

                    progressDialog.setIndeterminate(false);
                    progressDialog.setMax(ShowAllFilesListActivity.selectedItems.size());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setCancelable(false);
                }
                progressDialog.show();
        }
    }


    @Override
    public final Object doInBackground(Object[] objs) {
        switch (this.mode) {
            case 0:
                InternalStorageDirectoryActivity storageActivity = (InternalStorageDirectoryActivity) this.activity;
                try {
                    ZipParameters parameters = new ZipParameters();
                    // Method 8 is the ZIP code for deflate; the same parameters object is used for
                    // every file.
                    parameters.compressionMethod = 8;
                    parameters.compressionLevel = 5;
                    // The output path is compressedDirectory, a slash, zipName and ".zip"; for
                    // example, zipName "backup" gives ".../backup.zip".
                    ZipArchiver archiver = new ZipArchiver(InternalStorageDirectoryActivity.compressedDirectory.getAbsolutePath() + "/" + storageActivity.zipName + ".zip");
                    ((ZipStream) archiver.stream).open();
                    // The stream is opened before any file is added. With an empty selection
                    // nothing is added and null is returned, which onPostExecute treats as
                    // success.
                    if (storageActivity.selectedItems().size() > 0) {
                        for (FileItem item : (ArrayList<FileItem>) storageActivity.selectedItems()) {
                            // The count and name are updated before addFile and published after
                            // it, so a file whose addFile throws is counted and named but its
                            // count is never published.
                            processedCount++;
                            File file = new File(item.path);
                            currentFileName = currentFileName + file.getName() + "\n";
                            archiver.addFile(file, parameters);
                            // Passes the running count to onProgressUpdate on the UI thread.
                            publishProgress(new Integer[]{processedCount});
                        }
                    }
                } catch (Exception e) {
                    // Any exception skips the remaining files; the message is returned so that
                    // onPostExecute shows it instead of the summary.
                    e.printStackTrace();
                    return "Could not compress: " + e.getMessage();
                }
                // null tells onPostExecute that every selected file was added.
                return null;
            case 1:
                try {
                    ZipParameters parameters = new ZipParameters();
                    parameters.compressionMethod = 8;
                    parameters.compressionLevel = 5;
                    // Same steps as mode 0, but the folder and selection come from
                    // MediaFilesActivity statics.
                    ZipArchiver archiver = new ZipArchiver(MediaFilesActivity.compressedDir.getAbsolutePath() + "/" + ((MediaFilesActivity) this.activity).zipName + ".zip");
                    ((ZipStream) archiver.stream).open();
                    if (MediaFilesActivity.selectedItems.size() > 0) {
                        for (FileItem item : MediaFilesActivity.selectedItems) {
                            processedCount++;
                            File file = new File(item.path);
                            currentFileName = currentFileName + file.getName() + "\n";
                            archiver.addFile(file, parameters);
                            publishProgress(new Integer[]{processedCount});
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return "Could not compress: " + e2.getMessage();
                }
                return null;
            default:
                try {
                    ZipParameters parameters = new ZipParameters();
                    parameters.compressionMethod = 8;
                    parameters.compressionLevel = 5;
                    // Same steps again, with the folder and selection taken from
                    // ShowAllFilesListActivity statics.
                    ZipArchiver archiver = new ZipArchiver(ShowAllFilesListActivity.compressedDir.getAbsolutePath() + "/" + ((ShowAllFilesListActivity) this.activity).zipName + ".zip");
                    ((ZipStream) archiver.stream).open();
                    if (ShowAllFilesListActivity.selectedItems.size() > 0) {
                        for (FileItem item : ShowAllFilesListActivity.selectedItems) {
                            processedCount++;
                            File file = new File(item.path);
                            currentFileName = currentFileName + file.getName() + "\n";
                            archiver.addFile(file, parameters);
                            publishProgress(new Integer[]{processedCount});
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return "Could not compress: " + e3.getMessage();
                }
                return null;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        // Runs on the UI thread. progress[0] is the processedCount value published from
        // doInBackground.
        Integer[] progress = (Integer[]) objArr;
        switch (this.mode) {
            case 0:
                super.onProgressUpdate(progress);
                InternalStorageDirectoryActivity storageActivity = (InternalStorageDirectoryActivity) this.activity;
                // The title is set again on every update, and the message is replaced with all
                // names so far, not only the latest one.
                progressDialog.setTitle(storageActivity.getString(R.string.zip_progress_title));
                progressDialog.setProgress(progress[0]);
                progressDialog.setMessage(currentFileName);
                return;

            case 1:
                super.onProgressUpdate(progress);
                MediaFilesActivity mediaActivity = (MediaFilesActivity) this.activity;
                progressDialog.setTitle(mediaActivity.getString(R.string.zip_progress_title));
                progressDialog.setProgress(progress[0]);
                progressDialog.setMessage(currentFileName);
                return;

            default:
                super.onProgressUpdate(progress);
                ShowAllFilesListActivity fileListActivity = (ShowAllFilesListActivity) this.activity;
                progressDialog.setTitle(fileListActivity.getString(R.string.zip_progress_title));
                progressDialog.setProgress(progress[0]);
                progressDialog.setMessage(currentFileName);
                return;

        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Null when every file was added; otherwise the error, shown instead of the result dialog.
        String string = (String) obj;
        if (string != null) {
            // On failure the progress dialog closes and the error text appears in a short toast;
            // no summary dialog is built.
            progressDialog.dismiss();
            Toast.makeText((Context) this.activity, string, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (this.mode) {
            case 0:
                Dialog dialog = progressDialog;
                // Dismissed only if the dialog exists and is still showing.
                if (dialog != null && dialog.isShowing()) {
                    progressDialog.dismiss();
                }
                InternalStorageDirectoryActivity storageActivity = (InternalStorageDirectoryActivity) this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(storageActivity);
                builder.setTitle(R.string.zip_title);
                // The message lists every file name added.
                builder.setMessage(storageActivity.getString(R.string.zip_files_added) + currentFileName);
                // OK gets CancelOrDismissListener code 9, and "open folder" gets
                // ConfirmActionListener with this task and code 1; the other modes use codes 16
                // and 3, or 24 and 5.
                builder.setPositiveButton(R.string.ok, new CancelOrDismissListener(9));
                builder.setNegativeButton(R.string.open_folder, new ConfirmActionListener(this, 1));
                builder.create().show();
                return;
            case 1:
                Dialog dialog2 = progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    progressDialog.dismiss();
                }
                MediaFilesActivity mediaActivity = (MediaFilesActivity) this.activity;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(mediaActivity);
                builder2.setTitle(R.string.zip_title);
                builder2.setMessage(mediaActivity.getString(R.string.zip_files_added) + currentFileName);
                builder2.setPositiveButton(R.string.ok, new CancelOrDismissListener(16));
                // Code 3 here gives the media screen's "open folder" action its own code in
                // ConfirmActionListener.
                builder2.setNegativeButton(R.string.open_folder, new ConfirmActionListener(this, 3));
                builder2.create().show();
                return;
            default:
                Dialog dialog3 = progressDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    progressDialog.dismiss();
                }
                ShowAllFilesListActivity fileListActivity = (ShowAllFilesListActivity) this.activity;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(fileListActivity);
                builder3.setTitle(R.string.zip_title);
                builder3.setMessage(fileListActivity.getString(R.string.zip_files_added) + currentFileName);
                builder3.setPositiveButton(R.string.ok, new CancelOrDismissListener(24));
                // Code 5 here does the same for the full file-list screen.
                builder3.setNegativeButton(R.string.open_folder, new ConfirmActionListener(this, 5));
                builder3.create().show();

        }
    }


}
