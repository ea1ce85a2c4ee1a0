/*
 * Runs one option for a FileItem in InternalStorageDirectoryActivity, chosen by mode, and cancels
 * the options dialog. Mode 1, which the three-argument constructor sets, cancels the options
 * dialog first and asks for confirmation in a new AlertDialog. The positive button of that dialog
 * calls back through ConfirmActionListener mode 0, which reads this object's activity and item to
 * call compressToZip. Its negative button closes through CancelOrDismissListener, so declining
 * changes nothing.
 */
package app.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import app.files.FileItem;
import opener.FileOpener;

import java.io.File;
import java.io.IOException;

/**
 * Listener for actions on items shown in options dialog in storage directory view.
 */
public final class StorageFileOptionsListener implements View.OnClickListener {
    public final InternalStorageDirectoryActivity activity;
    public final FileItem item;
    public final Dialog dialog;
    public final int mode;

    public StorageFileOptionsListener(InternalStorageDirectoryActivity activity, FileItem item, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }
    /**
     * The three-argument constructor always sets mode 1, the confirm-before-zip path, and takes
     * dialog before item.
     */
    public StorageFileOptionsListener(InternalStorageDirectoryActivity activity, Dialog dialog, FileItem item) {
        this.mode = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Modes 0 and 3 both call compressTo7z on the item before cancelling the dialog.
                activity.compressTo7z(item);
                dialog.cancel();
                break;

            case 1:
                dialog.cancel();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.zip_folder_message));
                builder.setCancelable(true);
                builder.setPositiveButton(activity.getString(R.string.zip), new ConfirmActionListener(this, 0));
                builder.setNegativeButton(activity.getString(R.string.cancel), new CancelOrDismissListener(2));
                builder.create().show();
                break;

            case 2:
                // Mode 2 opens the item as a folder, setting navigationDepth to 2 before
                // loadDirectory runs.
                activity.navigationDepth = 2;
                activity.loadDirectory(item.path);
                dialog.cancel();
                break;


            case 3:
                activity.compressTo7z(item);
                dialog.cancel();
                break;

            case 4:
                activity.compressToZip(item);
                dialog.cancel();
                break;

            default:
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                File selectedFile = new File(item.path);

                try {
                    // Any mode above 4 opens the file through FileOpener; an IOException is shown
                    // as a toast, and the dialog is cancelled in both outcomes.
                    FileOpener.open(activity, selectedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();
                break;
        }
    }
}
