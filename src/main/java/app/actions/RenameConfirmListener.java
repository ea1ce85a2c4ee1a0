/*
 * Confirms a name typed into a dialog and starts the matching job, with mode deciding which
 * listener type is stored and which screen's statically held selection is used. Modes 0, 2 and 5
 * store archiveName and require more than one character. Modes 1, 3 and the default store zipName,
 * require it to be non-empty and start a ZipCreationTask whose mode identifies the calling screen.
 * Mode 4 shares a compressed file instead. In the naming modes the dialog is dismissed only after
 * the name passes its check, so a rejected name leaves it open for another try.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import app.files.FileEntry;
import app.files.FileItem;
import app.files.ArchiveUtils;
import tasks.ArchiveTask;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.ResultObserver;

import opener.FileOpener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class RenameConfirmListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Object input;
    public final Dialog dialog;
    public final int mode;

    public RenameConfirmListener(View.OnClickListener listener, Object input, Dialog dialog, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Object input = this.input;
        View.OnClickListener listener = this.listener;
        switch (mode) {
            case 0:
                NewNameDialogListener nameDialog = (NewNameDialogListener) listener;
                nameDialog.activity.archiveName = ((EditText) input).getText().toString();
                // The check is length > 1, so a one-character name such as "a" is rejected with a
                // toast and the dialog stays open.
                if (nameDialog.activity.archiveName.length() > 1) {
                    dialog.dismiss();
                    try {
                        InternalStorageDirectoryActivity activity = nameDialog.activity;
                        // If archiveItems throws, the catch dismisses the progress indicator so
                        // the screen is not left waiting, then shows the error message.
                        activity.archiveItems(activity.archiveName);
                    } catch (IOException e) {
                        e.printStackTrace();
                        nameDialog.activity.dismissProgress();
                        Toast.makeText(nameDialog.activity, "Could not compress: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(nameDialog.activity, "Please Enter a name", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                NewNameDialogListener nameDialog2 = (NewNameDialogListener) listener;
                nameDialog2.activity.zipName = ((EditText) input).getText().toString();
                if (!nameDialog2.activity.zipName.isEmpty()) {
                    dialog.dismiss();
                    // The task receives the number of selected items, read from the activity at
                    // the moment the button is pressed.
                    new ZipCreationTask(nameDialog2.activity, 0).execute(nameDialog2.activity.selectedItems().size());
                }
                break;

            case 2:
                RenameDialogClickListener renameDialog = (RenameDialogClickListener) listener;
                renameDialog.activity.archiveName = ((EditText) input).getText().toString();
                if (renameDialog.activity.archiveName.length() > 1) {
                    dialog.dismiss();
                    // filterText is set to ".7z" before compressFiles runs; mode 3 sets ".zip" in
                    // the same way before its task starts.
                    renameDialog.activity.filterText = ".7z";
                    try {
                        renameDialog.activity.compressFiles();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        renameDialog.activity.dismissProgress();
                        Toast.makeText(renameDialog.activity, "Could not compress: " + e2.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(renameDialog.activity, "Please Enter a name", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                RenameDialogClickListener renameDialog2 = (RenameDialogClickListener) listener;
                renameDialog2.activity.zipName = ((EditText) input).getText().toString();

                if (!renameDialog2.activity.zipName.isEmpty()) {
                    dialog.dismiss();
                    ArrayList<String> paths = new ArrayList<>();
                    for (int i = 0; i < MediaFilesActivity.selectedItems.size(); i++) {
                        paths.add(MediaFilesActivity.selectedItems.get(i).path);
                    }
                    renameDialog2.activity.filterText = ".zip";
                    // Mode 3 counts MediaFilesActivity.selectedItems, a static list, so
                    // ZipCreationTask mode 1 receives whatever that screen currently holds
                    // selected.
                    new ZipCreationTask(renameDialog2.activity, 1).execute(MediaFilesActivity.selectedItems.size());
                }
                break;

            case 4:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Mode 4 expects listener to be the MyCompressFilesActivity and input a FileEntry;
                // FileOpener.putFile adds the file at the entry's path to the send intent before
                // the chooser is built.
                FileOpener.putFile(intent, (MyCompressFilesActivity) listener, ((FileEntry) input).path);
                try {
                    ((MyCompressFilesActivity) listener).startActivity(Intent.createChooser(intent, "Share ZIP File "));
                } catch (Exception ignored) {
                }
                // The dialog is cancelled whether or not the chooser started, because any
                // exception from startActivity is ignored.
                dialog.cancel();
                break;

            case 5:
                FileNameDialogListener fileNameDialog = (FileNameDialogListener) listener;
                fileNameDialog.activity.archiveName = ((EditText) input).getText().toString();
                if (fileNameDialog.activity.archiveName.length() > 1) {
                    dialog.dismiss();
                    // prepareTempFolder runs before the copy loop so tempDir is ready to receive
                    // the staged copies.
                    fileNameDialog.activity.prepareTempFolder();
                    // Copy every selected file into the temporary folder before compressing it
                    for (FileItem selected : ShowAllFilesListActivity.selectedItems) {
                        File f = new File(selected.path);
                        try {
                            // Each file is copied into tempDir under the staging name for its
                            // display name. The first failed copy shows a toast and returns, so no
                            // archive task starts from a partial set.
                            com.bumptech.glide.FileCopier.copy(f, ArchiveUtils.stagingFile(fileNameDialog.activity.tempDir, selected.name));
                        } catch (IOException e3) {
                            e3.printStackTrace();
                            Toast.makeText(fileNameDialog.activity, "Could not compress: " + e3.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    // The command compresses all of tempDir into compressedFolder with the typed
                    // name plus ".7z"; for the name "backup" the output path ends in "/backup.7z".
                    ArchiveTask archiveTask = new ArchiveTask(ArchiveUtils.compressCommand(fileNameDialog.activity.tempDir.getAbsolutePath(),
                            fileNameDialog.activity.compressedFolder.getAbsolutePath() + "/" + fileNameDialog.activity.archiveName + ".7z"), 4);
                    // The ArchiveTask callable runs on the io scheduler, and its result is
                    // delivered on the main thread to a ResultObserver wrapping a FileListCallback
                    // for the activity.
                    Single.fromCallable(archiveTask)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(new FileListCallback(fileNameDialog.activity)));
                } else {
                    Toast.makeText(fileNameDialog.activity, "Please Enter a name", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any mode above 5 reads ShowAllFilesListActivity.selectedItems and starts
                // ZipCreationTask mode 2 with that list's size.
                FileNameDialogListener fileNameDialog2 = (FileNameDialogListener) listener;
                fileNameDialog2.activity.zipName = ((EditText) input).getText().toString();
                if (!fileNameDialog2.activity.zipName.isEmpty()) {
                    dialog.dismiss();
                    ArrayList<String> paths2 = new ArrayList<>();
                    for (int i2 = 0; i2 < ShowAllFilesListActivity.selectedItems.size(); i2++) {
                        paths2.add(ShowAllFilesListActivity.selectedItems.get(i2).path);
                    }
                    new ZipCreationTask(fileNameDialog2.activity, 2).execute(ShowAllFilesListActivity.selectedItems.size());
                }
                break;
        }
    }
}
