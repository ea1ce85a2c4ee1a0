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
    public final AppCompatActivity context;
    public final Object item;
    public final int mode;

    public ShareFileClickListener(AppCompatActivity context, Object item, int mode) {
        this.mode = mode;
        this.context = context;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                /** Shares an extracted file by item path */
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                FileOpener.putFile(shareIntent, (AllExtractedFilesListActivity) context, ((FileEntry) item).path);
                try {
                    ((AllExtractedFilesListActivity) context).startActivity(Intent.createChooser(shareIntent, "Share File"));
                } catch (Exception ignored) {
                }
                break;

            case 1:
                /** Shares a storage file by item path */
                Intent shareIntentItem = new Intent(Intent.ACTION_SEND);
                FileOpener.putFile(shareIntentItem, (InternalStorageDirectoryActivity) context, ((FileItem) item).path);
                try {
                    ((InternalStorageDirectoryActivity) context).startActivity(Intent.createChooser(shareIntentItem, "Share File"));
                } catch (Exception ignored) {
                }
                break;

            default:
                MyCompressFilesActivity activity = (MyCompressFilesActivity) context;
                String dirName = activity.fileNameInput.getText().toString();
                String outputPath = activity.outputDir + "/" + dirName + "-ext";
                if (!new File(outputPath).exists()) {
                    activity.runCommand(ArchiveUtils.extractCommand(activity.selectedEntry.path, activity.outputDir + "/" + dirName + "-ext"));
                    ((Dialog) item).cancel();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "This File Name Already Exist", Toast.LENGTH_SHORT).show();
                    Toast.makeText(activity, "This File Name Already Exist", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
