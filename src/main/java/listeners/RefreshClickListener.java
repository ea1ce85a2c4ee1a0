/*
 * Handles clicks for six different owners. kind selects the owner's type, and target is cast to
 * that type when a click arrives. Refresh icons start each screen's reload task, the permission
 * button either moves on or asks for access, and adapter "more" buttons pass the click on to the
 * adapter's listener.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.actions.DeleteFilesTask;
import app.actions.FileOperationTask;
import app.filelist.FileListAdapter;
import app.filelist.InternalStorageAdapter;
import app.filelist.MediaGridAdapter;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PermissionActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

/**
 * Click listener for several owners; kind fixes the target's type:
 * <ul>
 * <li>5 MediaFilesActivity, 7 ShowAllFilesListActivity: the toolbar's refresh icon reloads the
 * list with the task each screen reloads with.</li>
 * <li>6 PermissionActivity: the grant button opens the home screen when storage access is there,
 * and asks for it otherwise.</li>
 * <li>8 FileListAdapter, 9 InternalStorageAdapter, 10 MediaGridAdapter: a row's "more" button hands the
 * clicked view to the adapter's item listener (the activity), which opens the item's options.</li>
 * </ul>
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Must match the type of target. An unknown kind ends up in the last branch and fails its
     * cast.
     */
    public final int kind;

    public RefreshClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                // Each click starts a new task, so quick repeated taps run several reloads.
                new DeleteFilesTask((MediaFilesActivity) target, 1).execute(new Object[0]);
                return;
            case 6: {
                PermissionActivity activity = (PermissionActivity) target;
                // Checked at every click, so a permission granted in system settings is picked up
                // without reopening the screen.
                if (activity.hasStoragePermission()) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Finishing here keeps Back from returning to the permission screen once
                    // access exists.
                    activity.finish();
                } else {
                    activity.requestStoragePermission();
                }
                return;
            }
            case 7:
                // Passes an empty argument array, so the task works only from its activity and
                // mode.
                new FileOperationTask((ShowAllFilesListActivity) target, 1).execute(new String[0]);
                return;
            case 8:
                ((FileListAdapter) target).listener.onItemClick(view);
                return;
            case 9:
                ((InternalStorageAdapter) target).itemClickListener.onItemClick(view);
                return;
            // Covers kind 10 and every kind not listed above.
            default:
                ((MediaGridAdapter) target).itemClickListener.onItemClick(view);
        }
    }
}
