/*
 * Drives the archive list screen, MyCompressFilesActivity, end to end on real files under the
 * external storage root, and provides the helpers that ArchiveOutputTest imports statically.
 * Fixtures are written first: tree for a folder, zip for an archive and ArchiveTask for a .7z. The
 * screen is then opened with the extension in its "Key" extra and polled until loading ends, and
 * its rows are driven through row() and the options dialog. After a job starts, awaitResult waits
 * for the screen-on flag to clear, and assertExtractedAndOpenFolder checks the bytes written, the
 * success dialog and the folder it opens.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.files.ArchiveUtils;
import app.files.FileEntry;
import tasks.ArchiveTask;
import tasks.ArchiveTaskTest;

/** Issue 12: the archives list (MyCompressFilesActivity), as the home tiles open it. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveListTest {
    /**
     * Fixed file contents, compared byte for byte after every extraction, so a wrong entry or a
     * truncated write fails.
     */
    static final byte[] TOP = "top level".getBytes(StandardCharsets.UTF_8);
    static final byte[] INNER = "inside the folder".getBytes(StandardCharsets.UTF_8);

    /**
     * Every fixture and every output path resolves here, under the same root that the app's
     * Extractor folders are checked in.
     */
    static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** A folder holding top.txt and dir/in.txt. */
    static File tree(String path) throws IOException {
        File folder = storage(path);
        // mkdirs returns false when the folder already exists, so tree can be called only once per
        // path within a test.
        assertTrue(new File(folder, "dir").mkdirs());
        Files.write(new File(folder, "top.txt").toPath(), TOP);
        Files.write(new File(folder, "dir/in.txt").toPath(), INNER);
        return folder;
    }

    /**
     * out holds what tree() writes, the success dialog shows, and its "Open Folder" opens the
     * output browser on Extractor/Extract.
     */
    static void assertExtractedAndOpenFolder(Activity activity, File out) throws IOException {
        assertArrayEquals(TOP, Files.readAllBytes(new File(out, "top.txt").toPath()));
        assertArrayEquals(INNER, Files.readAllBytes(new File(out, "dir/in.txt").toPath()));
        // The message must match exactly; alert() reads the most recent AlertDialog, so any later
        // alert would take this one's place.
        assertEquals("File is Successfully Extracted.", shadowOf(alert()).getMessage().toString());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the click posted finish before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllExtractedFilesListActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail as well as a wrong one.
        assertEquals(4, next.getIntExtra("choice", 0));
    }

    /** A zip with top.txt and dir/in.txt, the entries the .7z and .rar below hold too. */
    static File zip(File file) throws IOException {
        // The result of mkdirs is not checked, since the parent may already exist, for example
        // when the same file is rewritten.
        file.getParentFile().mkdirs();
        // Closing the stream writes the zip's central directory, so the file is a readable archive
        // only once the try block ends. No explicit "dir/" entry is written, so extraction has to
        // create that folder from the entry's path.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("top.txt"));
            out.write(TOP);
            out.putNextEntry(new ZipEntry("dir/in.txt"));
            out.write(INNER);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        StorageScreen.waitFor(done);
    }

    /** The listed names, once the list is built. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Measuring and laying out at 4000 px tall makes the RecyclerView bind a holder for every
        // row that fits. A row outside that height would have no holder, and row() would fail with
        // a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Names come from the FileEntry tag on each row's layout view, not from the shown
            // text, so the list follows the adapter's order.
            names.add(((FileEntry) row(list, i).getTag()).name);
        }
        return names;
    }

    static View row(RecyclerView list, int position) {
        // The clickable part of a row is its child with id layout, so clicks go through it rather
        // than through the item view itself.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout);
    }

    static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private MyCompressFilesActivity open(String key) throws InterruptedException {
        // The extra holds the extension to list, such as ".zip", the same values the home tiles
        // pass.
        Intent intent = new Intent().putExtra("Key", key);
        MyCompressFilesActivity activity = Robolectric.buildActivity(MyCompressFilesActivity.class, intent).setup().get();
        // Waits until the progress layout is hidden and the adapter exists, so names() and row()
        // never see a list that is still loading.
        waitFor(() -> activity.progressLayout.getVisibility() == View.GONE && activity.adapter != null);
        return activity;
    }

    /** Taps the row of the one archive listed, then an item of its options dialog. */
    private static void tapOption(MyCompressFilesActivity activity, int option) {
        // Always row 0, so callers make sure the archive they mean is first in the list.
        row(activity.recyclerView, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    private static void extractAndWait(MyCompressFilesActivity activity) throws InterruptedException {
        tapOption(activity, R.id.archiveExtract);
        // Confirms the extraction dialog that the option opens.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitResult(activity);
    }

    /** The 7-Zip result has come: its consumer clears FLAG_KEEP_SCREEN_ON (128). */
    static void awaitResult(Activity activity) throws InterruptedException {
        waitFor(() -> (activity.getWindow().getAttributes().flags & 128) == 0);
    }

    @Test
    public void ArchiveEachTileListsOnlyItsKindAndExtractsItThenOpensTheOutput() throws Exception {
        File zip = zip(storage("Download/a.zip"));
        // b.7z is made by running the app's own 7z command through ArchiveTask, whose exit code
        // must be 0.
        File seven = storage("Documents/b.7z");
        seven.getParentFile().mkdirs();
        File src = tree("src");
        // b.7z holds src/top.txt and src/dir/in.txt
        assertEquals(0, (int) new ArchiveTask(ArchiveUtils.compressCommand(src.getPath(), seven.getPath()), 0).call());
        File rar = storage("c.rar");
        // rar4 from ArchiveTaskTest supplies the bytes of a RAR archive holding the same two
        // entries.
        Files.write(rar.toPath(), ArchiveTaskTest.rar4(TOP, INNER));

        // Each row holds the key, the one name listed and the prefix inside the output folder. The
        // .7z keeps src/ because the folder itself was compressed, so its files land in
        // Extractor/Extract/b.7z-ext/src/.
        String[][] cases = {{".zip", "a.zip", ""}, {".7z", "b.7z", "src/"}, {".rar", "c.rar", ""}};
        for (String[] c : cases) {
            MyCompressFilesActivity activity = open(c[0]);
            assertEquals(List.of(c[1]), names(activity.recyclerView));

            // Reset so the toast count below counts only this extraction.
            ShadowToast.reset();
            extractAndWait(activity);
            // Success shows its dialog alone, no result toast.
            assertEquals(0, ShadowToast.shownToastCount());
            assertExtractedAndOpenFolder(activity, storage("Extractor/Extract/" + c[1] + "-ext/" + c[2]));
        }
    }

    @Test
    public void ArchiveSearchFiltersAndZipAndShareActsOnTheRow() throws Exception {
        zip(storage("Download/alpha.zip"));
        zip(storage("Download/beta.zip"));
        MyCompressFilesActivity activity = open(".zip");
        // Both zips from Download are listed, alpha before beta.
        assertEquals(List.of("alpha.zip", "beta.zip"), names(activity.recyclerView));

        SearchView search = activity.findViewById(R.id.compressSearch);
        // "BET" matches beta.zip, so the filter ignores case. Passing false filters as the text
        // changes without a submit, and waitFor covers a list that updates later.
        search.setQuery("BET", false);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(List.of("beta.zip"), names(activity.recyclerView));

        // FileTask 12 zips it into Extractor/Compressed; CompressResultCallback toasts and reloads.
        tapOption(activity, R.id.archiveZip);
        // The zip option writes the row's archive name plus .zip into Extractor/Compressed, so
        // beta.zip becomes beta.zip.zip.
        File packed = storage("Extractor/Compressed/beta.zip.zip");
        // The toast carries the output's absolute path, and its arrival is how completion is
        // detected.
        waitFor(() -> packed.getAbsolutePath().equals(ShadowToast.getTextOfLatestToast()));
        // Three rows after the reload: alpha.zip, beta.zip and the new beta.zip.zip. The reload
        // lists every .zip again rather than keeping the "BET" filter.
        waitFor(() -> activity.progressLayout.getVisibility() == View.GONE && activity.adapter.getItemCount() == 3);
        assertTrue(packed.length() > 0);

        // As the share check below shows, row 0 is now the new archive.
        tapOption(activity, R.id.archiveShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        StorageScreen.assertShares(activity, chooser.getParcelableExtra(Intent.EXTRA_INTENT), packed, "application/zip");
    }

    @Test
    public void ArchiveCorruptGivesCode2MessageAndTypedFolderThatExistsIsRefused() throws Exception {
        // A .zip that holds only text, so the list shows it but 7-Zip cannot open it.
        File junk = storage("junk.zip");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));
        MyCompressFilesActivity activity = open(".zip");
        extractAndWait(activity);
        // The failure shows the passwordRequiredToCompress string, and the confirm dialog is gone
        // with no success alert in its place.
        assertEquals(activity.getString(R.string.passwordRequiredToCompress), ShadowToast.getTextOfLatestToast());
        assertFalse(alert().isShowing());

        // Rewriting junk.zip as a valid zip lets the second half extract it under a chosen name.
        zip(junk);
        // A pre-made taken-ext folder makes the name "taken" collide.
        assertTrue(storage("Extractor/Extract/taken-ext").mkdirs());
        tapOption(activity, R.id.archiveExtractTo);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.passkeyEditText);
        // The name field starts out as the archive's file name.
        assertEquals("junk.zip", name.getText().toString());
        name.setText("taken");
        nameDialog.findViewById(R.id.okButton).performClick();
        assertEquals("This File Name Already Exist", ShadowToast.getTextOfLatestToast());
        // The refused name leaves the existing folder empty and keeps the dialog open for another
        // try.
        assertEquals(0, storage("Extractor/Extract/taken-ext").list().length);
        assertTrue(nameDialog.isShowing());

        // "fresh" has no folder yet, so extraction goes to fresh-ext.
        name.setText("fresh");
        nameDialog.findViewById(R.id.okButton).performClick();
        awaitResult(activity);
        assertArrayEquals(INNER, Files.readAllBytes(storage("Extractor/Extract/fresh-ext/dir/in.txt").toPath()));
    }
}
