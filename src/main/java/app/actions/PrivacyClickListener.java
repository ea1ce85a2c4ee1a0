/*
 * Handles clicks on the privacy policy screen. Mode 0 accepts only when the agree box is checked.
 * It then stores StartPrivacy as true in the default preferences, starts PermissionActivity and
 * finishes this screen; otherwise it shows a long toast. Any other mode opens the policy page
 * through ACTION_VIEW.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PermissionActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PrivacyPolicyActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int mode;
    public final PrivacyPolicyActivity activity;

    public PrivacyClickListener(PrivacyPolicyActivity privacyPolicyActivity, int mode) {
        this.mode = mode;
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicyActivity privacyPolicyActivity = this.activity;
        switch (mode) {
            case 0:
                if (privacyPolicyActivity.agreeCheckBox.isChecked()) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the next screen starts without waiting.
                    PreferenceManager.getDefaultSharedPreferences(privacyPolicyActivity).edit().putBoolean("StartPrivacy", true).apply();
                    privacyPolicyActivity.startActivity(new Intent(privacyPolicyActivity, PermissionActivity.class));
                    privacyPolicyActivity.finish();
                    // Called right after startActivity and finish, so these animations replace the
                    // default transition for this switch.
                    privacyPolicyActivity.overridePendingTransition(R.anim.lefttoright, R.anim.nothing);
                } else {
                    Toast.makeText(privacyPolicyActivity, "Please Accept Terms & Policies", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // ACTION_VIEW on a web URI lets the system choose an app to show the page;
                // startActivity throws if no app can handle it.
                privacyPolicyActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy.html")));
                break;
        }
    }
}
