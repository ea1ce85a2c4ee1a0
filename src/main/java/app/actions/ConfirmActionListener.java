/*
 * Handles a positive button whose mode chooses both the action and how target is cast, so the
 * creator must pass a target of the type that mode expects or the cast throws ClassCastException.
 * Modes 1, 3 and 5 take a ZipCreationTask and open another screen from its activity. Modes 2 and 4
 * run a per-item step over a statically held selection and then hide the floating menu, and mode 0
 * zips a storage item. Modes 6 and 7 forward the click to an AtomicInteger or an AdDialogHandler,
 * and any other mode opens a fixed help page.
 */
package app.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import adservices.AdServices;
import adsupport.AdDebugHandler;
import adsupport.AdDialogHandler;
import adsupport.AdUtilities;
import app.files.FileItem;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public ConfirmActionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Mode 0 is created by StorageFileOptionsListener mode 1, so target carries the
                // activity and item from the options dialog; the confirm dialog is dismissed only
                // after compressToZip returns.
                StorageFileOptionsListener optionsListener = (StorageFileOptionsListener) target;
                optionsListener.activity.compressToZip(optionsListener.item);
                dialog.dismiss();
                break;

            case 1:
                // Opens the compressed files list for zip archives
                ZipCreationTask zipTask = (ZipCreationTask) target;
                // The task's activity is cast to InternalStorageDirectoryActivity, so mode 1 must
                // only be paired with tasks created from that screen.
                Intent intent = new Intent((InternalStorageDirectoryActivity) zipTask.activity, MyCompressFilesActivity.class);
                intent.putExtra("Key", ".zip");
                ((InternalStorageDirectoryActivity) zipTask.activity).startActivity(intent);
                break;

            case 2:
                // Runs the extract method on every selected item
                MediaFilesActivity mediaActivity = (MediaFilesActivity) target;
                mediaActivity.getSelectedItems();
                for (FileItem extractItem : MediaFilesActivity.selectedItems) {
                    mediaActivity.extractItem(extractItem);
                }
                // The floating menu is hidden and closed only after every selected item has been
                // passed to extractItem.
                MediaFilesActivity.fabMenu.setVisibility(View.GONE);
                MediaFilesActivity.fabMenu.close(true);
                break;

            case 3:
                ZipCreationTask zipTask2 = (ZipCreationTask) target;
                Intent intent2 = new Intent((MediaFilesActivity) zipTask2.activity, InternalStorageDirectoryActivity.class);
                // Mode 3 expects the task's activity to be a MediaFilesActivity and passes choice
                // 3 to the storage screen it starts.
                intent2.putExtra("choice", 3);
                ((MediaFilesActivity) zipTask2.activity).startActivity(intent2);
                break;

            case 4:
                // Runs the extract method on every selected item
                for (FileItem extractItem2 : ShowAllFilesListActivity.selectedItems) {
                    ((ShowAllFilesListActivity) target).runItemTask(extractItem2);
                }
                ShowAllFilesListActivity.fabMenu.setVisibility(View.GONE);
                ShowAllFilesListActivity.fabMenu.close(true);
                // After the per-item loop, a FileOperationTask in mode 1 is started on the same
                // activity with an empty argument array.
                new FileOperationTask((ShowAllFilesListActivity) target, 1).execute(new String[0]);
                break;

            case 5:
                // Opens the compressed files list for zip archives and closes this screen
                ZipCreationTask zipTask3 = (ZipCreationTask) target;
                ((ShowAllFilesListActivity) zipTask3.activity).startActivity(new Intent((ShowAllFilesListActivity) zipTask3.activity, MyCompressFilesActivity.class).putExtra("Key", ".zip"));
                ((ShowAllFilesListActivity) zipTask3.activity).finish();
                break;

            case 6:
                ((AtomicInteger) target).set(which);
                break;
            case 7:
                ((AdDialogHandler) target).onConfirm();
                break;
            default:
                // Any mode above 7 expects target to be an AdDebugHandler, whose context is used
                // to open the help page.
                AdUtilities utilities = AdServices.instance.utilities;
                AdUtilities.openUri(((AdDebugHandler) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
