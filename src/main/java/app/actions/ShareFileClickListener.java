/*
 * The stored activity and item are cast according to mode. Mode 0 needs an
 * AllExtractedFilesListActivity with a FileEntry, mode 1 an InternalStorageDirectoryActivity with
 * a FileItem, and any other mode a MyCompressFilesActivity with the Dialog to close as item. A
 * mismatched pair throws ClassCastException. The sharing modes wrap the send intent in a chooser
 * and ignore any failure to start it.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

import app.files.ArchiveUtils;
import app.files.FileEntry;
import app.files.FileItem;
import androidx.appcompat.app.AppCompatActivity;

import opener.FileOpener;

import java.io.File;

/**
 * Listener for sharing a file via an ACTION_SEND intent chooser, or for starting
 * an extraction into a newly named folder.
 */
public final class ShareFileClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Object item;
    public final int mode;

    public ShareFileClickListener(AppCompatActivity activity, Object item, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Shares an extracted file by item path
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // FileOpener.putFile attaches the file at the entry's path before the chooser is
                // built, so the chooser wraps a complete send intent.
                FileOpener.putFile(shareIntent, (AllExtractedFilesListActivity) activity, ((FileEntry) item).path);
                try {
                    ((AllExtractedFilesListActivity) activity).startActivity(Intent.createChooser(shareIntent, "Share File"));
                } catch (Exception ignored) {
                }
                break;

            case 1:
                // Shares a storage file by item path
                Intent shareIntentItem = new Intent(Intent.ACTION_SEND);
                FileOpener.putFile(shareIntentItem, (InternalStorageDirectoryActivity) activity, ((FileItem) item).path);
                try {
                    ((InternalStorageDirectoryActivity) activity).startActivity(Intent.createChooser(shareIntentItem, "Share File"));
                } catch (Exception ignored) {
                }
                break;

            default:
                MyCompressFilesActivity compressActivity = (MyCompressFilesActivity) activity;
                String dirName = compressActivity.fileNameInput.getText().toString();
                // The target folder is outputDir plus the typed name with "-ext" appended; typing
                // "docs" with an outputDir of "/x" gives "/x/docs-ext".
                String outputPath = compressActivity.outputDir + "/" + dirName + "-ext";
                // Extraction starts only if that folder does not exist yet, so an existing folder
                // is never extracted into; otherwise a toast appears and the dialog stays open for
                // another name.
                if (!new File(outputPath).exists()) {
                    // runCommand gets the selected entry's path as source and the same "-ext"
                    // folder as target; the dialog is cancelled only after the command has been
                    // passed on.
                    compressActivity.runCommand(ArchiveUtils.extractCommand(compressActivity.selectedEntry.path, compressActivity.outputDir + "/" + dirName + "-ext"));
                    ((Dialog) item).cancel();
                } else {
                    Toast.makeText(compressActivity.getApplicationContext(), "This File Name Already Exist", Toast.LENGTH_SHORT).show();
                    Toast.makeText(compressActivity, "This File Name Already Exist", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
