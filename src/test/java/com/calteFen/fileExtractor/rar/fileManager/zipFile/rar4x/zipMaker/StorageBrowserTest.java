/*
 * Robolectric tests of InternalStorageDirectoryActivity browsing the Download folder. The test
 * inherits from StorageScreen the activity, the download folder and the helpers names, row,
 * selected, write, waitFor and assertShares. The listing holds sub, a.txt and b.bin, with folders
 * before files. Tests drive the screen through row taps, long presses, menu items, onBackPressed
 * and onRefresh. Because loading and deleting finish later, each check waits on the listing or on
 * disk state before asserting.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Storage browser (issue 9): list, enter, back, refresh, search, select, delete, open, row dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StorageBrowserTest extends StorageScreen {

    @Test
    public void listsFolderEntersSubfolderBackClimbsThenLeaves() throws Exception {
        // The folder comes before the files, and the files are in name order.
        assertEquals(List.of("sub", "a.txt", "b.bin"), names());
        // Opening the browser creates the Extractor folder and its Compressed and Extract
        // subfolders.
        for (String dir : new String[]{"Extractor", "Extractor/Compressed", "Extractor/Extract"}) {
            assertTrue(dir, new File(Environment.getExternalStorageDirectory(), dir).isDirectory());
        }
        // v.mp4 is written after the first listing, so entering sub must read the disk again.
        write(new File(download, "sub/v.mp4"), "video");
        row("sub", R.id.r_SameState).performClick();
        waitFor(() -> names().equals(List.of("inner.txt", "v.mp4")));
        assertEquals(View.VISIBLE, row("v.mp4", R.id.playIcon).getVisibility());
        // Back inside a subfolder climbs to its parent, leaving currentPath at the Download
        // folder. Only the second back, at that folder, finishes the activity.
        activity.onBackPressed();
        waitFor(() -> names().size() == 3);
        // The rows are bound again on the same holders; none but a video's shows the play icon.
        for (String name : names()) assertEquals(name, View.GONE, row(name, R.id.playIcon).getVisibility());
        assertEquals(download.getAbsolutePath(), activity.currentPath);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshShowsNewFiles() throws Exception {
        write(new File(download, "c.txt"), "charlie");
        // onRefresh reloads the current folder, so the file written after opening appears.
        activity.onRefresh();
        waitFor(() -> names().contains("c.txt"));
    }

    @Test
    public void searchNarrowsListAndSelectionTakesTheShownRow() throws Exception {
        ((SearchView) activity.findViewById(R.id.search_naturals)).setQuery("BIN", false);
        waitFor(() -> names().equals(List.of("b.bin")));
        // The press is consumed, so lifting the finger adds no click that would undo it.
        assertTrue(row("b.bin", R.id.r_SameState).performLongClick());
        assertEquals(List.of("b.bin"), selected());
    }

    @Test
    public void longPressThenTapsSelectSelectAllAndClose() throws Exception {
        row("a.txt", R.id.r_SameState).performLongClick();
        // The long press starts selection and shows the static fabMenu.
        assertEquals(View.VISIBLE, InternalStorageDirectoryActivity.fabMenu.getVisibility());
        row("sub", R.id.r_SameState).performClick();
        assertEquals(List.of("sub", "a.txt"), selected());
        row("sub", R.id.r_SameState).performClick();
        assertEquals(List.of("a.txt"), selected());
        // A selected file's size field shows "Selected" instead of its size.
        assertEquals("Selected", ((TextView) row("a.txt", R.id.size)).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.selectAll);
        assertEquals(3, selected().size());
        // The count follows Select All, so each tap unselects its row.
        row("sub", R.id.r_SameState).performClick();
        row("a.txt", R.id.r_SameState).performClick();
        assertEquals(List.of("b.bin"), selected());
        // close ends selection and clears every selected row.
        shadowOf(activity).clickMenuItem(R.id.close);
        assertEquals(0, selected().size());
    }

    @Test
    public void deleteSelectionRemovesFromDiskAndList() throws Exception {
        row("a.txt", R.id.r_SameState).performLongClick();
        row("sub", R.id.r_SameState).performClick();
        // delete removes the file and the folder sub together with its contents.
        shadowOf(activity).clickMenuItem(R.id.delete);
        waitFor(() -> !new File(download, "a.txt").exists() && !new File(download, "sub").exists());
        waitFor(() -> names().equals(List.of("b.bin")));
        assertTrue(new File(download, "b.bin").exists());
        // titleView is visible again once the delete has ended selection.
        assertEquals(View.VISIBLE, activity.titleView.getVisibility());
    }

    @Test
    public void tapOnFileSendsActionViewForIt() {
        // Outside selection mode, tapping a file starts ACTION_VIEW with its file Uri and the MIME
        // type of its extension, text/plain for .txt.
        row("a.txt", R.id.r_SameState).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.fromFile(new File(download, "a.txt")), sent.getData());
        assertEquals("text/plain", sent.getType());
    }

    @Test
    public void rowMoreDialogsPackZipShareAndOpenFolder() throws Exception {
        File compressed = new File(Environment.getExternalStorageDirectory(), "Extractor/Compressed");
        row("a.txt", R.id.img_more).performClick();
        // In this row dialog, r_deletee packs a.txt to a.txt.7z in Extractor/Compressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.r_deletee).performClick();
        waitFor(() -> new File(compressed, "a.txt.7z").isFile());

        row("a.txt", R.id.img_more).performClick();
        // opt_delete asks for confirmation and then writes a.txt.zip.
        ShadowDialog.getLatestDialog().findViewById(R.id.opt_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The zip's result reloads the folder; the reload is in when the progress is gone and the list is full again.
        waitFor(() -> new File(compressed, "a.txt.zip").isFile() && !activity.getProgressDialog().isShowing() && activity.items.size() == 3);

        row("a.txt", R.id.img_more).performClick();
        // r_share_p opens a chooser whose inner intent shares a.txt as text/plain.
        ShadowDialog.getLatestDialog().findViewById(R.id.r_share_p).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertShares(activity, chooser.getParcelableExtra(Intent.EXTRA_INTENT), new File(download, "a.txt"), "text/plain");

        row("sub", R.id.img_more).performClick();
        // On a folder row, r_extractz enters that folder, so the list shows its contents.
        ShadowDialog.getLatestDialog().findViewById(R.id.r_extractz).performClick();
        waitFor(() -> names().equals(List.of("inner.txt")));
    }
}
