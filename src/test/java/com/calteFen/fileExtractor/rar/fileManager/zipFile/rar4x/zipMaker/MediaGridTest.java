/*
 * Robolectric tests of the MediaFilesActivity grid, opened for images (type 5) or videos (type 6).
 * The file also holds the static helpers that MediaDocumentsTest imports. setUp writes four images
 * under Pictures and DCIM plus one text file that the image grid must leave out. Tests open the
 * grid, select cells with a long press and taps, and press the compress, extract or row-dialog
 * buttons. They answer the naming or confirmation dialog with name or confirm, wait with waitFor
 * until resultAfter or idle holds, and then read the written archive through entries. File names
 * and views are compared only through the sorted map that rows returns.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Media grid (issue 10), opened as the home tiles open it: images (ResponseType 5), videos (6). */
@RunWith(RobolectricTestRunner.class)
public class MediaGridTest {
    File root;
    MediaFilesActivity activity;

    @Before
    public void setUp() throws Exception {
        // Storage is reported as mounted so that the screens read and write the emulated external
        // storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The grid keeps its selection flag and count in the documents screen's statics.
        ShowAllFilesListActivity.selectionActive = false;
        ShowAllFilesListActivity.selectedCount = 0;
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "Pictures/a.jpg"), "A");
        write(new File(root, "Pictures/b.png"), "B");
        write(new File(root, "DCIM/c.jpg"), "C");
        write(new File(root, "DCIM/d.gif"), "D");
        // notes.txt is not an image, so no image grid may list it.
        write(new File(root, "Documents/notes.txt"), "N");
    }

    void open(int type, String toOpen) throws Exception {
        activity = Robolectric.buildActivity(MediaFilesActivity.class, new Intent().putExtra("ResponseType", type)
                .putExtra("toOpen", toOpen).putExtra("name", "Gallery")).setup().get();
        waitFor(() -> activity.recyclerView.getAdapter() != null && idle());
    }

    static void write(File f, String text) throws Exception {
        StorageScreen.write(f, text);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        StorageScreen.waitFor(done);
    }

    /**
     * idle is true when none of the dialogs ever shown is still showing, including when none was
     * shown at all, so it also means every progress dialog has closed.
     */
    static boolean idle() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
        return true;
    }

    /** A result dialog (not a progress dialog) newer than the given one is showing. */
    static boolean resultAfter(Dialog previous) {
        Dialog d = ShadowDialog.getLatestDialog();
        // ProgressDialog is itself an AlertDialog, so it is excluded explicitly. The identity
        // check stops the naming dialog passed in from counting as its own result; with null, any
        // showing result alert counts.
        return d != previous && d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing();
    }

    /** Types name into the name dialog and confirms; returns that dialog. */
    static Dialog name(String name) {
        // The naming dialog must be the latest dialog when this is called, which it is right after
        // a format button is tapped.
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.passkeyEditText)).setText(name);
        named.findViewById(R.id.okButton).performClick();
        return named;
    }

    /** Taps the positive button of the latest (confirmation) dialog. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** File names held by a .7z or .zip archive, sorted. */
    static List<String> entries(File f) throws Exception {
        List<String> names = new ArrayList<>();
        // For 7z, directory entries are skipped and each path is cut to its last segment, so an
        // entry "x/a.jpg" gives "a.jpg". Zip names are kept exactly as stored.
        if (f.getName().endsWith(".7z")) {
            try (SevenZFile z = new SevenZFile(f)) {
                for (SevenZArchiveEntry e : z.getEntries()) if (!e.isDirectory()) names.add(new File(e.getName()).getName());
            }
        } else {
            try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(f)) {
                z.stream().forEach(e -> names.add(e.getName()));
            }
        }
        // Sorting makes the comparisons ignore the order in which the archiver stored entries.
        Collections.sort(names);
        return names;
    }

    /** The rows of the laid-out list, each under the name naming(row) gives (rows named null skipped). */
    static Map<String, View> rows(android.app.Activity a, RecyclerView rv, Function<View, String> naming) {
        // The decor view is measured and laid out at an exact 1080 by 4000 pixels so the
        // RecyclerView binds its children. Only rows that fit in that area are returned.
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        // The TreeMap sorts the names. If two rows share a name, the later row replaces the
        // earlier one.
        Map<String, View> rows = new TreeMap<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            String name = naming.apply(rv.getChildAt(i));
            // A null name drops the row, which is how cells without a FileItem tag stay out of the
            // result.
            if (name != null) rows.put(name, rv.getChildAt(i));
        }
        return rows;
    }

    Map<String, View> rows() {
        // Grid cells carry their FileItem as the view tag, so a cell with no tag gets a null name
        // and is skipped.
        return rows(activity, activity.recyclerView, v -> v.getTag() == null ? null : ((FileItem) v.getTag()).name);
    }

    List<String> shown() {
        return new ArrayList<>(rows().keySet());
    }

    View cell(String name, int id) {
        return rows().get(name).findViewById(id);
    }

    File compressed(String name) {
        return new File(root, "Extractor/Compressed/" + name);
    }

    @Test
    public void gridShowsImagesAndPacksTheSelectionTo7zAndZipOnceEach() throws Exception {
        // Type 5 with an empty toOpen lists images from both Pictures and DCIM.
        open(5, "");
        // The fourth image follows the (unfilled) ad cell.
        assertEquals(List.of("a.jpg", "b.png", "c.jpg", "d.gif"), shown());
        // fabMenu is static on MediaFilesActivity and shows only while the grid has items.
        assertEquals(View.VISIBLE, MediaFilesActivity.fabMenu.getVisibility());
        // The long press is consumed, so the finger lifting does not undo the selection.
        assertTrue(cell("a.jpg", R.id.layout).performLongClick());
        cell("d.gif", R.id.layout).performClick();

        activity.findViewById(R.id.ivCompress).performClick();
        // In this format dialog, btnCancel picks 7z; the zip run below uses btnConfirm.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        Dialog named = name("pics");
        waitFor(() -> resultAfter(named));
        // Only the long-pressed a.jpg and the tapped d.gif are packed.
        assertEquals(List.of("a.jpg", "d.gif"), entries(compressed("pics.7z")));

        // ZipCreationTask writes to the folder fixed when the screen's class loaded.
        MediaFilesActivity.compressedDir.mkdirs();
        activity.findViewById(R.id.ivCompress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Dialog zipNamed = name("pics");
        waitFor(() -> resultAfter(zipNamed));
        assertEquals(List.of("a.jpg", "d.gif"), entries(new File(MediaFilesActivity.compressedDir, "pics.zip")));
    }

    @Test
    public void selectAllOnANewScreenPacksSameNamedImagesUnderTwoNames() throws Exception {
        // A second a.jpg in DCIM duplicates the name of the one in Pictures, so the archive must
        // keep both.
        write(new File(root, "DCIM/a.jpg"), "A2");
        // An earlier grid left everything selected.
        MediaFilesActivity.Companion.setAllSelected(true);
        open(5, "");
        cell("b.png", R.id.layout).performLongClick();
        // r_all selects every cell of the new grid, five images counting the duplicate.
        shadowOf(activity).clickMenuItem(R.id.r_all);
        activity.findViewById(R.id.ivCompress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        Dialog named = name("all");
        waitFor(() -> resultAfter(named));
        // Both a.jpg files are kept, the second renamed "a (1).jpg". That name sorts first because
        // a space sorts before a dot.
        assertEquals(List.of("a (1).jpg", "a.jpg", "b.png", "c.jpg", "d.gif"), entries(compressed("all.7z")));
    }

    @Test
    public void deleteRemovesTheSelectionFromDiskAndGrid() throws Exception {
        open(5, "");
        cell("c.jpg", R.id.layout).performLongClick();
        // r_delete removes the selected c.jpg from disk; the wait also needs idle so that the
        // progress has closed before the grid is read.
        shadowOf(activity).clickMenuItem(R.id.r_delete);
        waitFor(() -> !new File(root, "DCIM/c.jpg").exists() && idle());
        assertEquals(List.of("a.jpg", "b.png", "d.gif"), shown());
        assertEquals(View.VISIBLE, activity.titleView.getVisibility());
        // Selection mode ended: a plain tap no longer selects.
        cell("a.jpg", R.id.layout).performClick();
        assertEquals(0, activity.getSelectedItems().size());
    }

    @Test
    public void searchNarrowsTheGridAndSelectsTheShownCell() throws Exception {
        open(5, "");
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("PNG", false);
        waitFor(() -> shown().equals(List.of("b.png")));
        cell("b.png", R.id.layout).performLongClick();
        assertEquals("b.png", activity.getSelectedItems().get(0).name);
        assertEquals(1, activity.getSelectedItems().size());
    }

    @Test
    public void extractRunsTheItemTaskOnEachSelectedCellAndClosesEveryProgress() throws Exception {
        open(5, "");
        cell("a.jpg", R.id.layout).performLongClick();
        cell("c.jpg", R.id.layout).performClick();
        activity.findViewById(R.id.ivExtract).performClick();
        confirm();
        waitFor(() -> compressed("a.jpg.zip").isFile() && compressed("c.jpg.zip").isFile() && idle());
        // a.jpg.zip holds only a.jpg, so each selected cell gets its own archive rather than
        // sharing one.
        assertEquals(List.of("a.jpg"), entries(compressed("a.jpg.zip")));
    }

    @Test
    public void cellDialogPacksSharesAndConfirmsOneItem() throws Exception {
        open(5, "");
        // moreButton opens the cell dialog. txtRename packs b.png to a 7z, txtExtract shares it,
        // and txtShare, once confirmed, writes b.png.zip.
        cell("b.png", R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtRename).performClick();
        waitFor(() -> compressed("b.png.7z").isFile() && resultAfter(null));
        assertEquals(List.of("b.png"), entries(compressed("b.png.7z")));
        // Dismissing the result alert lets the next getLatestDialog call return the new cell
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        cell("b.png", R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExtract).performClick();
        StorageScreen.assertShares(activity, shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT),
                new File(root, "Pictures/b.png"), "image/png");

        cell("b.png", R.id.moreButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtShare).performClick();
        confirm();
        waitFor(() -> compressed("b.png.zip").isFile() && idle());
    }

    @Test
    public void emptyVideoGridShowsEmptyViewAndRefreshFindsNewVideos() throws Exception {
        // No video exists yet, so the grid opens empty with empty_view shown and fabMenu hidden.
        open(6, "video");
        assertEquals(List.of(), shown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, MediaFilesActivity.fabMenu.getVisibility());
        write(new File(root, "Movies/v.mp4"), "V");
        // The video is written after the grid loaded, so only the refresher's reload can list it.
        activity.findViewById(R.id.refresher).performClick();
        waitFor(() -> shown().equals(List.of("v.mp4")) && idle());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, MediaFilesActivity.fabMenu.getVisibility());
    }

    @Test
    public void savedLanguageIsApplied() throws Exception {
        // The default Locale is saved so that it can be restored after the screen has applied the
        // saved language.
        Locale before = Locale.getDefault();
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("lang", "fr").commit();
        open(5, "");
        assertEquals("fr", activity.getResources().getConfiguration().locale.getLanguage());
        Locale.setDefault(before);
    }
}
