/*
 * Sets up and drives the storage browser screen for the tests that extend it. Before each test it
 * marks external storage mounted, resets the screen's static selection state and the page counter,
 * and writes a Download folder holding sub/inner.txt, a.txt and b.bin. It then starts the screen
 * with choice 6 and waits until the list shows those three entries. The helpers read rows only
 * after forcing a layout pass, find a row's clickable child by its title, and poll the main looper
 * until a condition holds. Others check the dialog that ends an archive job and the contents of a
 * share intent.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Start and helpers of the storage browser tests: the screen as the home downloads tile opens it ("choice" 6). */
public abstract class StorageScreen {
    /**
     * Root of the fixture files that setUp writes; its three direct entries are all the list
     * should show at start.
     */
    File download;
    InternalStorageDirectoryActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The screen's statics live for the process; each test is a fresh start.
        InternalStorageDirectoryActivity.selectionActive = false;
        InternalStorageDirectoryActivity.selectedCount = 0;
        // Count 0: the list is attached through the interstitial gate (the ad stand-in fails at once).
        app.counter.PageCounter.count = 0;
        download = new File(Environment.getExternalStorageDirectory(), "Download");
        write(new File(download, "sub/inner.txt"), "inner");
        write(new File(download, "a.txt"), "alpha");
        write(new File(download, "b.bin"), "bravo");
        activity = Robolectric.buildActivity(InternalStorageDirectoryActivity.class,
                new Intent().putExtra("choice", 6)).setup().get();
        // The 3 is the number of direct entries written above (sub, a.txt, b.bin), so adding a
        // top-level fixture file means changing it; the adapter check comes first because names()
        // reads rows through it.
        waitFor(() -> activity.recyclerView.getAdapter() != null && names().size() == 3);
    }

    static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10000 ms; a condition already true after the first idle returns without
        // sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what is queued on the main thread, such as work handed back from background
            // threads, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // Fails the test with "timed out" once the deadline has passed and the condition is
            // still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives background threads time to progress before the looper is idled again.
            Thread.sleep(20);
        }
    }

    /** Names shown by the list, in order. */
    List<String> names() {
        List<String> names = new ArrayList<>();
        RecyclerView rv = layout();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    /**
     * Forces a measure and layout pass so the RecyclerView binds rows for the adapter's current
     * data; 1080 by 4000 pixels leaves room for every row of this small folder, so names() and
     * row() see them all as children.
     */
    RecyclerView layout() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return activity.recyclerView;
    }

    /** The clickable view with the given id in the row showing name. */
    View row(String name, int id) {
        RecyclerView rv = layout();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (((TextView) child.findViewById(R.id.title)).getText().toString().equals(name)) {
                return child.findViewById(id);
            }
        }
        // Lists the shown names in the message, so a failure tells a missing entry apart from a
        // wrong title.
        throw new AssertionError(name + " not shown in " + names());
    }

    /** Waits for the dialog that ends an archive job (a plain AlertDialog, after the progress dialog). */
    static void waitForResultDialog() throws InterruptedException {
        // An exact class match, so a subclass such as android.app.ProgressDialog does not end the
        // wait; it dereferences the latest dialog, so it is meant for use after pack has shown
        // dialogs.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass() == android.app.AlertDialog.class);
    }

    /** share sends file as the app's content Uri its reader may read, typed by the file's extension. */
    static void assertShares(Context context, Intent share, File file, String type) throws Exception {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(type, share.getType());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("content", uri.getScheme());
        // Example: for <storage>/Download/a.txt the relative part is Download/a.txt, so the Uri
        // path must end with /Download/a.txt.
        assertTrue(uri.getPath(), uri.getPath().endsWith("/" + Environment.getExternalStorageDirectory().toURI().relativize(file.toURI())));
    }

    /**
     * Names of the activity's selected items, in the order selectedItems() gives them.
     */
    List<String> selected() {
        List<String> names = new ArrayList<>();
        for (FileItem item : activity.selectedItems()) names.add(item.name);
        return names;
    }
}
