// Stands in for androidx.core ActivityCompat.shouldShowRequestPermissionRationale under an invented name.
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class RationaleCompat23 {
    private RationaleCompat23() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
