/*
 * Exercises MainActivity: the storage figures it reads from StatFs for the data partition, the
 * tiles and drawer entries that each start a screen with a set extra, the permission request when
 * access is missing, and the exit dialog on back. start builds the activity with or without the
 * storage and media permissions and drains the main looper. assertOpened then reads the next
 * started intent and checks its target class and one extra. settle steps the drawer's slide
 * because nothing draws frames in the test window.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language.LanguageActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import app.files.RatingDialog;

/** Home screen (issue 8): storage figures, the twelve tiles, the drawer entries, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static MainActivity start(boolean granted) {
        // Grants both the media permissions and the older storage pair, so the home check passes
        // on whichever set the running API level asks for.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted during setup, so the clicks below meet a settled screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertOpened(MainActivity activity, Class<?> screen, String key, Object value) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The failure message names the screen and the key; equals also compares types, so 6 and
        // "6" differ.
        assertEquals(screen.getSimpleName() + " " + key, value, next.getExtras().get(key));
    }

    /** Runs the drawer's slide the way frames would (the test window draws no frames). */
    private static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms give about one second of frames, enough for the slide to end, and
        // computeScroll advances the drawer's settle animation at each step.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void storageFiguresComeFromTheDataPartition() {
        // 15,000,000 blocks of 4096 bytes (57.22 GB), 4,000,000 available (15.26 GB): 41.96 GB used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 15_000_000, 5_000_000, 4_000_000);
        // registerStats takes the total, free and available block counts. Used space is total
        // minus available, 11,000,000 × 4096 bytes = 41.96 GB, so the 5,000,000 free blocks play
        // no part.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("Occupied 41.96 GB", ((TextView) activity.findViewById(R.id.internal_storage_used_size)).getText().toString());
        assertEquals("Free Space 15.26 GB", ((TextView) activity.findViewById(R.id.internal_storage_available_size)).getText().toString());
        ProgressBar bar = activity.findViewById(R.id.mprogressBar);
        // The bar works in whole GB by truncation: the max is 57 from 57.22 and the progress 41
        // from 41.96.
        assertEquals(57, bar.getMax());
        assertEquals(41, bar.getProgress());
        // The in-app-update listener registered on create is removed on destroy.
        controller.pause().stop().destroy();
        assertTrue(activity.appUpdateManager.subscriptionSource.listeners.isEmpty());
    }

    @Test
    public void eachTileOpensItsScreenWithItsExtras() {
        MainActivity activity = start(true);
        // Each row holds the tile's view id, the screen it opens, the extra's key and its expected
        // value; integer and string values must keep their types.
        Object[][] tiles = {
                {R.id.btnRarFiles, MyCompressFilesActivity.class, "Key", ".rar"},
                {R.id.btnZipFiles, MyCompressFilesActivity.class, "Key", ".zip"},
                {R.id.btn_7zFiles, MyCompressFilesActivity.class, "Key", ".7z"},
                {R.id.downloads, InternalStorageDirectoryActivity.class, "choice", 6},
                {R.id.storage, InternalStorageDirectoryActivity.class, "choice", 2},
                {R.id.images, MediaFilesActivity.class, "ResponseType", 5},
                {R.id.videosMaterial, MediaFilesActivity.class, "ResponseType", 6},
                {R.id.pdf, ShowAllFilesListActivity.class, "toOpen", "pdf"},
                {R.id.ppt, ShowAllFilesListActivity.class, "toOpen", "ppt"},
                {R.id.wDoc, ShowAllFilesListActivity.class, "toOpen", "doc"},
                {R.id.xls, ShowAllFilesListActivity.class, "toOpen", "xls"},
                {R.id.audios, ShowAllFilesListActivity.class, "toOpen", "audio"},
        };
        for (Object[] tile : tiles) {
            // performClick returns true only when a click listener is set, so a tile with no
            // listener fails here.
            assertTrue(activity.findViewById((Integer) tile[0]).performClick());
            assertOpened(activity, (Class<?>) tile[1], (String) tile[2], tile[3]);
        }
    }

    @Test
    public void tileWithoutPermissionAsksForItAndOpensNothing() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.storage).performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // On API 33+ home asks for the media permission it checks.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));
        // Robolectric records the permission request as a started activity with this action. Once
        // it is read, nothing else was started, so no screen opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void drawerEntriesOpenWhatTheyShouldAndTheIconTogglesTheDrawer() {
        MainActivity activity = start(false);
        DrawerLayout drawer = activity.findViewById(R.id.my_drawer_layout);
        View icon = activity.findViewById(R.id.drawerIcon);
        // Each icon click toggles the drawer, and settle runs the slide so isDrawerOpen reflects
        // where it ends.
        icon.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        icon.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.optionalNavItem).performClick();
        // optionalNavItem only shows a toast.
        assertEquals("Not Yet Working Right Now", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.secondaryNavItem).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The my_items12 entry opens the output browser on Extractor/Extract (choice 4).
        activity.findViewById(R.id.my_items12).performClick();
        assertOpened(activity, AllExtractedFilesListActivity.class, "choice", 4);

        // The subscription entry also finishes home, and the clicks below still run on the
        // finishing activity.
        activity.findViewById(R.id.primaryNavItem).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        activity.findViewById(R.id.extraNavItem).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The language entry also stores isFromMain as true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isFromMain", false));
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity activity = start(false);
        // Back does not leave at once; it shows the exit dialog.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // "Cancel" (neutral) closes the app.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling runs any work the click posted before the checks.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // "Exit" (negative) opens the store page, then closes the app.
        MainActivity other = start(false);
        // A second home screen is needed, since the first has finished; its back press opens a
        // fresh exit dialog.
        other.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + other.getPackageName(), store.getDataString());
        assertTrue(other.isFinishing());
    }
}
