/*
 * Answers the buttons of permission dialogs on PermissionActivity, with the mode fixed at
 * construction choosing the action. Mode 0 opens the all-files access settings on Android 11 and
 * above. Mode 1 finishes the activity. Any other mode opens this app's details page in system
 * settings.
 */
package app.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PermissionActivity;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int mode) {
        this.mode = mode;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // API 30 is Android 11, where all-files access is granted from a settings screen;
                // on older versions mode 0 does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        Intent intent2 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent2.addCategory(Intent.CATEGORY_DEFAULT);
                        intent2.setData(Uri.parse("package:" + this.activity.getApplicationContext().getPackageName()));
                        // Request code 2021 comes back with the result to the activity's
                        // onActivityResult.
                        this.activity.startActivityForResult(intent2, 2021);
                    }
                    catch (Exception exception) {
                        // If the per-app screen cannot be started, the general all-files access
                        // list opens instead, with the same request code.
                        Intent intent3 = new Intent();
                        intent3.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        this.activity.startActivityForResult(intent3, 2021);
                    }
                }
                break;
            case 1:
                this.activity.finish();
                break;
            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null));
                // NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                break;
        }
    }
}
