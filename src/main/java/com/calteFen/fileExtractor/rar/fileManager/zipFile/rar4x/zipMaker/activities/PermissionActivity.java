/*
 * Gates entry to MainActivity on storage access. onCreate checks access for the running API level
 * and requests it if missing, and the grant button is handed to RefreshClickListener(this, 6).
 * When every requested permission is granted, onRequestPermissionsResult opens MainActivity and
 * finishes. Otherwise it asks again for permissions that still allow a rationale and shows a
 * settings dialog for those that do not. On API 30 to 32 there is no runtime prompt;
 * requestStoragePermission instead shows a dialog that points to settings.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities;

import dialogs.DialogBuilder;

import androidx.core.app.ActivityCompat;

import listeners.RefreshClickListener;

import androidx.core.content.ContextCompat;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;

import app.actions.ConfirmListener;
import app.actions.PermissionClickListener;

import androidx.appcompat.app.AppCompatActivity;
import base.DialogParams;

public class PermissionActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public Button grantButton;

    /**
     * API 30 to 32 requires all-files access, API 33+ the media read permission the home tiles
     * check. API 23 to 29 needs read and write at runtime. Below 23, install grants them: TRUE.
     */
    public final Boolean hasStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                return Boolean.valueOf(Environment.isExternalStorageManager());
            }
            // Below API 33, read and write must both be granted, so one missing permission makes
            // the result FALSE.
            return Boolean.valueOf(sdkInt >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(this, permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }
        return Boolean.TRUE;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        this.grantButton = this.findViewById(R.id.grant_access_btn);

        // The returned Boolean is auto-unboxed; every branch returns a non-null value. Below API
        // 23 the result is always TRUE, so the request is never reached there.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
        grantButton.setOnClickListener(new RefreshClickListener(this, 6));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        int length = permissions.length;
        boolean anyPermissionDenied = false;

        // An empty permissions array, as delivered for an interrupted request, is ignored, and the
        // screen stays as it is.
        if (length == 0) {
            return;
        }

        boolean allPermissionsGranted = true;
        int length2 = grantResults.length;
        // The scan stops at the first result that is not granted. If grantResults is empty while
        // permissions is not, allPermissionsGranted stays true.
        for (int i = 0; i < length2; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            this.grantButton.setText("Permission Granted successfully");
        }

        if (!allPermissionsGranted) {
            for (String permissionName : permissions) {
                // A rationale is never shown for POST_NOTIFICATIONS below API 33 or for anything
                // below API 23. For other permissions, all API levels from 23 upward ask
                // ActivityCompat.shouldShowRequestPermissionRationale. A true result means the
                // user declined without choosing never-ask-again.
                boolean showRationale = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permission.POST_NOTIFICATIONS, permissionName)) ? false : Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)
                        : Build.VERSION.SDK_INT == Build.VERSION_CODES.S ? ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName) : false;
                if (showRationale) {
                    Log.e("denied", permissionName);
                    // The request is repeated once for each permission in the loop that allows a
                    // rationale, not once per callback.
                    requestStoragePermission();
                } else if (ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("allowed", permissionName);
                } else {
                    // No rationale plus not granted is treated as permanently denied. Only this
                    // branch sets the flag that opens the settings dialog.
                    Log.e("set to never ask again", permissionName);
                    anyPermissionDenied = true;
                }
            }
            if (anyPermissionDenied) {
                // After the loop, a single non-cancelable dialog is shown however many permissions
                // were flagged. Its Settings button uses PermissionClickListener mode 2 and its
                // Cancel button mode 1.
                DialogBuilder builder = new DialogBuilder(this);
                DialogParams alertParams = builder.params;
                alertParams.title = "Permissions Required";
                alertParams.message = "You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.";
                PermissionClickListener permissionClickListener = new PermissionClickListener(this, 2);
                alertParams.positiveButtonText = "Settings";
                alertParams.positiveButtonListener = permissionClickListener;
                PermissionClickListener permissionClickListener2 = new PermissionClickListener(this, 1);
                alertParams.negativeButtonText = "Cancel";
                alertParams.negativeButtonListener = permissionClickListener2;
                alertParams.cancelable = false;
                builder.create().show();
            }
        }
    }


    public final void requestStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 30 to 32 there is no runtime prompt; a dialog sends the user to settings. It is
        // skipped while the activity is finishing, so it is not shown on a closing window.
        if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
            if (!isFinishing()) {
                DialogBuilder builder = new DialogBuilder(this);
                DialogParams alertParams = builder.params;
                alertParams.title = "Permissions Required";
                alertParams.message = "Dear User this App Required Storage Permission to work Properly.Please enable/allow Permission from settings";
                PermissionClickListener permissionClickListener = new PermissionClickListener(this, 0);
                alertParams.positiveButtonText = "Open Settings";
                alertParams.positiveButtonListener = permissionClickListener;
                ConfirmListener confirmListener = new ConfirmListener(this, 1);
                alertParams.negativeButtonText = "Cancel";
                alertParams.negativeButtonListener = confirmListener;
                alertParams.cancelable = false;
                builder.create().show();
            }
        } else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the three media read permissions are requested with code 1, and the
            // outcome arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{permission.READ_MEDIA_AUDIO, permission.READ_MEDIA_VIDEO, permission.READ_MEDIA_IMAGES}, 1);
        } else {
            // Below API 30, legacy read and write storage are requested together with the same
            // code 1.
            ActivityCompat.requestPermissions(this, new String[]{permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
