/*
 * Robolectric tests of ShowAllFilesListActivity opened by type. They check filtering by kind,
 * packing a selection into 7z and zip, a failed pack, deleting, searching, the empty state,
 * extracting, and the per-row dialog. setUp mounts the emulated external storage, clears the
 * screen's static selection state, and writes four one-letter files under Documents, Download and
 * Music. Each test calls open first. It then reads rows by their title text through
 * MediaGridTest's statically imported helpers (rows, write, waitFor, name, confirm, resultAfter,
 * entries), so both media tests share one way of driving dialogs and reading archives.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.MediaGridTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import java.io.File;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Documents and audio list (issue 11), opened as the home tiles open it. */
@RunWith(RobolectricTestRunner.class)
public class MediaDocumentsTest {
    File root;
    ShowAllFilesListActivity activity;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // selectionActive and selectedCount are static, so they are reset here to keep a selection
        // from an earlier test or screen out of this one.
        ShowAllFilesListActivity.selectionActive = false;
        ShowAllFilesListActivity.selectedCount = 0;
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "Documents/a.pdf"), "A");
        write(new File(root, "Download/b.pdf"), "B");
        write(new File(root, "Documents/c.doc"), "C");
        write(new File(root, "Music/d.mp3"), "D");
    }

    /**
     * The type goes in as the "ResponseType" extra and the kind as "toOpen". The wait ends only
     * once the adapter is set and no dialog is showing, so the loading progress is gone before
     * rows are read. Calling open again replaces activity.
     */
    void open(int type, String toOpen) throws Exception {
        activity = Robolectric.buildActivity(ShowAllFilesListActivity.class, new Intent().putExtra("ResponseType", type)
                .putExtra("toOpen", toOpen).putExtra("name", "Files")).setup().get();
        waitFor(() -> activity.recyclerView.getAdapter() != null && idle());
    }

    /**
     * Rows are keyed by their title text in the sorted map that MediaGridTest.rows builds, so
     * shown() lists names alphabetically rather than in screen order.
     */
    Map<String, View> rows() {
        return MediaGridTest.rows(activity, activity.recyclerView, v -> ((TextView) v.findViewById(R.id.title)).getText().toString());
    }

    List<String> shown() {
        return new ArrayList<>(rows().keySet());
    }

    View row(String name, int id) {
        return rows().get(name).findViewById(id);
    }

    File compressed(String name) {
        return new File(root, "Extractor/Compressed/" + name);
    }

    /**
     * The long press starts selection mode with a.pdf, so the following plain tap adds b.pdf to
     * the selection.
     */
    void selectBothPdfs() {
        row("a.pdf", R.id.r_SameState).performLongClick();
        row("b.pdf", R.id.r_SameState).performClick();
    }

    @Test
    public void eachTileListsOnlyItsType() throws Exception {
        // Type 20 with "pdf" gathers pdfs from both Documents and Download, while "doc" and type 6
        // with "audio" each find their single file.
        open(20, "pdf");
        assertEquals(List.of("a.pdf", "b.pdf"), shown());
        open(20, "doc");
        assertEquals(List.of("c.doc"), shown());
        open(6, "audio");
        assertEquals(List.of("d.mp3"), shown());
    }

    @Test
    public void selectionPacksTo7zWithoutStagingLeftoversAndToZip() throws Exception {
        // A file already sitting in the staging folder must not reach the archive; the entries
        // check below allows exactly the two pdfs.
        write(new File(root, "Extractor/.temp_Compressed/old.txt"), "left over");
        open(20, "pdf");
        selectBothPdfs();
        activity.findViewById(R.id.compress_fab).performClick();
        // btn7z chooses the 7z format. name then types "docs" into the naming dialog and confirms,
        // and resultAfter waits for a result alert newer than that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn7z).performClick();
        Dialog named = name("docs");
        waitFor(() -> resultAfter(named));
        assertEquals(List.of("a.pdf", "b.pdf"), entries(compressed("docs.7z")));

        // ZipCreationTask writes to the folder fixed when the screen's class loaded.
        ShowAllFilesListActivity.compressedDir.mkdirs();
        activity.findViewById(R.id.compress_fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnZip).performClick();
        Dialog zipNamed = name("docs");
        waitFor(() -> resultAfter(zipNamed));
        // The zip run ends in an alert whose message starts with "Files added: ", not in a toast.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().startsWith("Files added: "));
        assertEquals(List.of("a.pdf", "b.pdf"), entries(new File(ShowAllFilesListActivity.compressedDir, "docs.zip")));
    }

    @Test
    public void aFileGoneBeforeItsCopyStopsThe7zWithAMessage() throws Exception {
        open(20, "pdf");
        selectBothPdfs();
        // b.pdf is removed after it was selected but before packing starts, so copying it fails.
        assertTrue(new File(root, "Download/b.pdf").delete());
        activity.findViewById(R.id.compress_fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn7z).performClick();
        name("docs");
        // The toast is read right after the name is confirmed, with no wait, and no docs.7z may be
        // left behind.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not compress: "));
        assertFalse(compressed("docs.7z").exists());
    }

    @Test
    public void deleteRemovesTheSelection() throws Exception {
        open(20, "pdf");
        row("a.pdf", R.id.r_SameState).performLongClick();
        // On this screen the menu item with id action_add_folder deletes the selection.
        shadowOf(activity).clickMenuItem(R.id.action_add_folder);
        waitFor(() -> !new File(root, "Documents/a.pdf").exists() && idle());
        assertEquals(List.of("b.pdf"), shown());
        // A visible titleText shows that the selection bar has closed after the delete.
        assertEquals(View.VISIBLE, activity.titleText.getVisibility());
    }

    @Test
    public void searchNarrowsTheListAndSelectsTheShownRow() throws Exception {
        open(20, "pdf");
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("B.P", false);
        waitFor(() -> shown().equals(List.of("b.pdf")));
        row("b.pdf", R.id.r_SameState).performLongClick();
        // After filtering, the long press selects the row that is shown (b.pdf), not the item that
        // sat at that position in the full list.
        assertEquals(1, activity.selectedFolders().size());
        assertEquals("b.pdf", activity.selectedFolders().get(0).name);
    }

    @Test
    public void emptyListShowsTheEmptyViewAndHidesTheActions() throws Exception {
        // No file matches "xls". The static fabMenu must then be hidden and the empty animation
        // shown.
        open(20, "xls");
        assertEquals(List.of(), shown());
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        assertEquals(View.GONE, ShowAllFilesListActivity.fabMenu.getVisibility());
    }

    @Test
    public void extractRunsTheItemTaskOnEachSelectedRow() throws Exception {
        open(20, "pdf");
        selectBothPdfs();
        // extractFab, once confirmed, runs the per-item task. That task writes each selected file
        // as its own "<name>.zip" in Extractor/Compressed.
        activity.findViewById(R.id.extractFab).performClick();
        confirm();
        waitFor(() -> compressed("a.pdf.zip").isFile() && compressed("b.pdf.zip").isFile() && idle());
    }

    @Test
    public void rowDialogPacksSharesAndConfirmsOneItem() throws Exception {
        open(20, "pdf");
        // img_more opens the row dialog. compress_c_l packs only a.pdf to a.pdf.7z, and
        // resultAfter(null) accepts any result alert that is showing.
        row("a.pdf", R.id.img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.compress_c_l).performClick();
        waitFor(() -> compressed("a.pdf.7z").isFile() && resultAfter(null));
        assertEquals(List.of("a.pdf"), entries(compressed("a.pdf.7z")));
        // The result alert is dismissed so that the next getLatestDialog call returns the freshly
        // opened row dialog.
        ShadowDialog.getLatestDialog().dismiss();

        row("a.pdf", R.id.img_more).performClick();
        // rename_l starts a chooser. assertShares checks that the chooser's inner intent shares
        // Documents/a.pdf as application/pdf.
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_l).performClick();
        StorageScreen.assertShares(activity, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT),
                new File(root, "Documents/a.pdf"), "application/pdf");

        row("a.pdf", R.id.img_more).performClick();
        // info_r asks for confirmation and then writes a.pdf.zip.
        ShadowDialog.getLatestDialog().findViewById(R.id.info_r).performClick();
        confirm();
        waitFor(() -> compressed("a.pdf.zip").isFile() && idle());
    }
}
