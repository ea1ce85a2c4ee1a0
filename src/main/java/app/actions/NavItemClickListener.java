/*
 * Click handler for the navigation buttons of MainActivity. Mode selects the action: 0 opens the
 * subscription screen, 1 shows a rating dialog, 2 shows a not-working toast, 3 opens language
 * selection, 4 toggles the start drawer, and any other value opens the extracted-files list. Modes
 * 0 and 3 finish MainActivity after starting the new screen; the other modes leave it open. Each
 * branch first checks the activity for null, and Intrinsics throws a NullPointerException if it is
 * null.
 */
package app.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.PreferencesOrZipTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.MyApplicationClass;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language.LanguageActivity;

import app.dialogs.DialogConfig;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import app.files.RatingDialog;

public final class NavItemClickListener implements View.OnClickListener {



    public final int mode;
    public final MainActivity mainActivity;

    public NavItemClickListener(MainActivity activity, int mode){
        this.mode = mode;
        this.mainActivity =  activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
                // Finishing removes MainActivity from the back stack, so pressing Back on the
                // subscription screen does not return here.
                mainActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                // The config ends with kind 1, size 4 and IgnoreFeedbackCallback.instance as its
                // callback.
                DialogConfig config = new DialogConfig();
                config.kind = 1;
                config.size = 3;
                config.size = 4;
                config.kind = 1;
                config.callback = IgnoreFeedbackCallback.instance;
                RatingDialog rateDialog = new RatingDialog(mainActivity, config);

                RatingDialog rateDialog2 = new RatingDialog(mainActivity, config);
                // The dialog that is shown uses the config built above.
                rateDialog2.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Toast.makeText(mainActivity, "Not Yet Working Right Now", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, LanguageActivity.class));
                mainActivity.finish();
                PreferencesOrZipTask preferences = mainActivity.preferencesHelper;
                // Preferences are written after the language screen is started and this activity
                // is finished. If preferencesHelper is null, neither flag is written, but the
                // screen switch still happens. commit() stores synchronously.
                if (preferences != null) {
                    // second must hold a SharedPreferences.Editor, or this cast throws
                    // ClassCastException.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.second;
                    editor.putBoolean("isFromMain", true);
                    editor.commit();
                }
                PreferencesOrZipTask preferences2 = mainActivity.preferencesHelper;
                if (preferences2 != null) {
                    SharedPreferences.Editor editor2 = (SharedPreferences.Editor) preferences2.second;
                    // Together with isFromMain set to true above, this leaves the language choice
                    // marked as not yet accepted.
                    editor2.putBoolean("isAcceptedLanguage", false);
                    editor2.commit();
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                // Kept boxed so that a missing layout leaves it null rather than false.
                Boolean drawerOpen = null;
                if (drawerLayout != null) {

                    drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
                }
                // drawerOpen stays null only when drawerLayout is null.
                Objects.requireNonNull(drawerOpen);
                // A closed drawer is opened, and an open one is closed with animation.
                if (!drawerOpen.booleanValue()) {
                    DrawerLayout drawerLayout2 = mainActivity.drawerLayout;
                    if (drawerLayout2 != null) {
                        // Throws IllegalArgumentException ("No drawer view found with gravity ...") when none.
                        drawerLayout2.openDrawer(Gravity.START);
                        return;
                    }
                    return;
                }
                DrawerLayout drawerLayout3 = mainActivity.drawerLayout;
                if (drawerLayout3 != null) {
                    // Throws IllegalArgumentException ("No drawer view found with gravity ...") when none.
                    drawerLayout3.closeDrawer(Gravity.START, true);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FirebaseAnalytics firebaseAnalytics = MyApplicationClass.analytics;
                // Logs a select-content event with these three strings before navigating.
                com.google.android.gms.internal.play_billing.AnalyticsHelper.logSelectContent("btn_ExtractedFiles_nav", "Nav Extract File", "Nav Button");
                // Passes choice = 4 as an Intent extra; unlike modes 0 and 3, MainActivity is not
                // finished.
                mainActivity.startActivity(new Intent(mainActivity, AllExtractedFilesListActivity.class).putExtra("choice", 4));
                return;
        }
    }
}
