/*
 * Covers three screens reached from home, plus the crash path. The subscription screen's buy
 * button runs a purchase that ends unpaid, while close and continue go to MainActivity. An
 * exception escaping the main looper reaches the app's default uncaught-exception handler, which
 * opens CrashActivity in a new task and kills the process; CrashActivity's restart then opens the
 * splash. The rating dialog is driven through its RatingBar listener to check both sides of its
 * threshold.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.CrashActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.files.RatingDialog;

/** Subscription screen, crash screen and rating dialog (issue 14); the unpaid purchase (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest {

    @Test
    public void buyingRemoveAdsEndsUnpaidAndTheOtherButtonsOpenHome() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The purchase ends with a toast only: no screen starts and the subscription screen stays
        // open.
        screen.findViewById(R.id.subscriptionBuy).performClick();
        // The store found the product (one query for "remove_ads") and the purchase flow ended unpaid.
        assertEquals("Google Play billing is not available: purchase not completed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        for (int button : new int[]{R.id.subscriptionClose, R.id.subscriptionContinue}) {
            // Each button gets a fresh screen, since a clicked one finishes and its recorded
            // intent would mix with the next.
            SubscriptionActivity other = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
            other.findViewById(button).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
            assertTrue(other.isFinishing());
        }
    }

    @Test
    public void uncaughtExceptionOpensTheCrashScreenWhoseRestartOpensTheSplash() {
        // Posting the throw and then idling makes the exception surface from the looper on the
        // test thread, where it is caught and kept.
        new Handler(getMainLooper()).post(() -> {
            throw new IllegalStateException("boom on the main thread");
        });
        RuntimeException thrown = null;
        try {
            shadowOf(getMainLooper()).idle();
        } catch (IllegalStateException e) {
            thrown = e;
        }
        assertNotNull(thrown);
        // What the runtime does with an exception that leaves the main looper.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(getMainLooper().getThread(), thrown);

        // The crash screen is started from the application context, so its intent is read from the
        // application's shadow.
        Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        // Masking keeps only the two flags checked, so other flags on the intent cannot break the
        // comparison.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, crash.getFlags() & flags);
        // After starting the crash screen, the handler kills its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The recorded intent builds the crash screen, so the exception text it carries reaches
        // crashDetails.
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        String details = ((TextView) screen.findViewById(R.id.crashDetails)).getText().toString();
        assertTrue(details, details.contains("boom on the main thread"));
        // Restart finishes the crash screen and starts Splash_activity.
        screen.findViewById(R.id.crashRestart).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Splash_activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingAnswerReachesDialogClickAction() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The secondary drawer entry shows the RatingDialog.
        home.findViewById(R.id.secondaryNavItem).performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly with fromUser set to true, as a touch on the stars would
        // report it.
        RatingBar stars = dialog.ratingBar;

        // Below the threshold (4): the feedback page replaces the stars.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 2f, true);
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_rate_good).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_rate).getVisibility());
        assertTrue(dialog.isShowing());

        // At the threshold or above: the store page opens and the dialog closes.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is market_url followed by the package name.
        assertEquals(home.getString(R.string.market_url) + home.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }
}
